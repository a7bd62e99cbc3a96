/*
 * Holds one scanned file as a Room row of the media table. The unique index on path lets
 * MediaDao.insertAll, which replaces on conflict, overwrite an earlier row for the same file.
 * Scans build instances through the full constructor with deletedTs 0 and md5 "", and Room reads
 * rows back through the same constructor. equals and hashCode compare all twelve stored fields.
 */
package app.media.scan;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * One file found by the scan, as stored in the media table (one row per path). Type: 1 photo,
 * 2 video, 8 audio, 16 document, 32 other.
 */
@Entity(tableName = "media", indices = {@Index(value = {"path"}, unique = true)})
public class MediaFile extends MediaItem {
    // Null until the row is inserted, when Room assigns the next id; rows from the database always
    // carry one.
    @PrimaryKey(autoGenerate = true)
    private Long id;
    @NonNull
    private String name;
    @NonNull
    private String path;
    // Folder that holds the file, matched by MediaDao.getByParent; "" when the scan found no
    // parent.
    @NonNull
    @ColumnInfo(name = "parent_path")
    private String parentPath;
    // Both are 0 when the scan did not read them; taken falls back to modified, or to the file's
    // own time, when no date taken is known.
    private long modified;
    private long taken;
    // Bytes; 0 means not read, so getDuplicateFiles skips it and getBigFiles lists it only from 10
    // MiB on.
    private long size;
    // Each type is a distinct power of two, so a folder's types field can or the types of its
    // files together.
    private int type;
    // Whole seconds, rounded down from the milliseconds read: 90500 ms gives 90.
    @ColumnInfo(name = "video_duration")
    private int videoDuration;
    private boolean favorite;
    @ColumnInfo(name = "deleted_ts")
    private long deletedTs;
    /** Hex MD5 of the content; the scans store "" and the duplicate search hashes on demand. */
    @NonNull
    private String md5;

    // Room uses this constructor to read rows, matching its parameters to the fields by name.
    public MediaFile(Long id, @NonNull String name, @NonNull String path, @NonNull String parentPath, long modified,
                     long taken, long size, int type, int videoDuration, boolean favorite, long deletedTs,
                     @NonNull String md5) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.parentPath = parentPath;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.type = type;
        this.videoDuration = videoDuration;
        this.favorite = favorite;
        this.deletedTs = deletedTs;
        this.md5 = md5;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    @NonNull public String getName() { return name; }
    public void setName(@NonNull String name) { this.name = name; }
    @NonNull public String getPath() { return path; }
    public void setPath(@NonNull String path) { this.path = path; }
    @NonNull public String getParentPath() { return parentPath; }
    public void setParentPath(@NonNull String parentPath) { this.parentPath = parentPath; }
    public long getModified() { return modified; }
    public void setModified(long modified) { this.modified = modified; }
    public long getTaken() { return taken; }
    public void setTaken(long taken) { this.taken = taken; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getVideoDuration() { return videoDuration; }
    public void setVideoDuration(int videoDuration) { this.videoDuration = videoDuration; }
    public boolean isFavorite() { return favorite; }
    public void setFavorite(boolean favorite) { this.favorite = favorite; }
    public long getDeletedTs() { return deletedTs; }
    public void setDeletedTs(long deletedTs) { this.deletedTs = deletedTs; }
    @NonNull public String getMd5() { return md5; }
    public void setMd5(@NonNull String md5) { this.md5 = md5; }

    // Each test needs an exact value, so a type-32 file matches none of them.
    public boolean isImage() { return type == 1; }
    public boolean isVideo() { return type == 2; }
    public boolean isAudio() { return type == 8; }
    public boolean isDoc() { return type == 16; }

    /** Equal when every stored value is equal (the lists remove and compare entries this way). */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaFile)) return false;
        MediaFile m = (MediaFile) o;
        // id takes part, so a row read back from the database (id set) is not equal to the same
        // file freshly scanned (id null).
        return Objects.equals(id, m.id) && name.equals(m.name) && path.equals(m.path) && parentPath.equals(m.parentPath)
                && modified == m.modified && taken == m.taken && size == m.size && type == m.type
                && videoDuration == m.videoDuration && favorite == m.favorite && deletedTs == m.deletedTs && md5.equals(m.md5);
    }

    @Override
    public int hashCode() {
        // Every field can be changed through a setter, so an object changed while it is a key in a
        // hash set or map can no longer be found there.
        return Objects.hash(id, name, path, parentPath, modified, taken, size, type, videoDuration, favorite, deletedTs, md5);
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out duration, favorite, deletedTs and md5.
        return "MediaFile(id=" + id + ", name=" + name + ", path=" + path + ", parentPath=" + parentPath + ", modified="
                + modified + ", taken=" + taken + ", size=" + size + ", type=" + type + ")";
    }
}

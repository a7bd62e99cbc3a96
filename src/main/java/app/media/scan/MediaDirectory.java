package app.media.scan;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

import java.util.Objects;

/**
 * A folder holding scanned media, as stored in the directories table (one row per path).
 * location: 1 internal storage, 2 SD card, 3 OTG. types: the media types of its files, or-ed.
 */
@Entity(tableName = "directories", indices = {@Index(value = {"path"}, unique = true)})
public class MediaDirectory {
    /** Paths of the virtual folders, which list media of other folders and own no files. */
    public static final String RECYCLE_BIN = "recycle_bin";
    public static final String FAVORITES = "favorites";

    @PrimaryKey(autoGenerate = true)
    public Long id;
    @NonNull
    public String path = "";
    @NonNull
    public String thumbnail = "";
    @NonNull
    public String name = "";
    @ColumnInfo(name = "media_count")
    public int mediaCount;
    public long modified;
    public long taken;
    public long size;
    public int location;
    public int types;
    @NonNull
    @ColumnInfo(name = "sort_value")
    public String sortValue = "";
    @Ignore
    public int subfoldersCount;
    @Ignore
    public int subfoldersMediaCount;
    @Ignore
    public boolean containsMediaFilesDirectly = true;

    public MediaDirectory() {
    }

    /**
     * defaults: a bit set for argument i (0-based) takes that argument's default instead of the
     * value passed; only the last three have defaults (0, 0 and true: bits 11, 12, 13).
     */
    @Ignore
    public MediaDirectory(Long id, @NonNull String path, @NonNull String thumbnail, @NonNull String name, int mediaCount,
                          long modified, long taken, long size, int location, int types, @NonNull String sortValue,
                          int subfoldersCount, int subfoldersMediaCount, boolean containsMediaFilesDirectly, int defaults) {
        this.id = id;
        this.path = path;
        this.thumbnail = thumbnail;
        this.name = name;
        this.mediaCount = mediaCount;
        this.modified = modified;
        this.taken = taken;
        this.size = size;
        this.location = location;
        this.types = types;
        this.sortValue = sortValue;
        this.subfoldersCount = (defaults & (1 << 11)) != 0 ? 0 : subfoldersCount;
        this.subfoldersMediaCount = (defaults & (1 << 12)) != 0 ? 0 : subfoldersMediaCount;
        this.containsMediaFilesDirectly = (defaults & (1 << 13)) != 0 || containsMediaFilesDirectly;
    }

    /**
     * A copy of source in which argument i (0-based, after source) is taken from source when bit i
     * of keep is set, and from the value passed otherwise.
     */
    public static MediaDirectory copy(MediaDirectory source, Long id, String path, String thumbnail, String name,
                                      int mediaCount, long modified, long taken, long size, int location, int types,
                                      String sortValue, int subfoldersCount, int subfoldersMediaCount,
                                      boolean containsMediaFilesDirectly, int keep) {
        return new MediaDirectory(
                (keep & 1) != 0 ? source.id : id,
                (keep & (1 << 1)) != 0 ? source.path : path,
                (keep & (1 << 2)) != 0 ? source.thumbnail : thumbnail,
                (keep & (1 << 3)) != 0 ? source.name : name,
                (keep & (1 << 4)) != 0 ? source.mediaCount : mediaCount,
                (keep & (1 << 5)) != 0 ? source.modified : modified,
                (keep & (1 << 6)) != 0 ? source.taken : taken,
                (keep & (1 << 7)) != 0 ? source.size : size,
                (keep & (1 << 8)) != 0 ? source.location : location,
                (keep & (1 << 9)) != 0 ? source.types : types,
                (keep & (1 << 10)) != 0 ? source.sortValue : sortValue,
                (keep & (1 << 11)) != 0 ? source.subfoldersCount : subfoldersCount,
                (keep & (1 << 12)) != 0 ? source.subfoldersMediaCount : subfoldersMediaCount,
                (keep & (1 << 13)) != 0 ? source.containsMediaFilesDirectly : containsMediaFilesDirectly,
                0);
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    /** The recycle bin and the favorites list are not real folders. */
    public boolean isVirtual() {
        return RECYCLE_BIN.equals(path) || FAVORITES.equals(path);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MediaDirectory)) return false;
        MediaDirectory d = (MediaDirectory) o;
        return Objects.equals(id, d.id) && path.equals(d.path) && thumbnail.equals(d.thumbnail) && name.equals(d.name)
                && mediaCount == d.mediaCount && modified == d.modified && taken == d.taken && size == d.size
                && location == d.location && types == d.types && sortValue.equals(d.sortValue)
                && subfoldersCount == d.subfoldersCount && subfoldersMediaCount == d.subfoldersMediaCount
                && containsMediaFilesDirectly == d.containsMediaFilesDirectly;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, path, thumbnail, name, mediaCount, modified, taken, size, location, types, sortValue,
                subfoldersCount, subfoldersMediaCount, containsMediaFilesDirectly);
    }
}

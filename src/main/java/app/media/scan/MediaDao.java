package app.media.scan;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The media table: per-type lists for the file manager and the scans' writes. A row is replaced
 * when a file with the same path is stored again.
 */
@Dao
public interface MediaDao {
    /** Files from this size on (10 MiB) are listed as big files. */
    long BIG_FILE_SIZE = 10L * 1024 * 1024;

    @Query("SELECT * FROM media WHERE type = :type")
    List<MediaFile> getByType(int type);

    /** Files of no known kind (type 32). */
    @Query("SELECT * FROM media WHERE type = 32")
    List<MediaFile> getOtherFiles();

    @Query("SELECT * FROM media WHERE size >= " + BIG_FILE_SIZE)
    List<MediaFile> getBigFiles();

    /**
     * Files whose size another file shares: only those can have the same content, so the MD5
     * search reads just these.
     */
    @Query("SELECT * FROM media WHERE size > 0 AND size IN (SELECT size FROM media GROUP BY size HAVING COUNT(*) > 1)")
    List<MediaFile> getDuplicateFiles();

    @Query("SELECT * FROM media")
    List<MediaFile> getAllFiles();

    @Query("SELECT * FROM media WHERE parent_path = :parentPath")
    List<MediaFile> getByParent(String parentPath);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<MediaFile> media);

    @Query("DELETE FROM media WHERE path = :path")
    void deleteByPath(String path);
}

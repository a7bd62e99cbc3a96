package app.media.scan;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

/**
 * The directories table: the folders the scan found, read back at the start of the next scan.
 */
@Dao
public interface DirectoryDao {
    @Query("SELECT * FROM directories")
    List<MediaDirectory> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(MediaDirectory directory);

    @Query("UPDATE directories SET thumbnail = :thumbnail, media_count = :mediaCount, modified = :modified, taken = :taken,"
            + " size = :size, types = :types, sort_value = :sortValue WHERE path = :path")
    void update(String path, String thumbnail, int mediaCount, long modified, long taken, long size, int types, String sortValue);

    @Query("DELETE FROM directories WHERE path = :path")
    void deleteByPath(String path);
}

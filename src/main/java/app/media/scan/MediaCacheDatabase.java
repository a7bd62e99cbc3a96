/*
 * Provides the one Room database that caches scanned files and folders and hands out its media and
 * directory DAOs. get builds it on first call under a lock, so every caller in the process shares
 * one instance.
 */
package app.media.scan;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The scan's cache of files and folders ("media.db"), one instance per process.
 */
@Database(entities = {MediaFile.class, MediaDirectory.class}, version = 1, exportSchema = false)
public abstract class MediaCacheDatabase extends RoomDatabase {
    // Volatile, so a thread that reads it as non-null sees a fully built database.
    private static volatile MediaCacheDatabase instance;

    public abstract MediaDao mediaDao();

    public abstract DirectoryDao directoryDao();

    public static MediaCacheDatabase get(Context context) {
        if (instance == null) {
            synchronized (MediaCacheDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), MediaCacheDatabase.class, "media.db").build();
                }
            }
        }
        return instance;
    }
}

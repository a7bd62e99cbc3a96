package app.media.scan;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.URLConnection;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core.config.LibraryInitTaskKt;

/**
 * The device's side for the file manager's tests: the files on shared storage and the MediaStore
 * that indexes them (Robolectric has none). Tables: external/file (every file), images, video and
 * audio (by MIME type); newest row first, as the scan's "_id DESC" asks.
 */
public class DeviceMediaStore extends ContentProvider {
    private static final List<File> files = new ArrayList<>();
    private static long nextId = 1;

    /** Writes size bytes of fill at path under the shared storage root. */
    public static File write(String path, int size, int fill) throws IOException {
        File file = new File(android.os.Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) fill);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /**
     * The storage the file manager's tests start from, scanned: images a (3000 B) and b (2000 B) in
     * DCIM/Camera and c (1000 B) in Pictures, a document, a big file (a video) and two identical songs.
     */
    public static File[] sample() throws Exception {
        File[] files = {write("DCIM/Camera/a.jpg", 3000, 1), write("DCIM/Camera/b.png", 2000, 2),
                write("Pictures/c.jpg", 1000, 3), write("Download/notes.pdf", 500, 4),
                write("Movies/big.mp4", (int) MediaDao.BIG_FILE_SIZE, 5), write("Music/song.mp3", 700, 6),
                write("Download/song (1).mp3", 700, 6)};
        scan(files);
        return files;
    }

    /**
     * Policy accepted and storage permissions granted, these files indexed, then the scan started the
     * way the home screen starts it; returns once the scan stored them all.
     */
    public static void scan(File... indexed) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The privacy policy was accepted: the app starts its library (AppGlobals' context) then.
        LibraryInitTaskKt.startLibrary(app);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        offMain(() -> {
            MediaCacheDatabase.get(app).clearAllTables();
            return null;
        });
        files.clear();
        files.addAll(Arrays.asList(indexed));
        nextId += 100;
        Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
        MediaScanViewModel.SHARED.context = app;
        MediaScanViewModel.SHARED.checkAndroidDirStale();
        waitFor(() -> offMain(() -> AppPrefsProvider.getMediaDao(app).getAllFiles().size()) >= indexed.length);
        // The scan's later passes post the lists again; a screen opened before they end is refilled.
        int[] quiet = {0};
        waitFor(() -> (scanRunning() ? quiet[0] = 0 : ++quiet[0]) >= 5);
    }

    private static boolean scanRunning() {
        for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().startsWith("app.media.scan.")) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The MD5 of file's content in lowercase hex, as the duplicate finder keys its groups. */
    public static String md5(File file) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()));
        return String.format("%032x", new BigInteger(1, digest));
    }

    /** Room refuses the main thread (the test's): the app reads it from workers too. */
    public static <T> T offMain(Callable<T> call) {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the workers and the main looper run until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table = uri.getPathSegments().get(1);
        String[] columns = projection != null ? projection : new String[]{"_id", "_data", "mime_type", "_size",
                "date_modified", "datetaken", "_display_name", "title"};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = files.size() - 1; i >= 0; i--) {
            File file = files.get(i);
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            if (!table.equals("file") && (mime == null || !mime.startsWith(table.replace("video", "video/")
                    .replace("images", "image/").replace("audio", "audio/")))) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (columns[c]) {
                    case "_id": row[c] = nextId + i; break;
                    case "_data": row[c] = file.getAbsolutePath(); break;
                    case "mime_type": row[c] = mime; break;
                    case "_size": row[c] = file.length(); break;
                    case "date_modified": row[c] = file.lastModified() / 1000; break;
                    case "datetaken": row[c] = file.lastModified(); break;
                    case "_display_name": row[c] = file.getName(); break;
                    case "title": row[c] = file.getName().replaceFirst("\\.[^.]*$", ""); break;
                    default: row[c] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}

package app.media.scan;

import static app.media.scan.DeviceMediaStore.offMain;
import static app.media.scan.DeviceMediaStore.waitFor;
import static app.media.scan.DeviceMediaStore.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the file manager's lists rest on, on files the test writes: type by extension, the
 * big-file threshold, the store's per-type and same-size queries, and grouping duplicates by MD5.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreTest {

    @Test
    public void typeByExtension() {
        assertTrue(MediaUtils.isPhoto("/sdcard/DCIM/a.JPG"));
        assertTrue(MediaUtils.isVideo("/sdcard/Movies/b.mp4"));
        assertTrue(MediaUtils.isAudio("/sdcard/Music/c.mp3"));
        assertTrue(MediaUtils.isDocument("/sdcard/Download/d.pdf"));
        assertFalse(MediaUtils.isPhoto("/sdcard/Download/d.pdf"));
        assertFalse(MediaUtils.isDocument("/sdcard/.hidden"));
        assertFalse(MediaUtils.isPhoto("/sdcard/jpg"));
    }

    /**
     * A folder as the scan reads it (typed, .nomedia and subfolders left out), stored once per path;
     * a file is big from 10 MiB on; same-size files are the MD5 pass's candidates.
     */
    @Test
    public void folderIsReadAndCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String dir = write("scan/one.jpg", 100, 1).getParent();
        write("scan/two.jpg", 100, 1);
        write("scan/notes.txt", 50, 2);
        write("scan/big.bin", (int) MediaDao.BIG_FILE_SIZE, 3);
        write("scan/almost.mp4", (int) MediaDao.BIG_FILE_SIZE - 1, 3);
        write("scan/.nomedia", 0, 0);
        write("scan/sub/inner.jpg", 10, 4);
        offMain(() -> {
            MediaCacheDatabase.get(context).clearAllTables();
            return null;
        });

        ArrayList<MediaFile> media = new MediaDatabase(context).getMedia(dir, false, false, false, true, true,
                new ArrayList<>(), false, new HashMap<>(), new HashMap<>());
        assertEquals(5, media.size());
        HashSet<String> names = new HashSet<>();
        for (MediaFile file : media) {
            names.add(file.getName() + ":" + file.getType());
            assertEquals(dir, file.getParentPath());
        }
        assertTrue(names.contains("one.jpg:1") && names.contains("notes.txt:16") && names.contains("big.bin:32")
                && names.contains("almost.mp4:2"));

        MediaDao dao = AppPrefsProvider.getMediaDao(context);
        offMain(() -> {
            dao.insertAll(media);
            dao.insertAll(media); // the same paths again: replaced, not doubled
            assertEquals(5, dao.getAllFiles().size());
            assertEquals(2, dao.getByType(1).size());
            assertEquals(1, dao.getByType(16).size());
            List<MediaFile> big = dao.getBigFiles();
            assertEquals(1, big.size());
            assertEquals("big.bin", big.get(0).getName());
            assertEquals(2, dao.getDuplicateFiles().size());
            AppPrefsProvider.notifyFileDeleted(context, new File(dir, "two.jpg").getPath());
            assertEquals(1, dao.getByType(1).size());
            return null;
        });

        MediaDirectory directory = AppPrefsProvider.createDirectory(context, dir, media, new ArrayList<>(), "",
                new HashSet<>(), true, new ArrayList<>());
        assertEquals(100 + 100 + 50 + 2 * MediaDao.BIG_FILE_SIZE - 1, directory.size);
        assertEquals(1 | 2 | 16 | 32, directory.types);
    }

    /**
     * Same-size files group only when their content is the same; a group takes the oldest copy's
     * name and the content's MD5, and sums its copies' sizes; a copy gone from disk leaves no group.
     */
    @Test
    public void duplicatesAreGroupedByContent() throws Exception {
        File newer = write("Music/a.mp3", 300, 7);
        File older = write("Download/a (1).mp3", 300, 7);
        File other = write("Download/b.mp3", 300, 8);
        File lost = write("Download/c.mp3", 400, 9);
        File lostCopy = write("Music/c.mp3", 400, 9);
        older.setLastModified(newer.lastModified() - 60_000);
        DeviceMediaStore.scan(newer, older, other, lost, lostCopy);
        assertTrue(lostCopy.delete());

        MediaScanViewModel model = MediaScanViewModel.SHARED;
        Object before = model.duplicateGroups.getValue();
        model.loadDuplicateMedia();
        waitFor(() -> model.duplicateGroups.getValue() != before);

        List<DuplicateFileGroup> groups = model.duplicateGroups.getValue();
        assertEquals(1, groups.size());
        DuplicateFileGroup group = groups.get(0);
        assertEquals(DeviceMediaStore.md5(newer), group.groupKey);
        assertEquals(600, group.totalSize);
        assertEquals(older.getPath(), group.path);
        assertEquals(2, group.items.size());
        assertEquals(older.getPath(), group.items.get(0).media.getPath());
        assertEquals(newer.getPath(), group.items.get(1).media.getPath());
    }
}

/*
 * Keeps one LiveData list per media category and fills it from a media DAO, after walking storage
 * to store file records there. checkAndroidDirStale always schedules SdcardLoader and, when the
 * Android directory was last scanned over two hours ago, an AndroidDirScanTask that walks that
 * directory through scanDirectory and saveMedia and then schedules DuplicateFinder. Each load
 * method runs one DAO query off the main thread and posts the result with postValue.
 * loadDuplicateMedia hashes candidate files with MD5, keeps hashes shared by several files and
 * turns them into DuplicateFileGroup objects through buildDuplicateGroups.
 */
package app.media.scan;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import app.core.config.AppGlobals;
import app.common.CommonPrefs;
import app.toast.ContextUtils;
import app.settings2.ThreadUtils;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import timber.log.Timber;

public final class MediaScanViewModel {
    /**
     * Built when the class is first loaded, so the constructor's AppGlobals.getContext() calls run
     * at that point.
     */
    public static final MediaScanViewModel SHARED = new MediaScanViewModel();
    /**
     * Set to true, together with scanStartTime set to the current time, each time scanStorage
     * starts a scan.
     */
    public boolean scanning;
    public long scanStartTime;
    public long lastScanTime;
    public long lastLoadTime;
    /**
     * Each category list is written only with postValue from background tasks, so observers
     * receive it on the main thread; if several posts arrive before delivery, only the latest is
     * dispatched.
     */
    public final MutableLiveData<List<MediaFile>> videoMedia;
    public final MutableLiveData<List<MediaFile>> photoMedia;
    public final MutableLiveData<List<MediaFile>> audioMedia;
    public final MutableLiveData<List<MediaFile>> otherMedia;
    public final MutableLiveData<List<MediaFile>> documentMedia;
    public final MutableLiveData<List<MediaFile>> bigFileMedia;
    public final MutableLiveData<List<MediaFile>> duplicateMedia;
    /**
     * Groups built by buildDuplicateGroups and posted by loadDuplicateMedia.
     */
    public final MutableLiveData<List<DuplicateFileGroup>> duplicateGroups;
    public final MediaDatabase mediaDatabase;
    public Context context;
    /**
     * A coroutine dispatcher over a fixed pool of five threads, created per instance.
     */
    public ExecutorCoroutineDispatcher dispatcher;
    /**
     * Counter passed by AndroidDirScanTask into scanAndroidDirectory and handed down each level of
     * scanDirectory's recursion.
     */
    public final AtomicInteger pendingScans;

    public static final MediaScanViewModel EMPTY = null;

    public MediaScanViewModel() {
        this.videoMedia = new MutableLiveData<>();
        this.photoMedia = new MutableLiveData<>();
        this.audioMedia = new MutableLiveData<>();
        this.otherMedia = new MutableLiveData<>();
        this.documentMedia = new MutableLiveData<>();
        this.bigFileMedia = new MutableLiveData<>();
        this.duplicateMedia = new MutableLiveData<>();
        this.duplicateGroups = new MutableLiveData<>();
        new MutableLiveData<>();
        this.dispatcher = ExecutorsKt.from(Executors.newFixedThreadPool(5));
        this.context = AppGlobals.getContext();
        this.mediaDatabase = new MediaDatabase(AppGlobals.getContext());
        new AtomicInteger(0);
        this.pendingScans = new AtomicInteger(0);

    }

    public static final void scanStorage(MediaScanViewModel mediaScanViewModel) {
        // throw null raises a NullPointerException, so a null view model fails before any state
        // changes; the other static helpers check the same way.
        if (mediaScanViewModel == null) {
            throw null;
        }
        mediaScanViewModel.scanStartTime = System.currentTimeMillis();
        mediaScanViewModel.scanning = false;
        mediaScanViewModel.scanning = true;
        Context context = mediaScanViewModel.context;
        Intrinsics.checkNotNull(context);
        // MediaScanTask receives the context and a DirectoriesHandler bound to this view model and
        // runs off the main thread, so scanStorage returns at once.
        ThreadUtils.runOffMainThread(new MediaScanTask(context, false, false, false, new DirectoriesHandler(mediaScanViewModel)));
    }

    /**
     * Walks the Android folder of internal storage on the calling thread, then schedules
     * DuplicateFinder in the background.
     */
    public static final void scanAndroidDirectory(MediaScanViewModel mediaScanViewModel, AtomicInteger atomicInteger) {
        if (mediaScanViewModel == null) {
            throw null;
        }
        System.currentTimeMillis();


        Context context = mediaScanViewModel.context;
        Intrinsics.checkNotNull(context);
        String storagePath = ContextUtils.getInternalStoragePath(context) + "/Android";
        Timber.d("scanAndroidPath:" + storagePath);

        File dir = new File(storagePath);

        // A missing path, or a plain file at that path, skips the walk, but the DuplicateFinder
        // step below still runs.
        if (dir.exists() && dir.isDirectory()) {
            Timber.d("scanAndroidPath:" + storagePath);
            mediaScanViewModel.scanDirectory(dir, atomicInteger);
        }
        Timber.d("reloadAllData");
        ThreadUtils.runOffMainThread(new DuplicateFinder(mediaScanViewModel));
    }

    /**
     * Turns a map of digest to files into DuplicateFileGroup objects, changing the map's lists in
     * place: missing files are removed and the rest sorted. Example: a list of three 10 MB files
     * where one was deleted gives a group with two items and totalSize 20 MB; a list left with one
     * file gives no group.
     */
    public static final List buildDuplicateGroups(MediaScanViewModel mediaScanViewModel, Map map) {
        if (mediaScanViewModel == null) {
            throw null;
        }
        ArrayList groups = new ArrayList();
        Iterator it = ((Map) map).entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            ArrayList<MediaFile> value = (ArrayList<MediaFile>) entry.getValue();
            String key = (String) entry.getKey();
            // Missing files are collected first and removed afterwards, since removing from value
            // while the for-each loop walks it would throw ConcurrentModificationException.
            ArrayList<MediaFile> missingFiles = new ArrayList<>();
            for (MediaFile media : value) {
                if (!new File(media.getPath()).exists()) {
                    missingFiles.add(media);
                }
            }
            value.removeAll(missingFiles);
            if (value.size() > 1) {
                if (value.size() > 1) {
                    // After sorting with ModifiedComparator, the first file becomes the group's
                    // representative, supplying its type, name, path and the digest below.
                    java.util.Collections.sort(value, new ModifiedComparator<>());
                }



                // Sums the sizes of all remaining copies, the representative included.
                long totalSize = 0;
                for (MediaFile mediaFile : value) {
                    totalSize += mediaFile.getSize();
                }

                MediaFile firstFile = (MediaFile) value.get(0);
                String digestHexString = "";
                ArrayList items = new ArrayList();
                for (MediaFile mediaFile2 : value) {
                    items.add(new DuplicateFileItem(mediaFile2));
                }


                try {
                    File file = new File(firstFile.getPath());
                    try {
                        // Only the representative file is hashed here; it is read in 8 KB chunks,
                        // so a large file is never loaded into memory whole.
                        MessageDigest digest = MessageDigest.getInstance("MD5");
                        try (FileInputStream fis = new FileInputStream(file)) {
                            byte[] buffer = new byte[8192];
                            int len;
                            while ((len = fis.read(buffer)) > 0) {
                                digest.update(buffer, 0, len);
                            }
                        }
                        byte[] digestBytes = digest.digest();
                        Intrinsics.checkNotNullExpressionValue(digestBytes, "digest.digest()");
                        int length = digestBytes.length;
                        StringBuffer stringBuffer = new StringBuffer(length * 2);
                        // The loop turns each digest byte into two characters, high four bits then
                        // low four bits, each an index from 0 to 15 into HexDigits.digits; a
                        // 16-byte MD5 gives 32 characters. The i > 0 guard skips the loop for an
                        // empty digest.
                        int i = 0 + length;
                        if (i > 0) {
                            int i2 = 0;
                            do {
                                int i3 = i2 + 1;
                                byte b = digestBytes[i2];
                                char[] digits = HexDigits.digits;
                                // Masking with 240 before shifting drops the sign bits a negative
                                // byte gets when widened to int, keeping the index within 0 to 15;
                                // the byte -1 gives indexes 15 and 15.
                                stringBuffer.append(digits[(b & 240) >> 4]);
                                stringBuffer.append(digits[b & 15]);
                                if (i3 >= i) {
                                    break;
                                }
                                i2 = i3;
                            } while (true);
                        }
                        String hex = stringBuffer.toString();
                        Intrinsics.checkNotNullExpressionValue(hex, "stringbuffer.toString()");
                        digestHexString = hex;
                    } catch (Throwable ignored) {
                    }
                    // A hashing failure is swallowed above, so the group is still added with
                    // digestHexString at its initial value.
                    groups.add(new DuplicateFileGroup(firstFile.getType(), firstFile.getName(), totalSize, false, firstFile.getPath(), items, digestHexString));
                } catch (Exception e) {
                    // Any other exception drops only this group; the loop moves on to the next
                    // entry.
                    e.printStackTrace();
                }
            }
        }
        return groups;
    }

    /**
     * Only schedules a background task, so the caller returns at once.
     */
    public final void checkAndroidDirStale() {
        Timber.d("checkLastMediaChanged");
        final class StaleScanCheckTask extends Lambda<Unit> implements Function0<Unit> {
            StaleScanCheckTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Objects.requireNonNull(MediaScanViewModel.this);
                // SdcardLoader is scheduled on every call, whether or not the Android directory is
                // due for a rescan.
                ThreadUtils.runOffMainThread(new SdcardLoader(MediaScanViewModel.this));
                // The default of -1 makes the check always rescan when no time is stored yet. With
                // a stored 1,000,000 and a current 5,000,000, the gap is 4,000,000 ms, under
                // 7,200,000, so the scan is skipped; a stored time later than now also skips.
                long lastScan = CommonPrefs.getLong("last_scan_android_dir", -1L);
                long currentTimeMillis = System.currentTimeMillis();
                // The Android directory is rescanned at most once every two hours.
                if (currentTimeMillis - lastScan > 7200000L) {
                    // The time is stored before the scan is scheduled, so another check within two
                    // hours skips even while the first scan is still running.
                    CommonPrefs.putLong("last_scan_android_dir", currentTimeMillis);
                    ThreadUtils.runOffMainThread(new AndroidDirScanTask(MediaScanViewModel.this));
                } else {
                    Timber.d("not scan android dir");
                }
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new StaleScanCheckTask());
    }
    /**
     * Each load method has the same shape: log, then run one DAO query off the main thread and
     * post the list to its LiveData. The type codes match those scanDirectory stores, 8 here for
     * audio.
     */
    public final void loadAudioMedia() {
        Timber.d("loadAudioFile");
        final class AudioLoadTask extends Lambda<Unit> implements Function0<Unit> {
            AudioLoadTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Context context = MediaScanViewModel.this.context;
                Intrinsics.checkNotNull(context);
                List<MediaFile> list = AppPrefsProvider.getMediaDao(context).getByType(8);
                MediaScanViewModel.this.audioMedia.postValue(list);
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new AudioLoadTask());
    }
    /**
     * Big files come from their own DAO query rather than a type code.
     */
    public final void loadBigFileMedia() {
        Timber.d("loadBigDataFile");
        final class BigFileLoadTask extends Lambda<Unit> implements Function0<Unit> {
            BigFileLoadTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Context context = MediaScanViewModel.this.context;
                Intrinsics.checkNotNull(context);
                List<MediaFile> list = AppPrefsProvider.getMediaDao(context).getBigFiles();
                MediaScanViewModel.this.bigFileMedia.postValue(list);
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new BigFileLoadTask());
    }
    /**
     * Type code 16 is the one scanDirectory gives to documents.
     */
    public final void loadDocumentMedia() {
        Timber.d("loadDocumentFile");
        final class DocumentLoadTask extends Lambda<Unit> implements Function0<Unit> {
            DocumentLoadTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Context context = MediaScanViewModel.this.context;
                Intrinsics.checkNotNull(context);
                List<MediaFile> list = AppPrefsProvider.getMediaDao(context).getByType(16);
                MediaScanViewModel.this.documentMedia.postValue(list);
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new DocumentLoadTask());
    }
    /**
     * Unlike the other loaders, this one hashes every candidate file in full and posts groups, not
     * a flat list; any exception leaves duplicateGroups unchanged.
     */
    public final void loadDuplicateMedia() {
        Timber.d("loadDuplicateMd5Medias");
        final class DuplicateLoadTask extends Lambda<Unit> implements Function0<Unit> {
            DuplicateLoadTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    Context context = MediaScanViewModel.this.context;
                    Intrinsics.checkNotNull(context);
                    // Candidates come from the DAO's getDuplicateFiles query; the MD5 of the
                    // content below decides which of them match.
                    List<MediaFile> list = AppPrefsProvider.getMediaDao(context).getDuplicateFiles();
                    // Group the candidate files by the MD5 of their content.
                    LinkedHashMap<String, ArrayList<MediaFile>> filesByMd5 = new LinkedHashMap<>();
                    Iterator<MediaFile> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        MediaFile mediaFile = iterator.next();
                        File file = new File(mediaFile.getPath());
                        String md5;
                        try {
                            MessageDigest digest = MessageDigest.getInstance("MD5");
                            try (FileInputStream fis = new FileInputStream(file)) {
                                byte[] buffer = new byte[8192];
                                int len;
                                while ((len = fis.read(buffer)) > 0) {
                                    digest.update(buffer, 0, len);
                                }
                            }
                            byte[] digestBytes = digest.digest();
                            Intrinsics.checkNotNullExpressionValue(digestBytes, "digest.digest()");
                            StringBuffer stringBuffer = new StringBuffer(digestBytes.length * 2);
                            for (byte b : digestBytes) {
                                char[] digits = HexDigits.digits;
                                stringBuffer.append(digits[(b & 240) >> 4]);
                                stringBuffer.append(digits[b & 15]);
                            }
                            md5 = stringBuffer.toString();
                            Intrinsics.checkNotNullExpressionValue(md5, "stringbuffer.toString()");
                        } catch (Throwable ignored) {
                            // A file that cannot be opened or read is left out of every group.
                            continue;
                        }
                        // Files with equal digests join one list, and the LinkedHashMap keeps
                        // groups in the order their first file appeared. Example: candidates A, B,
                        // C where A and C match give {hA: [A, C], hB: [B]}.
                        if (filesByMd5.containsKey(md5)) {
                            ArrayList<MediaFile> group = filesByMd5.get(md5);
                            Intrinsics.checkNotNull(group);
                            group.add(mediaFile);
                            continue;
                        }
                        ArrayList<MediaFile> group = new ArrayList<>();
                        group.add(mediaFile);
                        filesByMd5.put(md5, group);
                    }
                    Timber.d("loadDuplicateMd5Medias category:" + (System.currentTimeMillis() - currentTimeMillis));
                    // Only digests shared by two or more files go on; in the example above only
                    // [A, C] remains.
                    Map<String, ArrayList<MediaFile>> duplicates = new LinkedHashMap<>();
                    for (Map.Entry<String, ArrayList<MediaFile>> entry : filesByMd5.entrySet()) {
                        if (entry.getValue().size() > 1) {
                            duplicates.put(entry.getKey(), entry.getValue());
                        }
                    }
                    // buildDuplicateGroups can still drop a group if its files disappeared after
                    // hashing.
                    MediaScanViewModel.this.duplicateGroups.postValue(buildDuplicateGroups(MediaScanViewModel.this, duplicates));
                    Timber.d("loadDuplicateMd5Medias finish:" + (System.currentTimeMillis() - currentTimeMillis));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new DuplicateLoadTask());
    }
    /**
     * Type code 1 is the one scanDirectory gives to photos.
     */
    public final void loadPhotoMedia() {
        Timber.d("loadPhotoFile");
        final class PhotoLoadTask extends Lambda<Unit> implements Function0<Unit> {
            PhotoLoadTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Context context = MediaScanViewModel.this.context;
                Intrinsics.checkNotNull(context);
                List<MediaFile> list = AppPrefsProvider.getMediaDao(context).getByType(1);
                MediaScanViewModel.this.photoMedia.postValue(list);
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new PhotoLoadTask());
    }
    /**
     * Type code 2 is the one scanDirectory gives to videos; unlike the other loaders, this one
     * logs nothing.
     */
    public final void loadVideoMedia() {
        final class VideoLoadTask extends Lambda<Unit> implements Function0<Unit> {
            VideoLoadTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                Context context = MediaScanViewModel.this.context;
                Intrinsics.checkNotNull(context);
                List<MediaFile> list = AppPrefsProvider.getMediaDao(context).getByType(2);
                MediaScanViewModel.this.videoMedia.postValue(list);
                return Unit.INSTANCE;
            }
        }
        ThreadUtils.runOffMainThread(new VideoLoadTask());
    }
    /**
     * Walks depth-first: each subdirectory is fully scanned and saved before the next sibling.
     * listFiles returns null for a path that is not a directory or cannot be read, which ends that
     * branch without output.
     */
    public final void scanDirectory(File file, AtomicInteger atomicInteger) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                // A fresh list per child means saveMedia gets at most one file per call, and an
                // empty list for directories and .nomedia entries.
                ArrayList<MediaFile> found = new ArrayList<>();
                if (child.isFile()) {
                    String name = child.getName();
                    String parent = child.getParent();
                    long lastModified = child.lastModified();
                    long length = child.length();
                    String absolutePath = child.getAbsolutePath();
                    Intrinsics.checkNotNullExpressionValue(absolutePath, "path");
                    // .nomedia files are logged and not recorded. The type code comes from the
                    // first check that matches, in order, so a path accepted by both isPhoto and
                    // isVideo is stored as 1; lastModified fills both time arguments.
                    if (!Intrinsics.areEqual(child.getName(), ".nomedia")) {
                        // Type: 1 photo, 2 video, 8 audio, 16 document, 32 other.
                        found.add(new MediaFile(null, name, child.getAbsolutePath(), parent, lastModified, lastModified, length, MediaUtils.isPhoto(absolutePath) ? 1 : MediaUtils.isVideo(absolutePath) ? 2 : MediaUtils.isAudio(absolutePath) ? 8 : MediaUtils.isDocument(absolutePath) ? 16 : 32, 0, false, 0L, ""));
                    } else {
                        Timber.d("file name:" + child.getName());
                    }
                } else if (child.isDirectory()) {
                    Intrinsics.checkNotNullExpressionValue(child, "it");
                    scanDirectory(child, atomicInteger);
                }
                saveMedia(found);
            }
        }
    }

    /**
     * Synchronized on this instance, so inserts from scans on different threads run one at a time.
     * Any Throwable, a database error included, is printed and swallowed, so a failed batch is
     * lost but the walk continues.
     */
    public final synchronized void saveMedia(List<MediaFile> list) {
        Intrinsics.checkNotNullParameter(list, "media");
        try {
            Context context = this.context;
            Intrinsics.checkNotNull(context);
            AppPrefsProvider.getMediaDao(context).insertAll(list);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}

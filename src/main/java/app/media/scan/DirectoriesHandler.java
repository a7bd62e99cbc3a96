/*
 * Reconciles a loaded list of media directories with the view model's MediaDatabase and the stored
 * directory table, then starts the follow-up scans. Each listed folder gets fresh media and stats.
 * Changed folders are rewritten, their media saved and a DirectoryScanTask queued off the main
 * thread, while folders left empty are deleted from the directory DAO. Database folders with no
 * directory entry are then built into new directories and inserted along with their media. Last,
 * the MediaStore ids held on the view model are saved to CommonPrefs, where SdcardLoader compares
 * against them, and DuplicateFinder plus three scan coroutines are started.
 */
package app.media.scan;

import android.content.Context;

import app.common.CommonPrefs;
import app.common.CoroutineUtils;
import app.settings2.ThreadUtils;
import app.toast.ContextUtils;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.GlobalScope;
import timber.log.Timber;

public final class DirectoriesHandler extends Lambda<Unit> implements Function1<ArrayList<MediaDirectory>, Unit> {
    public final MediaScanViewModel viewModel;

    public DirectoriesHandler(MediaScanViewModel viewModel) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(ArrayList<MediaDirectory> list) {
        // Delegates to onDirectoriesLoaded and returns Unit, so the object fits where a Kotlin
        // (ArrayList) -> Unit callback is expected.
        onDirectoriesLoaded(list);
        return Unit.INSTANCE;
    }

    public final void onDirectoriesLoaded(ArrayList<MediaDirectory> dirs) {
        // allDirs stays the caller's own list unless an extra folder is configured, in which case
        // a new list is built and the caller's list is left unchanged.
        ArrayList<MediaDirectory> allDirs = dirs;
        Intrinsics.checkNotNullParameter(dirs, "it");
        MediaScanViewModel model = this.viewModel;
        Context context = model.context;
        Intrinsics.checkNotNull(context);
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(dirs, "dirs");
        String extraFolder = AppPrefsProvider.getConfig(context).getExtraFolder();
        // The configured extra folder is listed first, ahead of the loaded directories
        if (extraFolder.length() > 0) {
            allDirs = new ArrayList<>();
            // The extra folder entry starts with zero counts and empty strings; the loop below
            // fills in its stats if the database holds media for it.
            allDirs.add(new MediaDirectory(null, extraFolder, "", ContextUtils.getFileName(extraFolder), 0, 0L, 0L, 0L, AppPrefsProvider.getLocation(context, extraFolder), 0, "", 0, 0, false, 14336));
            allDirs.addAll(dirs);
        }
        Objects.requireNonNull(model);
        // Working copy holding the same MediaDirectory objects: adding or removing entries leaves
        // the incoming list alone, but the field updates below change the shared objects.
        ArrayList<MediaDirectory> directories = new ArrayList<>();
        directories.addAll(allDirs);
        // pathTimes, pathDates and skippedPaths are created once and passed to every getMedia call
        // in both loops, so they are shared across all folders.
        HashMap<String, Long> pathTimes = new HashMap<>();
        Context context3 = model.context;
        Intrinsics.checkNotNull(context3);
        Set<String> pathSet = AppPrefsProvider.getConfig(context3).getIncludedFolders();
        ArrayList<String> skippedPaths = new ArrayList<>();
        HashMap<String, Long> pathDates = new HashMap<>();
        Context context4 = model.context;
        Intrinsics.checkNotNull(context4);
        // Same preference as extraFolder; a folder equal to it is never recorded as empty, so it
        // survives even without media.
        String keptFolder = AppPrefsProvider.getConfig(context4).getExtraFolder();
        ArrayList<String> emptyPaths = new ArrayList<>();
        // Passed to every createDirectory call in both loops.
        ArrayList<String> processedPaths = new ArrayList<>();
        Context context5 = model.context;
        Intrinsics.checkNotNull(context5);
        ArrayList<ExcludeRule> excludeRules = AppPrefsProvider.getConfig(context5).getExcludeRules();
        try {
            for (MediaDirectory directory : directories) {
                Context context6 = model.context;
                Intrinsics.checkNotNull(context6);
                int folderFilter = AppPrefsProvider.getConfig(context6).getFolderSortOrder(directory.path);
                Context context7 = model.context;
                Intrinsics.checkNotNull(context7);
                int folderFlags = AppPrefsProvider.getConfig(context7).getFolderFlags(directory.path);
                Context context8 = model.context;
                Intrinsics.checkNotNull(context8);
                // True when bit 8 is on in the global filter flags or in the folder's sort order,
                // or bit 4 or 128 is on in its folder flags. For example, folderFlags 132 alone
                // gives 132 & 4 = 4, so the result is true.
                boolean flag8Set = (AppPrefsProvider.getConfig(context8).getFilterFlags() & 8) != 0 || (folderFilter & 8) != 0 || (folderFlags & 4) != 0 || (folderFlags & 128) != 0;
                Context context9 = model.context;
                Intrinsics.checkNotNull(context9);
                // Same pattern with bit 2 of the filters and bits 2 or 64 of the folder flags;
                // folderFlags 64 alone makes it true.
                boolean flag2Set = (AppPrefsProvider.getConfig(context9).getFilterFlags() & 2) != 0 || (folderFilter & 2) != 0 || (folderFlags & 2) != 0 || (folderFlags & 64) != 0;
                MediaDatabase mediaDatabase = model.mediaDatabase;
                Intrinsics.checkNotNull(mediaDatabase);
                ArrayList<MediaFile> curMedia = mediaDatabase.getMedia(directory.path, false, false, flag8Set, flag2Set, true, skippedPaths, false, pathDates, pathTimes);
                MediaDirectory newDir;
                // An empty folder keeps its old object as newDir, so its stored stats are not
                // rebuilt.
                if (curMedia.isEmpty()) {
                    if (!Intrinsics.areEqual(directory.path, keptFolder)) {
                        emptyPaths.add(directory.path);
                    }
                    newDir = directory;
                } else {
                    Context contextForDir = model.context;
                    Intrinsics.checkNotNull(contextForDir);
                    // Builds a fresh directory from the folder's current media, applying the
                    // configured exclude rules.
                    newDir = AppPrefsProvider.createDirectory(contextForDir, directory.path, curMedia, excludeRules, "", pathSet, true, processedPaths);
                }
                Intrinsics.checkNotNullExpressionValue(newDir, "if (curMedia.isEmpty()) …      )\n                }");
                Intrinsics.checkNotNullExpressionValue(directory, "directory");
                // The stored entry is compared, through a copy, with the rebuilt one. Only a
                // difference leads to field updates, a database write and a rescan, so unchanged
                // folders cost nothing further.
                if (!Intrinsics.areEqual(MediaDirectory.copy(directory, null, null, null, null, 0, 0L, 0L, 0L, 0, 0, null, 0, 0, false, 10239), newDir)) {
                    String thumbnail = newDir.thumbnail;
                    Intrinsics.checkNotNullParameter(thumbnail, "<set-?>");
                    // Fields are written onto the existing object instead of swapping in newDir,
                    // so the caller's MediaDirectory instances carry the new stats.
                    directory.thumbnail = thumbnail;
                    directory.setName(newDir.name);
                    directory.mediaCount = newDir.mediaCount;
                    directory.modified = newDir.modified;
                    directory.taken = newDir.taken;
                    directory.size = newDir.size;
                    directory.types = newDir.types;
                    Context context10 = model.context;
                    Intrinsics.checkNotNull(context10);
                    // Computed after name and size are updated, since both feed the sort value.
                    String sortValue = AppPrefsProvider.getSortValue(context10, curMedia, directory.path, directory.name, directory.size);
                    Intrinsics.checkNotNullParameter(sortValue, "<set-?>");
                    directory.sortValue = sortValue;
                    Context context11 = model.context;
                    Intrinsics.checkNotNull(context11);
                    // Persisted only after sortValue is set, so the stored row carries the new
                    // sort key.
                    AppPrefsProvider.updateDirectory(context11, directory);
                    if (!directory.isVirtual()) {
                        try {
                            // Virtual directories are skipped. A failure here is swallowed so one
                            // folder cannot stop the loop for the rest.
                            model.saveMedia(curMedia);
                        } catch (Exception ignored) {
                        }
                    }
                    if (!directory.isVirtual()) {
                        Context context12 = model.context;
                        Intrinsics.checkNotNull(context12);
                        String path = directory.path;
                        NewMediaSaver saver = new NewMediaSaver(model, curMedia);
                        Intrinsics.checkNotNullParameter(context12, "<this>");
                        Intrinsics.checkNotNullParameter(path, "path");
                        Intrinsics.checkNotNullParameter(saver, "callback");
                        // The scan runs off the main thread, with a NewMediaSaver holding the view
                        // model and this folder's media as its callback.
                        ThreadUtils.runOffMainThread(new DirectoryScanTask(context12, path, false, false, saver));
                    }
                }
            }
            // Directories without media are dropped, except the configured extra folder
            if (!emptyPaths.isEmpty()) {
                // Matches are gathered first and removed after the loop, because removing from
                // directories inside a for-each over it would throw
                // ConcurrentModificationException.
                ArrayList<MediaDirectory> emptyDirs = new ArrayList<>();
                for (MediaDirectory next : directories) {
                    if (emptyPaths.contains(next.path)) {
                        emptyDirs.add(next);
                    }
                }
                for (MediaDirectory emptyDir : emptyDirs) {
                    Context context13 = model.context;
                    Intrinsics.checkNotNull(context13);
                    // Each empty folder's row is deleted from the directory table.
                    AppPrefsProvider.getDirectoryDao(context13).deleteByPath(emptyDir.path);
                }
                directories.removeAll(emptyDirs);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        MediaDatabase mediaDatabase2 = model.mediaDatabase;
        Intrinsics.checkNotNull(mediaDatabase2);
        // Removing every listed path leaves only the folders the database knows that have no
        // directory entry yet.
        ArrayList<String> folderPaths = mediaDatabase2.getFolderPaths();
        for (MediaDirectory directory : directories) {
            folderPaths.remove(directory.path);
        }
        for (String folder : folderPaths) {
            MediaDatabase mediaDatabase3 = model.mediaDatabase;
            Intrinsics.checkNotNull(mediaDatabase3);
            Intrinsics.checkNotNullExpressionValue(folder, "folder");
            // Unlike the first loop, no per-folder flags are read here, and all four filter
            // arguments are passed as false.
            ArrayList<MediaFile> newMedia = mediaDatabase3.getMedia(folder, false, false, false, false, true, skippedPaths, false, pathDates, pathTimes);
            Timber.d(Intrinsics.stringPlus("newMedia:", newMedia));
            if (!newMedia.isEmpty()) {
                Context context14 = model.context;
                Intrinsics.checkNotNull(context14);
                // Built with an empty exclude rule list instead of the configured rules.
                MediaDirectory newDirectory = AppPrefsProvider.createDirectory(context14, folder, newMedia, new ArrayList<>(), "", pathSet, true, processedPaths);
                directories.add(newDirectory);
                // Insert failures in this block are ignored; the new directory stays in the
                // working list either way.
                try {
                    Context context15 = model.context;
                    // Here a missing context or DAO skips the insert instead of throwing.
                    if (context15 != null) {
                        DirectoryDao directoryDao = AppPrefsProvider.getDirectoryDao(context15);
                        if (directoryDao != null) {
                            directoryDao.insert(newDirectory);
                        }
                    }
                    // For the folder path "recycle_bin" only the directory row is inserted, not
                    // its media rows.
                    if (!Intrinsics.areEqual(folder, "recycle_bin")) {
                        Context context16 = model.context;
                        if (context16 != null) {
                            MediaDao mediaDao = AppPrefsProvider.getMediaDao(context16);
                            if (mediaDao != null) {
                                mediaDao.insertAll(newMedia);
                            }
                        }
                    }
                } catch (Throwable ignored) {
                }
            }
        }
        StringBuilder message = new StringBuilder("finish gotDirectories:");
        // Elapsed time in whole seconds by integer division: 12,345 ms since scanStartTime gives
        // "finish gotDirectories:12s".
        message.append((System.currentTimeMillis() - model.scanStartTime) / 1000);
        message.append('s');
        Timber.d(message.toString());
        CommonPrefs commonPrefs = CommonPrefs.INSTANCE;
        // These saved ids are what SdcardLoader compares the newest MediaStore ids against when
        // deciding whether to rescan.
        CommonPrefs.putLong("last_media_id", model.lastLoadTime);
        CommonPrefs.putLong("last_media_date_id", model.lastScanTime);
        Timber.d("reloadAllData");
        // Reloads the category lists and duplicate groups off the main thread.
        ThreadUtils.runOffMainThread(new DuplicateFinder(model));
        Timber.d("scanVideoFiles()");
        // The three scans are launched on the view model's dispatcher in GlobalScope; nothing here
        // waits for them or for DuplicateFinder.
        CoroutineUtils.launch(GlobalScope.INSTANCE, model.dispatcher, null, new ScanVideoFilesTask(model, null), 2, null);
        Timber.d("scanAudioFiles()");
        CoroutineUtils.launch(GlobalScope.INSTANCE, model.dispatcher, null, new ScanAudioFilesTask(model, null), 2, null);
        Timber.d("scanImageFiles()");
        CoroutineUtils.launch(GlobalScope.INSTANCE, model.dispatcher, null, new ScanImageFilesTask(model, null), 2, null);
    }
}

/*
 * Deletes the extra copies in each duplicate group the activity has selected, keeping the first
 * file of every group. For each removed file it adds the file's media size to a running total,
 * deletes the file if it exists, and reports the path through AppPrefsProvider.notifyFileDeleted
 * when an application context is available. After the loop it calls loadDuplicateMedia on the
 * activity's fileDataProvider. It then passes the shared total to a DuplicateClearRunnable queued
 * with runOnUiThread. invoke is the Function0 entry point and only runs deleteDuplicates.
 */
package app.filemanager;

import android.content.Context;

import app.media.scan.DuplicateFileGroup;
import app.media.scan.DuplicateFileItem;
import app.media.scan.AppPrefsProvider;
import app.media.scan.MediaScanViewModel;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;

import java.io.File;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;

public final class DuplicateDeleteLambda extends Lambda<Unit> implements Function0<Unit> {

    public final FreFileManagerDuplicateFileActivity activity;

    public DuplicateDeleteLambda(FreFileManagerDuplicateFileActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.deleteDuplicates();
        return Unit.INSTANCE;
    }

    public final void deleteDuplicates() {
        // This is a LongRef rather than a local long so that the same mutable total object can be
        // handed to the runnable posted at the end.
        Ref.LongRef total = new Ref.LongRef();

        try {
            FreFileManagerDuplicateFileActivity activity = this.activity;
            Iterator<DuplicateFileGroup> groups = activity.selectedGroups.iterator();

            while (groups.hasNext()) {
                Iterable items = groups.next().items;
                int index = 0;

                // the first file of each group is kept, the others are deleted
                for (Object o : items) {
                    int next = index + 1;
                    // index only becomes negative after int overflow, once a group holds more than
                    // 2^31 - 1 items. Kotlin's throwIndexOverflow then throws, and the catch below
                    // absorbs it.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }

                    DuplicateFileItem item = (DuplicateFileItem) o;
                    // Index 0 is the kept copy. In a group of three files, the files at indexes 1
                    // and 2 are deleted and their two sizes are added to total.
                    if (index > 0) {
                        // The size comes from the media record and is added before the delete
                        // call, whatever that call returns.
                        total.element += item.media.getSize();
                        File file = new File(item.media.getPath());
                        if (file.exists()) {
                            file.delete();
                        }

                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext != null) {
                            String path = item.media.getPath();
                            Intrinsics.checkNotNull(path);
                            AppPrefsProvider.notifyFileDeleted(applicationContext, path);
                        }
                    }

                    index = next;
                }
            }
        } catch (Exception e) {
            // An exception here stops the remaining files and groups. The reload and the UI
            // runnable below still run, using the total gathered up to that point.
            e.printStackTrace();
        }

        MediaScanViewModel provider = this.activity.fileDataProvider;
        // fileDataProvider is a late-initialised property. If it is unset,
        // throwUninitializedPropertyAccessException throws, and no UI runnable is posted.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
            throw null;
        }

        provider.loadDuplicateMedia();
        // The runnable goes through runOnUiThread, so it is queued for the activity's main thread
        // instead of running on the thread that ran this deletion.
        this.activity.runOnUiThread(new DuplicateClearRunnable(this.activity, total));
    }
}

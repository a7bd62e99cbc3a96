/*
 * Works through the activity's selectedItems in a single pass. For each item it adds the media
 * size to a shared total, reports the path through AppPrefsProvider.notifyFileDeleted, deletes the
 * file if it exists, and drops the item from the adapter's list. After the loop it calls
 * loadDuplicateMedia on fileDataProvider. It then queues a FreedSpaceToastRunnable holding the
 * total through runOnUiThread.
 */
package app.filemanager;

import android.content.Context;

import app.media.scan.DuplicateFileItem;
import app.media.scan.AppPrefsProvider;
import app.media.scan.MediaScanViewModel;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicatePreActivity;
import com.drakeet.multitype.MultiTypeAdapter;

import java.io.File;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Zero-argument callback that deletes every selected file, removes it from the list in
 * adapter.getItems(), and then reports the total size.
 */
public final class DuplicatePreDeleteLambda extends Lambda<Unit> implements Function0<Unit> {

    public final FreFileManagerDuplicatePreActivity activity;

    public DuplicatePreDeleteLambda(FreFileManagerDuplicatePreActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.deleteSelectedFiles();
        return Unit.INSTANCE;
    }

    public final void deleteSelectedFiles() {
        // A LongRef, so the runnable posted at the end reads the same total object this loop
        // fills.
        Ref.LongRef total = new Ref.LongRef();
        FreFileManagerDuplicatePreActivity activity = this.activity;

        for (Object o : activity.selectedItems) {
            DuplicateFileItem item = (DuplicateFileItem) o;
            long element = total.element;
            total.element = item.media.getSize() + element;
            Context applicationContext = activity.getApplicationContext();
            // The deletion is reported before the file is actually deleted, and only when an
            // application context exists. The on-disk delete happens in either case.
            if (applicationContext != null) {
                AppPrefsProvider.notifyFileDeleted(applicationContext, item.media.getPath());
            }

            File file = new File(item.media.getPath());
            if (file.exists()) {
                file.delete();
            }

            // The adapter must be set, otherwise checkNotNull throws mid-loop. The backing list is
            // cast to ArrayList and the item is removed by equality. selectedItems itself is not
            // cleared here.
            MultiTypeAdapter adapter = activity.adapter;
            Intrinsics.checkNotNull(adapter);
            ((ArrayList) adapter.getItems()).remove(item);
        }

        MediaScanViewModel provider = this.activity.fileDataProvider;
        // fileDataProvider is late-initialised. If it is unset, this throws after all files are
        // already deleted, and the runnable is not posted.
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileDataProvider");
            throw null;
        }

        provider.loadDuplicateMedia();
        this.activity.runOnUiThread(new FreedSpaceToastRunnable(this.activity, total));
    }
}

/*
 * Finishes a duplicate-file deletion on the activity. It hides the activity's loading dialog if
 * one exists, empties both selection sets, refreshes the delete view and runs the finish step. It
 * then shows a long toast that puts the freed total, formatted by CoroutineUtils.formatSize,
 * before a fixed message. The total is read from the shared Ref.LongRef only when run executes, so
 * the toast shows whatever the producer had added by then.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicateFileActivity;

import app.common.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import me.drakeet.support.toast.ToastCompat;

public final class DuplicateClearRunnable implements Runnable {
    public final FreFileManagerDuplicateFileActivity activity;
    public final Ref.LongRef totalSize;

    public DuplicateClearRunnable(FreFileManagerDuplicateFileActivity activity, Ref.LongRef totalSize) {
        this.activity = activity;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        FreFileManagerDuplicateFileActivity activity = this.activity;
        Ref.LongRef totalSize = this.totalSize;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(totalSize, "$total");
        LoadingDialogHelper dialog = activity.scanTask;
        if (dialog != null) {
            dialog.dismiss();
        }
        // Both sets are cleared before checkDeleteView, so the delete view is refreshed against
        // empty selections.
        activity.selectedGroups.clear();
        activity.selectedFiles.clear();
        activity.checkDeleteView();
        new DuplicateFinishLambda(activity).invoke();
        ToastCompat.makeText(activity, Intrinsics.stringPlus(CoroutineUtils.formatSize(totalSize.element), " 空间已经释放"), 1).show();
    }
}

/*
 * Resets the file manager's selection and refreshes its views. selectedItems is cleared first, so
 * refreshSelectionState, updateEmptyView and updateBottomBar all see an empty selection.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileManagerRefreshTask implements Runnable {

    public final FreFileManagerActivity activity;

    public FileManagerRefreshTask(FreFileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FreFileManagerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.selectedItems.clear();
        activity.refreshSelectionState();
        activity.updateEmptyView();
        activity.updateBottomBar();
    }
}

/*
 * Runnable run once duplicate-preview deletion is done: it toasts the freed size from the shared
 * total, then dismisses the loading dialog.
 */
package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerDuplicatePreActivity;

import app.common.CoroutineUtils;
import app.toast.ContextUtils;

import kotlin.jvm.internal.Ref;

public final class FreedSpaceToastRunnable implements Runnable {

    public final FreFileManagerDuplicatePreActivity activity;

    public final Ref.LongRef total;
    public FreedSpaceToastRunnable(FreFileManagerDuplicatePreActivity freFileManagerDuplicatePreActivity, Ref.LongRef total) {
        this.activity = freFileManagerDuplicatePreActivity;
        this.total = total;
    }

    @Override
    public final void run() {
        // total.element is read when run executes, so any bytes the deleting code adds before then
        // are counted; the formatted size gets a fixed suffix.
        ContextUtils.showToast(activity, CoroutineUtils.formatSize(total.element) + " \u7a7a\u95f4\u5df2\u7ecf\u91ca\u653e");
        LoadingDialogHelper dialog = activity.loadingDialog;
        // The dialog is only created when the confirm click ran while the activity was alive, so
        // it can be null here.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}

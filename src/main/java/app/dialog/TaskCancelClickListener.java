/*
 * Handles a click on an ExitDialog control: it closes the dialog, then calls onClose on the
 * dialog's provider if one is set.
 */
package app.dialog;

import android.view.View;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TaskCancelClickListener implements View.OnClickListener {
    public final /* synthetic */ ExitDialog dialog;

    public TaskCancelClickListener(ExitDialog exitDialog) {
        this.dialog = exitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ExitDialog exitDialog = this.dialog;
        int i = ExitDialog.flag;
        Intrinsics.checkNotNullParameter(exitDialog, "this$0");
        // Dismissal comes before the provider callback. With a null provider, the click only
        // closes the dialog.
        exitDialog.dismissSafely();
        FreBaseTaskRunActivity.BackClickListener backClickListener = exitDialog.provider;
        if (backClickListener != null) {
            backClickListener.onClose();
        }
    }
}

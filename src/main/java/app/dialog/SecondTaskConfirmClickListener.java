/*
 * Handles a click on a ProgressDialog control: it closes the dialog, then calls onClose on the
 * dialog's provider if one is set.
 */
package app.dialog;

import android.view.View;

import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SecondTaskConfirmClickListener implements View.OnClickListener {
    public final /* synthetic */ ProgressDialog dialog;

    public SecondTaskConfirmClickListener(ProgressDialog progressDialog) {
        this.dialog = progressDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ProgressDialog progressDialog = this.dialog;
        int i = ProgressDialog.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(progressDialog, "this$0");
        // Dismissal comes before the provider callback. With a null provider, the click only
        // closes the dialog.
        progressDialog.dismissSafely();
        FreBaseTaskRunActivity.BackClickListener backClickListener = progressDialog.provider;
        if (backClickListener != null) {
            backClickListener.onClose();
        }
    }
}

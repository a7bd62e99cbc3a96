/*
 * Handles a click on TipDialog's confirm view: it closes the dialog first, then passes the click
 * to the dialog's own listener if it has one.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * 点击确认按钮
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final /* synthetic */ TipDialog dialog;

    public ConfirmClickListener(TipDialog tipDialog) {
        this.dialog = tipDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TipDialog tipDialog = this.dialog;
        int i = TipDialog.flag;
        Intrinsics.checkNotNullParameter(tipDialog, "this$0");
        // The dialog is closed before forwarding, so the forwarded listener runs with the dialog
        // already dismissed. When there is no listener, the click only closes the dialog.
        tipDialog.dismissSafely();
        View.OnClickListener onClickListener = tipDialog.listener;
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }
}

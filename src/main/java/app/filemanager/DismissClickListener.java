/*
 * Click listener that runs an optional wrapped listener and then dismisses the dialog, so the
 * wrapped action sees the dialog still open.
 */
package app.filemanager;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final View.OnClickListener clickListener;

    public final AlertDialog dialog;
    public DismissClickListener(View.OnClickListener clickListener, AlertDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // A null listener is allowed; the click then only dismisses.
        if (clickListener != null) {
            clickListener.onClick(view);
        }
        dialog.dismiss();
    }
}

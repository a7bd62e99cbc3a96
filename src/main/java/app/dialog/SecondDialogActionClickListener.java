/*
 * Handles a click on ConfirmDialog's left button: it closes the dialog, then runs the action of
 * the leftBtn item if one is set.
 */
package app.dialog;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SecondDialogActionClickListener implements View.OnClickListener {
    public final /* synthetic */ ConfirmDialog dialog;

    public SecondDialogActionClickListener(ConfirmDialog confirmDialog) {
        this.dialog = confirmDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfirmDialog confirmDialog = this.dialog;
        Intrinsics.checkNotNullParameter(confirmDialog, "this$0");
        // The dialog is closed before the action runs. A DialogItem without an action only closes
        // the dialog.
        confirmDialog.dismissSafely();
        Function0<Unit> action = confirmDialog.leftBtn.action;
        if (action != null) {
            action.invoke();
        }
    }
}

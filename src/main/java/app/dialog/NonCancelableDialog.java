/*
 * Shows a progress layout in a dialog that the user cannot dismiss. setupDialog turns off both
 * cancelling and cancelling on outside touch, and installs BackKeyListener. initViews is empty
 * because the dialog has no views to wire.
 */
package app.dialog;

import android.app.Dialog;

import com.privevex.server.ctsunion.R;

import app.base.BaseDialogFragment;
import app.base.ContextViewModel;
import app.ui.binding2.ProgressBarBinding;

import kotlin.jvm.internal.Intrinsics;

public final class NonCancelableDialog extends BaseDialogFragment<ContextViewModel, ProgressBarBinding> {
    public static final /* synthetic */ int $r8$clinit = 0;
    public final int layoutId;
    public final Class<ContextViewModel> viewModelClass;

    public NonCancelableDialog() {
        // Mask 3 sets both default bits. Bit 1 selects R.layout.fre_dialog_progress and bit 2
        // selects ContextViewModel.
        this(0, null, 3);
    }

    public NonCancelableDialog(int layoutId, Class viewModelClass, int mask) {
        layoutId = (mask & 1) != 0 ? R.layout.fre_dialog_progress : layoutId;
        // the passed class is not used; without the default bit no class is set
        Class<ContextViewModel> modelClass = (mask & 2) != 0 ? ContextViewModel.class : null;
        // With bit 2 clear, modelClass is null and this check throws, so every construction path
        // needs bit 2 set.
        Intrinsics.checkNotNullParameter(modelClass, "viewModelClass");
        this.layoutId = layoutId;
        this.viewModelClass = modelClass;
    }

    @Override // app.base.BaseDialogFragment
    public final void initViews() {
    }

    @Override // app.base.BaseDialogFragment
    public final void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Both settings are needed: setCancelable(false) stops the back key from cancelling, and
        // setCanceledOnTouchOutside(false) stops taps outside the window from cancelling.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(BackKeyListener.instance);
    }

    @Override // app.base.BaseDialog
    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.base.BaseDialog
    public final Class<ContextViewModel> getViewModelClass() {
        return this.viewModelClass;
    }
}

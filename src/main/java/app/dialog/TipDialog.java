/*
 * Shows a short tip with a single confirm view, using the layout fre_dialog_confirm_tips. The tip
 * text goes in subtitleView and the button text in titleView. titleView is wired to
 * ConfirmClickListener, which closes the dialog and forwards the click to listener. The
 * three-argument constructor keeps the given listener, while the masked one fills in default texts
 * from its bits.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.privevex.server.ctsunion.R;

import app.base.BaseDialogFragment;
import app.base.ContextViewModel;
import app.ui.binding2.DualTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TipDialog extends BaseDialogFragment<ContextViewModel, DualTextBinding> {
    public static final int flag = 0;
    public final String confirmBtnText;
    public final View.OnClickListener listener;
    public final String tips;

    public TipDialog() {
        // Mask 7 sets bit 1, giving the default tip about needing a network connection, and bit 2,
        // giving the default button text for using the feature now.
        this(null, null, null, 7);
    }

    public TipDialog(String tips, String confirmBtnText, View.OnClickListener listener, int mask) {
        tips = (mask & 1) != 0 ? "该功能需要联网使用" : tips;
        confirmBtnText = (mask & 2) != 0 ? "立即使用" : confirmBtnText;
        // Passing a null text with its default bit clear makes these checks throw.
        Intrinsics.checkNotNullParameter(tips, "tips");
        Intrinsics.checkNotNullParameter(confirmBtnText, "confirmBtnText");
        this.tips = tips;
        this.confirmBtnText = confirmBtnText;
        // this constructor does not keep the passed listener
        this.listener = null;
    }

    /**
     * Texts and the click handler are set each time views are initialised. Because
     * ConfirmClickListener reads listener at click time, a null listener makes the button only
     * close the dialog.
     */
    @Override // app.base.BaseDialogFragment
    public final void initViews() {
        ((DualTextBinding) getBinding()).subtitleView.setText(tips);
        ((DualTextBinding) getBinding()).titleView.setText(confirmBtnText);
        ((DualTextBinding) getBinding()).titleView.setOnClickListener(new ConfirmClickListener(this));
    }

    public TipDialog(String tips, String confirmBtnText, View.OnClickListener listener) {
        Intrinsics.checkNotNullParameter(tips, "tips");
        Intrinsics.checkNotNullParameter(confirmBtnText, "confirmBtnText");
        this.tips = tips;
        this.confirmBtnText = confirmBtnText;
        this.listener = listener;
    }

    @Override // app.base.BaseDialogFragment
    public final void setupDialog(Dialog dialog) {
        // No dialog settings are changed here, unlike NonCancelableDialog, which turns cancelling
        // off.
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override // app.base.BaseDialog
    public final int getLayoutId() {
        return R.layout.fre_dialog_confirm_tips;
    }

    @Override // app.base.BaseDialog
    public final Class<ContextViewModel> getViewModelClass() {
        // Uses the same view-model class that NonCancelableDialog selects by default.
        return ContextViewModel.class;
    }
}

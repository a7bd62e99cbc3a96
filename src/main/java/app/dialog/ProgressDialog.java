/*
 * Shows a dialog with two action views and an optional message, which the system cancel gesture
 * and outside touches can't close. If a message is given, it replaces the text of the third view;
 * with null, the layout's own text stays.
 */
package app.dialog;

import android.app.Dialog;

import app.base.BaseDialogFragment;
import app.base.ContextViewModel;
import app.ui.binding2.ThreeTextBinding;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressDialog extends BaseDialogFragment<ContextViewModel, ThreeTextBinding> {

    public static final int NONE = 0;
    /** The same constant under the name its click listeners read. */
    public static final int DEFAULT_FLAG = NONE;

    public final String message;
    public FreBaseTaskRunActivity.BackClickListener provider;

    public ProgressDialog(String message) {
        this.message = message;
    }

    public ProgressDialog() {
        this(null);
    }

    /**
     * Example: mask 1 with message "x" stores null, while mask 0 keeps "x".
     */
    public ProgressDialog(String message, int defaultsMask) {
        // bit 1 marks the message as left at its default
        this.message = (defaultsMask & 1) != 0 ? null : message;
    }

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // These two calls stop the underlying Dialog from cancelling on the back press or on a tap
        // outside its window.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void initViews() {
        // The first view gets SecondTaskCancelClickListener and the second gets
        // SecondTaskConfirmClickListener, each built with this dialog.
        getBinding().firstText.setOnClickListener(new SecondTaskCancelClickListener(this));
        getBinding().secondText.setOnClickListener(new SecondTaskConfirmClickListener(this));
        if (message != null) {
            getBinding().thirdText.setText(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_usage_permission;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }

    @Override
    public boolean isBackKeyDismissEnabled() {
        return true;
    }
}

/*
 * Shows a two-view dialog whose first view gets TaskConfirmClickListener and whose second gets
 * TaskCancelClickListener, both built with this dialog. Callers open it through showBackDialog,
 * which stores a back-click provider on the dialog first.
 */
package app.dialog;

import android.app.Dialog;

import androidx.fragment.app.FragmentManager;

import app.base.BaseDialogFragment;
import app.base.ContextViewModel;
import app.ui.binding2.TwoTextBinding;

import com.privevex.server.ctsunion.R;
import com.privevex.server.ctsunion.base.FreBaseTaskRunActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExitDialog extends BaseDialogFragment<ContextViewModel, TwoTextBinding> {

    public static final int NONE = 0;
    /** The same constant under the name its click listeners read. */
    public static final int flag = NONE;

    public FreBaseTaskRunActivity.BackClickListener provider;

    @Override
    public void initViews() {
        getBinding().firstText.setOnClickListener(new TaskConfirmClickListener(this));
        getBinding().secondText.setOnClickListener(new TaskCancelClickListener(this));
    }

    /**
     * The provider is assigned before showDialog is called with the tag "back", so the field is
     * already set by the time the dialog is up and its listeners can reach it.
     */
    public final void showBackDialog(FreBaseTaskRunActivity.BackClickListener provider, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        this.provider = provider;
        showDialog(fragmentManager, "back");
    }

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_task_back;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }
}

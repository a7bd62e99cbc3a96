/*
 * Shows a titled confirmation with two buttons, each described by a DialogItem that supplies its
 * text, an optional text color and an optional background. The constructor captures the title,
 * both items, an optional dismiss callback and the application's resources. initViews then copies
 * these onto the bound title and button views and attaches a click listener to each button. When
 * the dialog is dismissed, the callback runs after the base class has handled the dismissal.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;

import app.base.BaseDialogFragment;
import app.base.ContextViewModel;
import app.ui.binding2.TitleStatsBinding;

import com.privevex.server.ctsunion.App;
import com.privevex.server.ctsunion.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialog extends BaseDialogFragment<ContextViewModel, TitleStatsBinding> {

    public static final int NONE = 0;

    public final String title;
    public final DialogItem leftBtn;
    public final DialogItem rightBtn;
    public final Function0<Unit> onDismissCallback;
    /**
     * Resolved once, at construction, from the application context; initViews looks up both button
     * text colors through it.
     */
    public final Resources resources;

    /**
     * Throws at once if the title or either button item is null; only the callback may be null.
     */
    public ConfirmDialog(String title, DialogItem leftBtn, DialogItem rightBtn, Function0<Unit> onDismissCallback, int defaultsMask) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(leftBtn, "leftBtn");
        Intrinsics.checkNotNullParameter(rightBtn, "rightBtn");
        this.title = title;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        // bit 8 marks the dismiss callback as left at its default
        this.onDismissCallback = (defaultsMask & 8) != 0 ? null : onDismissCallback;
        this.resources = App.Companion.getContext().getResources();
    }

    /** The Kotlin form without a dismiss callback: ConfirmDialog(title, leftBtn, rightBtn). */
    public ConfirmDialog(String title, DialogItem leftBtn, DialogItem rightBtn) {
        // Mask 8 has the callback bit set, so the field ends up null and a dismissal runs nothing
        // extra.
        this(title, leftBtn, rightBtn, null, 8);
    }

    @Override
    public void initViews() {
        getBinding().titleText.setText(title);
        getBinding().firstText.setText(leftBtn.getText());
        getBinding().secondText.setText(rightBtn.getText());
        // getSubtitleRes is used as a color resource id for the button text; when it is null the
        // layout's text color is left as is.
        Integer color;
        if ((leftBtn.getSubtitleRes()) != null) {
            int resId = (leftBtn.getSubtitleRes()).intValue();
            color = resources.getColor(resId);
        } else {
            color = null;
        }
        if (color != null) {
            int value = color.intValue();
            getBinding().firstText.setTextColor(value);
        }

        Integer color2;
        if ((rightBtn.getSubtitleRes()) != null) {
            int resId = (rightBtn.getSubtitleRes()).intValue();
            color2 = resources.getColor(resId);
        } else {
            color2 = null;
        }
        if (color2 != null) {
            int value = color2.intValue();
            getBinding().secondText.setTextColor(value);
        }
        //titleRes存储的是按钮的背景色
        Integer titleRes = leftBtn.getTitleRes();
        // A null id keeps the background given by the layout.
        if (titleRes != null) {
            int res = titleRes.intValue();
            getBinding().firstText.setBackgroundResource(res);
        }
        Integer titleRes2 = rightBtn.getTitleRes();
        if (titleRes2 != null) {
            int res = titleRes2.intValue();
            getBinding().secondText.setBackgroundResource(res);
        }
        // The left (first) view gets SecondDialogActionClickListener and the right (second) gets
        // DialogActionClickListener; each is built with this dialog.
        getBinding().firstText.setOnClickListener(new SecondDialogActionClickListener(this));
        getBinding().secondText.setOnClickListener(new DialogActionClickListener(this));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Runs only after super.onDismiss has finished; a null callback is skipped.
        Function0<Unit> zeroArgAction = onDismissCallback;
        if (zeroArgAction != null) {
            zeroArgAction.invoke();
        }
    }

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fre_dialog_tow_btn_h;
    }

    @Override
    public Class<ContextViewModel> getViewModelClass() {
        return ContextViewModel.class;
    }
}

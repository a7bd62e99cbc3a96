/*
 * Custom FrameLayout tab that inflates its own data-binding layout into itself and sets its label
 * text and colour from XML attributes. Callers drive the icon: setIconDefault shows a static
 * drawable, startLoading selects the label and rewinds the animation to 0, and setProgress moves
 * it to a given fraction.
 */
package com.privevex.server.ctsunion.function.networkevaluation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.privevex.server.ctsunion.R;

import app.common.CoroutineUtils;
import app.ui.binding2.LottieTextBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class NetworkEvaluationTabView extends FrameLayout {
    public LottieTextBinding binding;

    public NetworkEvaluationTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot true adds the inflated layout as a child of this FrameLayout, so no
        // separate addView is needed.
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fre_view_network_evaluation_tab, this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(\n            Lay…           true\n        )");
        this.binding = (LottieTextBinding) inflated;
        int[] styleable = R.styleable.NetworkEvaluationTabView;
        Intrinsics.checkNotNullExpressionValue(styleable, "NetworkEvaluationTabView");
        // applyAttributes is passed as a callback that receives the TypedArray for the
        // NetworkEvaluationTabView styleable, after binding has been assigned above, which it
        // needs.
        CoroutineUtils.applyStyledAttributes(context, attrs, styleable, this::applyAttributes);
    }

    public final void setIconDefault() {
        this.binding.lottieView.setImageResource(R.drawable.evaluation_tab_default);
    }

    /**
     * Marks this tab as the check now running: its label takes the selected colour of its colour
     * list and the icon starts again from the beginning, which setProgress then advances.
     */
    public final void startLoading() {
        this.binding.label.setSelected(true);
        this.binding.lottieView.setProgress(0f);
    }

    public final void setProgress(float progressFraction) {
        // The fraction is passed through unchecked, with no clamping done here.
        this.binding.lottieView.setProgress(progressFraction);
    }

    // Index 1: label text, index 0: label text color
    private Unit applyAttributes(TypedArray it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing text attribute gives null, which is handed to setText without a check.
        String text = it.getString(1);
        this.binding.label.setText(text);
        ColorStateList colorStateListResId = it.getColorStateList(0);
        // The colour is only replaced when the attribute is present; otherwise the colour from the
        // inflated layout stays.
        if (colorStateListResId != null) {
            this.binding.label.setTextColor(colorStateListResId);
        }

        // Unit is returned so this method fits the Kotlin-style callback that
        // applyStyledAttributes takes.
        return Unit.INSTANCE;
    }
}

/*
 * Update listener that copies a ValueAnimator's float value into the alpha of the bound activity's
 * step1View. This produces the fade-in that Step1ShowRunnable starts.
 */
package app.norrebex.loader;

import android.animation.ValueAnimator;
import android.view.View;

import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Step1AlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final FreUsageSettingActivity activity;

    public Step1AlphaListener(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        FreUsageSettingActivity context = this.activity;
        FreUsageSettingActivity freUsageSettingActivity = (FreUsageSettingActivity) context;
        int flags = FreUsageSettingActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Object animatedValue = animator.getAnimatedValue();
        // Non-float values are skipped rather than cast, so an animator producing other value
        // types leaves the view untouched.
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value == null) {
            return;
        }
        float floatValue = value.floatValue();
        View view = freUsageSettingActivity.step1View;
        if (view != null) {
            view.setAlpha(floatValue);
        } else {
            // A null step1View means the activity never assigned it; this throws before any alpha
            // is set.
            Intrinsics.throwUninitializedPropertyAccessException("step1View");
            throw null;
        }
    }
}

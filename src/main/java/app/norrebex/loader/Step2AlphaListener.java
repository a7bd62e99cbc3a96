/*
 * Update listener that sets step2View's alpha from each float frame of the animator started by
 * Step2ShowRunnable, fading the second step in.
 */
package app.norrebex.loader;

import android.animation.ValueAnimator;
import android.view.View;

import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Step2AlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final FreUsageSettingActivity activity;

    public Step2AlphaListener(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        FreUsageSettingActivity context = this.activity;
        FreUsageSettingActivity freUsageSettingActivity = (FreUsageSettingActivity) context;
        int flags = FreUsageSettingActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Object animatedValue = animator.getAnimatedValue();
        // Non-float frames are ignored, leaving the view's alpha as it was.
        Float value = animatedValue instanceof Float ? (Float) animatedValue : null;
        if (value == null) {
            return;
        }
        float floatValue = value;
        // The field is read on every frame, so a view assigned mid-animation receives the
        // remaining frames.
        View view = freUsageSettingActivity.step2View;
        if (view != null) {
            view.setAlpha(floatValue);
        } else {
            // Reached only when step2View was never assigned; it throws instead of setting alpha.
            Intrinsics.throwUninitializedPropertyAccessException("step2View");
            throw null;
        }
    }
}

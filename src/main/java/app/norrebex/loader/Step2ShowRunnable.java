/*
 * Second stage of the timed sequence, posted by Step1ShowRunnable. If the activity is still alive,
 * it hides step1View, shows step2View, fades step2View in over one second, and posts
 * FinishRunnable 3000 ms later to close the activity. The view swap mirrors the first stage, so
 * only one step view is visible at a time.
 */
package app.norrebex.loader;

import android.animation.ValueAnimator;
import android.view.View;

import app.net.header.DeviceInfo;

import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Step2ShowRunnable implements Runnable {

    public final FreUsageSettingActivity activity;

    public Step2ShowRunnable(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FreUsageSettingActivity context = this.activity;
        FreUsageSettingActivity freUsageSettingActivity = (FreUsageSettingActivity) context;
        int flags = FreUsageSettingActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(context, "this$0");
        // Everything is skipped, including scheduling FinishRunnable, when the activity has
        // already gone.
        if (DeviceInfo.isActivityAlive(freUsageSettingActivity)) {
            View step1View = freUsageSettingActivity.step1View;
            if (step1View == null) {
                Intrinsics.throwUninitializedPropertyAccessException("step1View");
                throw null;
            }
            step1View.setVisibility(View.GONE);
            View step2View = freUsageSettingActivity.step2View;
            if (step2View == null) {
                Intrinsics.throwUninitializedPropertyAccessException("step2View");
                throw null;
            }
            step2View.setVisibility(View.VISIBLE);

            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new Step2AlphaListener(freUsageSettingActivity));
            animator.setDuration(1000L);
            animator.start();
            // Finishing is deferred 3000 ms, so the second step stays on screen about two seconds
            // after its fade completes. FinishRunnable checks liveness again before finishing.
            freUsageSettingActivity.handler.postDelayed(new FinishRunnable(freUsageSettingActivity), 3000L);
        }
    }
}

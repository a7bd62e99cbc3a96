/*
 * First stage of a timed two-step sequence on FreUsageSettingActivity. It shows step1View, hides
 * step2View, fades step1View in over one second, and posts Step2ShowRunnable 3000 ms later on the
 * activity's handler. Step2ShowRunnable then swaps the views and schedules FinishRunnable, so the
 * whole sequence ends roughly six seconds after this runs.
 */
package app.norrebex.loader;

import android.animation.ValueAnimator;
import android.view.View;

import app.net.header.DeviceInfo;

import com.privevex.server.ctsunion.function.norrebex.FreUsageSettingActivity;

import kotlin.jvm.internal.Intrinsics;

public final class Step1ShowRunnable implements Runnable {

    public final FreUsageSettingActivity activity;

    public Step1ShowRunnable(FreUsageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        FreUsageSettingActivity activity = this.activity;
        FreUsageSettingActivity freUsageSettingActivity = (FreUsageSettingActivity) activity;
        int flags = FreUsageSettingActivity.NO_FLAGS;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When the activity is gone, nothing happens and Step2ShowRunnable is never posted, which
        // stops the chain.
        if (DeviceInfo.isActivityAlive(freUsageSettingActivity)) {
            View step1View = freUsageSettingActivity.step1View;
            if (step1View == null) {
                Intrinsics.throwUninitializedPropertyAccessException("step1View");
                throw null;
            }
            step1View.setVisibility(View.VISIBLE);
            View step2View = freUsageSettingActivity.step2View;
            if (step2View == null) {
                Intrinsics.throwUninitializedPropertyAccessException("step2View");
                throw null;
            }
            step2View.setVisibility(View.GONE);
            // Alpha runs from 0 to 1. With the default interpolator, the view is about half
            // visible 500 ms into the 1000 ms run.
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new Step1AlphaListener(freUsageSettingActivity));
            animator.setDuration(1000L);
            animator.start();

            // The 3000 ms delay counts from here, so the fade ends 2000 ms before step two begins.
            freUsageSettingActivity.handler.postDelayed(new Step2ShowRunnable(freUsageSettingActivity), 3000L);
        }
    }
}

/*
 * Advances the scan progress display from its first step to its second. The activity's current
 * radar animation is stopped and the first step icon is marked done. The middle step then shows a
 * spinning loading icon, and this new animation becomes the activity's tracked radarAnimation.
 */
package app.camera.flow;

import com.privevex.server.ctsunion.R;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FirstScanAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final FreScanCameraActivity activity;
    public final RotateAnimation animation;

    public FirstScanAnimationAction(FreScanCameraActivity freScanCameraActivity, RotateAnimation rotateAnimation) {
        super(0);
        activity = freScanCameraActivity;
        animation = rotateAnimation;
    }


    @Override
    public Unit invoke() {
        // radarAnimation is shared with SecondScanAnimationAction; cancelling it first stops two
        // rotations from running at once. On the first step it may be null.
        RotateAnimation rotateAnimation = this.activity.radarAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        FreScanCameraActivity.bindingOf(activity).imageStart.setImageResource(R.drawable.scan_step_done);
        FreScanCameraActivity.bindingOf(activity).imageMiddle.setImageResource(R.drawable.scan_step_loading);
        FreScanCameraActivity.bindingOf(activity).imageMiddle.setVisibility(View.VISIBLE);
        FreScanCameraActivity.bindingOf(activity).imageMiddle.startAnimation(animation);
        // Stored so the next step can cancel this animation before starting its own.
        activity.radarAnimation = animation;
        return Unit.INSTANCE;
    }
}

/*
 * Advances the scan progress display from its second step to its last. The current radar animation
 * is cancelled and the middle step icon is marked done. The end step then shows a spinning loading
 * icon, and the activity's ticker is posted to handler2 so its work continues on that handler.
 */
package app.camera.flow;

import com.privevex.server.ctsunion.R;
import android.view.View;
import android.view.animation.RotateAnimation;

import com.privevex.server.ctsunion.function.camera.FreScanCameraActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SecondScanAnimationAction extends Lambda<Unit> implements Function0<Unit> {
    public final FreScanCameraActivity activity;
    public final RotateAnimation animation;

    public SecondScanAnimationAction(FreScanCameraActivity freScanCameraActivity, RotateAnimation rotateAnimation) {
        super(0);
        activity = freScanCameraActivity;
        animation = rotateAnimation;
    }


    @Override
    public Unit invoke() {
        // This is normally the animation stored by FirstScanAnimationAction. Cancelling it before
        // the replacement is stored keeps only one step icon spinning.
        RotateAnimation rotateAnimation = this.activity.radarAnimation;
        if (rotateAnimation != null) {
            rotateAnimation.cancel();
        }
        FreScanCameraActivity.bindingOf(activity).imageMiddle.setImageResource(R.drawable.scan_step_done);
        FreScanCameraActivity.bindingOf(activity).imageEnd.setImageResource(R.drawable.scan_step_loading);
        FreScanCameraActivity.bindingOf(activity).imageEnd.setVisibility(View.VISIBLE);
        FreScanCameraActivity.bindingOf(activity).imageEnd.startAnimation(animation);
        FreScanCameraActivity freScanCameraActivity = activity;
        // Stored before the ticker is posted, so code run by the ticker sees this step's animation
        // as current.
        freScanCameraActivity.radarAnimation = animation;
        // Post schedules the ticker on handler2's thread rather than running it inline within this
        // invoke call.
        freScanCameraActivity.handler2.post(freScanCameraActivity.ticker);
        return Unit.INSTANCE;
    }
}

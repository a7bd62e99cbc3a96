/*
 * Sets the view's rotation to each frame's animated value, which must be a Float.
 */
package app.device.signal

import android.animation.ValueAnimator
import android.view.View

class RotationAnimatorListener(val view: View): ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.rotation = animation.animatedValue as Float
    }
}

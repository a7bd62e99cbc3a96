/*
 * Advances a WaveLoadingView on each animation frame. It stores the animated fraction, shifts both
 * wave offsets by their speeds modulo the wave length and raises a negative rise offset by 20, for
 * example -10 then 10. Once the offset is zero or more it is reset to 0, and the view is then
 * redrawn.
 */
package app.ixvevik.scan

import android.animation.ValueAnimator
import com.privevex.server.ctsunion.weiget.WaveLoadingView

internal class WaveUpdateListener(private val view: WaveLoadingView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.animProgress = animation.animatedValue as Float
        view.waveOffset1 = (view.waveOffset1 + view.waveSpeed1) % view.waveLength
        view.waveOffset2 = (view.waveOffset2 + view.waveSpeed2) % view.waveLength
        if (view.riseOffset < 0.0f) {
            view.riseOffset += 20.0f
        } else {
            view.riseOffset = 0.0f
        }
        view.invalidate()
    }

}

package com.privevex.server.ctsunion.function.ash

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/** Plays a cleaning mode's wave animation in a loop while its sound plays. */
fun LottieAnimationView.startWave() {
    repeatCount = LottieDrawable.INFINITE
    playAnimation()
}

/** Stops the wave and shows its first frame again. */
fun LottieAnimationView.stopWave() {
    cancelAnimation()
    progress = 0f
}

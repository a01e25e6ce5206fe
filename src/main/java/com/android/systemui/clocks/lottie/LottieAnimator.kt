/*
 * Animates a float up to 1 over 800 ms with the emphasized interpolator, sending each frame's
 * value to updateCallback and calling startCallback when a run begins; calling start again mid-run
 * restarts the animation.
 */
package com.android.systemui.clocks.lottie

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.android.app.animation.Interpolators

class LottieAnimator(
    val updateCallback: (Float) -> Unit,
    val startCallback: () -> Unit,
) {
    private val loopAnimator =
        ValueAnimator.ofFloat(1f).apply {
            addUpdateListener { updateCallback(it.animatedValue as Float) }
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        startCallback()
                    }
                }
            )
        }

    private val DEFAULT_ANIMATION_DURATION: Long = 800

    fun start() {
        // Cancelling ends the current run first, so each call begins a fresh pass from the start.
        if (loopAnimator.isRunning) {
            loopAnimator.cancel()
        }
        loopAnimator.duration = DEFAULT_ANIMATION_DURATION
        loopAnimator.interpolator = Interpolators.EMPHASIZED
        loopAnimator.start()
    }
}

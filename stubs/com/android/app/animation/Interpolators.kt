// Stand-in for the host's animation library: the emphasized easing that LottieAnimator uses.
package com.android.app.animation

import android.view.animation.PathInterpolator

object Interpolators {
    val EMPHASIZED = PathInterpolator(0.2f, 0f, 0f, 1f)
}

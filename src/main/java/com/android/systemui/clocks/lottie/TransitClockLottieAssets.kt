/*
 * Lazily builds ten digit drawables and one colon drawable from Lottie assets, then returns the
 * same instances on later calls.
 */
package com.android.systemui.clocks.lottie

import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.RenderMode
import com.android.systemui.clocks.AssetLoader

class TransitClockLottieAssets {

    private var numbers: MutableList<LottieDrawable> = mutableListOf<LottieDrawable>()
    private var colon: LottieDrawable? = null

    fun getNumbersList(loader: AssetLoader, files: MutableList<String>): MutableList<LottieDrawable> {
        // Only the first call reads files; files map to digits by position, and more than ten
        // throws IndexOutOfBoundsException.
        if (numbers.isEmpty()) {
            numbers = MutableList(10) { LottieDrawable() }
            for ((index, file) in files.withIndex()) {
                numbers[index].setComposition(readLottieComposition(loader, file))
                numbers[index].renderMode = RenderMode.HARDWARE
            }
        }
        return numbers
    }

    fun getColon(loader: AssetLoader, colon: String): LottieDrawable {
        // The colon argument is read only on the first call; later calls return the cached
        // drawable.
        if (this.colon == null) {
            this.colon = LottieDrawable()
            this.colon!!.setComposition(readLottieComposition(loader, colon))
        }
        return this.colon!!
    }
}

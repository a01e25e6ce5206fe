package com.android.systemui.clocks.lottie

import android.util.Log
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.android.systemui.clocks.AssetLoader
import java.io.FileNotFoundException

private val TAG: String = SimpleDigitalClockLottieView::class.simpleName!!

/**
 * Returns null only when the asset file is missing; other read or parse errors are not caught
 * here.
 */
internal fun AssetLoader.readLottieComposition(path: String): LottieComposition? {
    try {
        return LottieCompositionFactory.fromJsonStringSync(readTextAsset(path), path).value
    } catch (e: FileNotFoundException) {
        Log.w(TAG, "Failed to find file ${path}")
    }
    return null
}

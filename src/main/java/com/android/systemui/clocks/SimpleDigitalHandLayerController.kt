/*
 * Drives a Lottie text view from a digital hand layer. Construction hands the view the asset
 * loader and style, then each tick formats the time into the view's text.
 */
package com.android.systemui.clocks

import android.content.Context
import android.text.format.DateFormat
import com.android.systemui.clocks.lottie.SimpleDigitalClockLottieView
import com.android.systemui.log.core.MessageBuffer

class SimpleDigitalHandLayerController(
    context: Context,
    assets: AssetLoader,
    val layer: DigitalHandLayer,
    override val view: SimpleDigitalClockLottieView,
    logBuffer: MessageBuffer,
) : SimpleClockLayerController {
    init {
        view.assets = assets
        view.style = layer.style as LottieTextStyle
    }

    override fun onTimeTick(millis: Long) {
        // DateFormat.format reads the default time zone, which is why the tests set UTC before
        // ticking.
        view.text = DateFormat.format(layer.timespec, millis).toString()
    }
}

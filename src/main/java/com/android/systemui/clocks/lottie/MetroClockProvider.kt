/*
 * Registers a clock provider for the one clock id passed to the base class. On construction it
 * adds a factory entry so that a layer keyed by DigitalHandLayer and LottieTextStyle gets a Lottie
 * glyph view. That view is built with the region-darkness flag and the log buffer. The view is
 * then wrapped in a SimpleDigitalHandLayerController.
 */
package com.android.systemui.clocks.lottie

import android.content.Context
import com.android.systemui.clocks.AssetLoader
import com.android.systemui.clocks.BaseSimpleClockProvider
import com.android.systemui.clocks.ClockLayer
import com.android.systemui.clocks.DigitalHandLayer
import com.android.systemui.clocks.LottieTextStyle
import com.android.systemui.clocks.SimpleClockLayerController
import com.android.systemui.clocks.SimpleDigitalHandLayerController
import com.android.systemui.log.core.MessageBuffer
import com.android.systemui.plugins.annotations.Requires
import com.android.systemui.plugins.keyguard.ui.clocks.ClockProviderPlugin

/** Provides Metro Clock Views */
@Requires(target = ClockProviderPlugin::class, version = 1)
class MetroClockProvider : BaseSimpleClockProvider(listOf("DIGITAL_CLOCK_METRO")) {
    companion object {
        fun createLottieDigitalHand(
            context: Context,
            assets: AssetLoader,
            layer: ClockLayer,
            isRegionDark: Boolean,
            logBuffer: MessageBuffer
        ): SimpleClockLayerController {
            // The cast throws ClassCastException if the layer passed in is not a DigitalHandLayer.
            val digitalHandLayer = layer as DigitalHandLayer
            val view = SimpleDigitalClockLottieView(context, isRegionDark, logBuffer)
            return SimpleDigitalHandLayerController(context, assets, digitalHandLayer, view, logBuffer)
        }
    }

    /**
     * Runs for every instance; each construction writes the same map key, so the latest
     * registration replaces any earlier one.
     */
    init {
        SimpleClockLayerController.Factory.constructorMap[
            Pair(DigitalHandLayer::class, LottieTextStyle::class)] = ::createLottieDigitalHand
    }
}

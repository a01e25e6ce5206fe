/*
 * Builds a clock from its id's design.json asset. The number names and colon become a
 * LottieTextStyle, and the timespec becomes a DigitalHandLayer. A controller is then made by the
 * constructor registered for that exact layer and style class pair.
 */
package com.android.systemui.clocks

import android.content.Context
import com.android.systemui.log.core.MessageBuffer
import com.android.systemui.plugins.keyguard.ui.clocks.ClockProviderPlugin
import org.json.JSONObject

abstract class BaseSimpleClockProvider(val clockIds: List<String>) : ClockProviderPlugin {
    override fun getClocks() = clockIds

    override fun createClock(context: Context, clockId: String, isRegionDark: Boolean, logBuffer: MessageBuffer) =
        AssetLoader(context, clockId, logBuffer).let { assets ->
            val design = JSONObject(assets.readTextAsset("design.json"))
            val numbers = design.getJSONArray("numbers")
            val style = LottieTextStyle(List(numbers.length(), numbers::getString), design.getString("colon"))
            val layer = DigitalHandLayer(design.getString("timespec"), style)
            // getValue throws NoSuchElementException when no constructor is registered for the
            // pair, so registration has to happen before createClock.
            SimpleClockLayerController.Factory.constructorMap.getValue(Pair(layer::class, style::class))(
                context, assets, layer, isRegionDark, logBuffer)
        }
}

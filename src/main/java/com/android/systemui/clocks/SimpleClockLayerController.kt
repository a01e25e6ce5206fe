/*
 * Keeps one shared, mutable registry that maps a (layer class, style class) pair to a function
 * that builds the matching controller. Lookups use exact runtime classes, so a subclass never
 * matches its parent's entry.
 */
package com.android.systemui.clocks

import android.content.Context
import com.android.systemui.log.core.MessageBuffer
import com.android.systemui.plugins.keyguard.ui.clocks.ClockController
import kotlin.reflect.KClass

interface SimpleClockLayerController : ClockController {
    object Factory {
        val constructorMap =
            mutableMapOf<
                Pair<KClass<*>, KClass<*>>,
                (Context, AssetLoader, ClockLayer, Boolean, MessageBuffer) -> SimpleClockLayerController,
            >()
    }
}

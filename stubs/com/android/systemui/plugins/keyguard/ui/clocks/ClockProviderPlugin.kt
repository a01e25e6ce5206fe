// Stand-in for the host's clock plugin interfaces: the members this plugin implements.
package com.android.systemui.plugins.keyguard.ui.clocks

import android.content.Context
import android.view.View
import com.android.systemui.log.core.MessageBuffer

interface ClockProviderPlugin {
    fun getClocks(): List<String>

    fun createClock(context: Context, clockId: String, isRegionDark: Boolean, logBuffer: MessageBuffer): ClockController
}

interface ClockController {
    val view: View

    fun onTimeTick(millis: Long)
}

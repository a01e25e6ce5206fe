/*
 * Loads the metro provider by reflection and prints its Requires annotation. It then builds every
 * clock the provider lists, ticks each once at the current time and prints the shown text. Nothing
 * is asserted, so the test fails only if a step throws.
 */
package com.android.systemui.clocks

import com.android.systemui.clocks.lottie.SimpleDigitalClockLottieView
import com.android.systemui.log.core.MessageBuffer
import com.android.systemui.plugins.annotations.Requires
import com.android.systemui.plugins.keyguard.ui.clocks.ClockProviderPlugin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MetroClockHost {
    @Test
    fun start() {
        val plugin = Class.forName("com.android.systemui.clocks.lottie.MetroClockProvider")
            .getDeclaredConstructor().newInstance() as ClockProviderPlugin
        // getAnnotation returns null when the class carries no Requires, and that prints as null.
        println(plugin.javaClass.getAnnotation(Requires::class.java))
        for (id in plugin.getClocks()) {
            val clock = plugin.createClock(RuntimeEnvironment.getApplication(), id, true, MessageBuffer())
            clock.onTimeTick(System.currentTimeMillis())
            println("$id shows " + (clock.view as SimpleDigitalClockLottieView).text)
        }
    }
}

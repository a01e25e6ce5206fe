/*
 * Checks the metro Lottie clock: its formatted text and per-character glyphs, glyph reuse, and the
 * exact-class constructor registry. It also covers the animator's timing and restart, missing-file
 * warnings, and caching of the transit glyph assets.
 */
package com.android.systemui.clocks.lottie

import android.os.Looper
import android.os.SystemClock
import android.util.Log
import com.android.systemui.clocks.*
import com.android.systemui.log.core.MessageBuffer
import java.util.TimeZone
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MetroClockTest {
    private val context = RuntimeEnvironment.getApplication()
    private val buffer = MessageBuffer()
    private val loader = AssetLoader(context, "DIGITAL_CLOCK_METRO", buffer)
    /**
     * 13 h 5 min after the epoch is (13·60+5)·60,000 = 47,100,000 ms, which is 13:05 UTC.
     */
    private val at1305 = (13 * 60 + 5) * 60_000L

    private fun clockAt1305Utc() =
        MetroClockProvider().createClock(context, "DIGITAL_CLOCK_METRO", true, buffer).apply {
            // This is set before the tick because formatting reads the default zone, and it stays
            // set for the rest of the JVM run.
            TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
            onTimeTick(at1305)
        }

    private fun compositions(vararg names: String) = names.map { readLottieComposition(loader, "$it.json") }

    @Test
    fun showsTheTimeInTheDesignsFormatOneGlyphACharacter() {
        val view = clockAt1305Utc().view as SimpleDigitalClockLottieView
        // 13:05 is expected as 01:05, so the design's timespec yields a zero-padded 12-hour hour.
        assertEquals("01:05", view.text)
        // There is one composition per character, in order, with ':' mapped to colon.json.
        assertEquals(compositions("0", "1", "colon", "0", "5"), view.glyphs.map { it.composition })
    }

    @Test
    fun anUnchangedTimeKeepsItsGlyphsAndEachDigitTakesItsOwnFile() {
        val clock = clockAt1305Utc()
        val view = clock.view as SimpleDigitalClockLottieView
        val glyphs = view.glyphs
        // Thirty seconds on, the minute and text are unchanged, so the same glyph list instance
        // must be kept.
        clock.onTimeTick(at1305 + 30_000)
        assertSame(glyphs, view.glyphs)

        // Setting the text directly skips formatting, and eight distinct digits show that each one
        // loads its own file.
        view.text = "98765432"
        assertEquals(compositions("9", "8", "7", "6", "5", "4", "3", "2"), view.glyphs.map { it.composition })
    }

    @Test(expected = ClassCastException::class)
    fun registersTheLottieDigitalHandForDigitalHandLayersOnly() {
        // The provider is created only so its constructor registers the entry that the lookup
        // below expects.
        MetroClockProvider()
        val key = Pair(DigitalHandLayer::class, LottieTextStyle::class)
        val create = SimpleClockLayerController.Factory.constructorMap.getValue(key)
        // A plain ClockLayer is passed where a DigitalHandLayer is needed, which leads to the
        // expected ClassCastException.
        create(context, loader, ClockLayer(LottieTextStyle(listOf(), ":")), false, buffer)
    }

    @Test
    fun animatesTo1fIn800msAndRestartsWhenStartedMidPass() {
        val updates = mutableListOf<Pair<Long, Float>>()
        var starts = 0
        lateinit var animator: LottieAnimator
        // The update callback restarts the animator once, on the first progress past 0.5 during
        // the first pass, and the second callback counts starts.
        animator = LottieAnimator({
            updates += SystemClock.uptimeMillis() to it
            if (starts == 1 && it > 0.5f) animator.start()
        }, { starts++ })
        animator.start()
        // Idling runs every queued frame under Robolectric's paused clock, advancing uptime as it
        // goes.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(2, starts)
        val restart = updates.indexOfFirst { it.second > 0.5f }
        // The frame after the restart is back near zero, so restarting resets progress rather than
        // continuing.
        assertTrue(updates[restart + 1].second < 0.1f)
        assertEquals(1f, updates.last().second)
        // From the restart frame to the final value of 1 takes about 800 ms, within 30 ms either
        // way.
        assertEquals(800.0, (updates.last().first - updates[restart].first).toDouble(), 30.0)
    }

    @Test
    fun readsACompositionOrWarnsOfAMissingFile() {
        assertNotNull(readLottieComposition(loader, "0.json"))
        assertNull(readLottieComposition(loader, "missing.json"))
        // Both the top-level reader and the loader extension return null for a missing file, each
        // logging its own warning text.
        assertNull(loader.readLottieComposition("missing.json"))
        assertEquals(
            listOf(Log.WARN to "Failed to find file at missing.json", Log.WARN to "Failed to find file missing.json"),
            ShadowLog.getLogs().takeLast(2).map { it.type to it.msg })
    }

    @Test
    fun buildsTheTransitDrawablesOnceFromTheGivenFiles() {
        val assets = TransitClockLottieAssets()
        val numbers = assets.getNumbersList(loader, (0..9).map { "$it.json" }.toMutableList())
        assertEquals(compositions(*Array(10) { "$it" }), numbers.map { it.composition })
        // A second call returns the cached list and ignores the file list it is given, even an
        // empty one.
        assertSame(numbers, assets.getNumbersList(loader, mutableListOf()))
        val colon = assets.getColon(loader, "colon.json")
        assertEquals(compositions("colon"), listOf(colon.composition))
        // The colon is also built once, so asking again with another file returns the first
        // result.
        assertSame(colon, assets.getColon(loader, "0.json"))
    }
}

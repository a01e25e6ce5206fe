/*
 * Draws a text string as a row of Lottie glyph animations, one per character, and replays them
 * whenever the text changes. Setting text starts the animator, whose start callback rebuilds the
 * glyph drawables. On each frame, every glyph's progress is set and the view is invalidated so
 * onDraw paints them left to right. assets and style must be set before text first changes, since
 * readGlyph reads both.
 */
package com.android.systemui.clocks.lottie

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import com.android.systemui.clocks.AssetLoader
import com.android.systemui.clocks.LottieTextStyle
import com.android.systemui.log.core.LogLevel
import com.android.systemui.log.core.MessageBuffer
import java.io.FileNotFoundException

/**
 * Parses the named asset synchronously; a missing file is logged as a warning and yields null,
 * while other exceptions propagate.
 */
fun readLottieComposition(loader: AssetLoader, file: String): LottieComposition? {
    try {
        return LottieCompositionFactory.fromJsonStringSync(loader.readTextAsset(file), file).value
    } catch (e: FileNotFoundException) {
        val logger = loader.logger
        val message =
            logger.buffer.obtain(
                logger.tag,
                LogLevel.WARNING,
                { "Failed to find file at ${str1}" },
                null,
            )
        // The file name is stored in str1, which the message lambda reads when the log line is
        // formatted.
        message.str1 = file
        logger.buffer.commit(message)
        return null
    }
}

class SimpleDigitalClockLottieView(context: Context, val isRegionDark: Boolean, logBuffer: MessageBuffer) :
    View(context) {
    lateinit var assets: AssetLoader
    lateinit var style: LottieTextStyle
    var glyphs = listOf<LottieDrawable>()
    /**
     * Kotlin's getOrPut treats a key mapped to null as absent, so a failed read is attempted again
     * on the next lookup.
     */
    private val compositions = mutableMapOf<Char, LottieComposition?>()

    /**
     * Glyphs are replaced when a run starts, and every frame drives all of them to the same
     * progress.
     */
    private val animator =
        LottieAnimator(
            { progress ->
                glyphs.forEach { it.progress = progress }
                invalidate()
            },
            { glyphs = text.map(::readGlyph) },
        )

    var text = ""
        set(value) {
            // Equal text is ignored, so reassigning the same string does not restart the
            // animation.
            if (field != value) {
                field = value
                animator.start()
            }
        }

    private fun readGlyph(char: Char) =
        LottieDrawable().apply {
            setComposition(compositions.getOrPut(char) {
                // ':' selects the colon asset, and any other char indexes numbers by its offset
                // from '0', e.g. '7' gives numbers[7]; an offset outside the list throws.
                readLottieComposition(assets, if (char == ':') style.colon else style.numbers[char - '0'])
            })
            // Bounds use the composition's intrinsic size, which onDraw also uses as the glyph's
            // advance.
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            // On light regions every layer ("**" matches all key paths) is tinted black; dark
            // regions keep the asset colors.
            if (!isRegionDark) {
                val black = SimpleColorFilter(Color.BLACK)
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER, LottieValueCallback(black))
            }
        }

    override fun onDraw(canvas: Canvas) {
        for (glyph in glyphs) {
            glyph.draw(canvas)
            // Shifting by each width places the next glyph to its right, e.g. widths 40 and 20 put
            // the third glyph at x=60.
            canvas.translate(glyph.bounds.width().toFloat(), 0f)
        }
    }
}

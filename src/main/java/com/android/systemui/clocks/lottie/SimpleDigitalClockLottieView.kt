package com.android.systemui.clocks.lottie

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.android.systemui.clocks.AssetLoader
import com.android.systemui.log.core.LogLevel
import java.io.FileNotFoundException

/**
 * Returns null if the file is missing, with a warning logged, or if parsing fails. Only
 * FileNotFoundException is caught here.
 */
fun readLottieComposition(loader: AssetLoader, file: String): LottieComposition? {
    try {
        val lottieFile = loader.readTextAsset(file)
        val result =
            LottieCompositionFactory.fromJsonStringSync(
                lottieFile,
                file,
            )
        return result.value
    } catch (e: FileNotFoundException) {
        val logger = loader.logger
        val message =
            logger.buffer.obtain(
                logger.tag,
                LogLevel.WARNING,
                { "Failed to find file at ${str1}" },
                null,
            )
        // The file name goes in str1, so the message lambda builds the text rather than the
        // caller.
        message.str1 = file
        logger.buffer.commit(message)
        return null
    }
}

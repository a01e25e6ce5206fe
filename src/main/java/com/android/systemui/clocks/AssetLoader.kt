/*
 * Reads whole text files from the app's assets, under a folder named by the clock id, and closes
 * the reader after each read.
 */
package com.android.systemui.clocks

import android.content.Context
import com.android.systemui.log.core.Logger
import com.android.systemui.log.core.MessageBuffer

class AssetLoader(val context: Context, val clockId: String, logBuffer: MessageBuffer) {
    val logger = Logger(logBuffer, "AssetLoader")

    fun readTextAsset(path: String) = context.assets.open("$clockId/$path").bufferedReader().use { it.readText() }
}

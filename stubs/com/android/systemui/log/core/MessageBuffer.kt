// Stand-in for the host's log library: the members this plugin calls. A committed message is
// printed to logcat at its level's priority.
package com.android.systemui.log.core

import android.util.Log

enum class LogLevel(val priority: Int) { WARNING(Log.WARN) }

class LogMessage(val tag: String, val level: LogLevel, val messagePrinter: LogMessage.() -> String) {
    var str1: String? = null
}

class MessageBuffer {
    fun obtain(tag: String, level: LogLevel, messagePrinter: LogMessage.() -> String, exception: Throwable?) =
        LogMessage(tag, level, messagePrinter)

    fun commit(message: LogMessage) {
        Log.println(message.level.priority, message.tag, message.messagePrinter(message))
    }
}

class Logger(val buffer: MessageBuffer, val tag: String)

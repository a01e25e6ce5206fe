/*
 * Plain holders for a clock layer's time format and its text style.
 */
package com.android.systemui.clocks

open class ClockLayer(val style: Any)

class DigitalHandLayer(val timespec: String, style: Any) : ClockLayer(style)

data class LottieTextStyle(val numbers: List<String>, val colon: String)

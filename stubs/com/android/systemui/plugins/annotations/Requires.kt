// Stand-in for the host's plugin library: the version a plugin needs of the interface it implements.
package com.android.systemui.plugins.annotations

import kotlin.reflect.KClass

annotation class Requires(val target: KClass<*>, val version: Int)

/*
 * Builds startup keys by joining a fixed default prefix and a class name or string with a colon.
 */
package startup

import com.rousetime.android_startup.Startup

private const val DEFAULT_KEY = "com.rousetime.android_startup.defaultKey"

fun Class<out Startup<*>>.getUniqueKey() =
    "$DEFAULT_KEY:$name"

fun String.getUniqueKey() =
    "$DEFAULT_KEY:$this"

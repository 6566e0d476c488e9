// Stand-in for the android-startup library (not served by the registries): the base the app's
// startups extend; no dependencies unless a subclass names some.
package com.rousetime.android_startup

abstract class AndroidStartup<T> : Startup<T> {
    override fun dependencies(): List<Class<out Startup<*>>>? = null
}

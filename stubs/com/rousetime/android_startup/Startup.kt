// Stand-in for the android-startup library (not served by the registries): one initialisation
// task that a StartupManager runs after the tasks it depends on.
package com.rousetime.android_startup

import android.content.Context

interface Startup<T> {
    fun create(context: Context): T?

    /** True: created on the main thread inside StartupManager.start(); false: on a background thread. */
    fun callCreateOnMainThread(): Boolean

    /** True: StartupManager.await() blocks until this one is done. */
    fun waitOnMainThread(): Boolean

    /** The startups that must be done before this one is created. */
    fun dependencies(): List<Class<out Startup<*>>>?
}

/*
 * Does no work in create. It runs on a worker thread that nothing waits for, and only after
 * NetWorkStartup and UserDataStartup have finished, as declared in dependencies().
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class ResourceStartup : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }

    override fun create(context: Context) {
    }

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(NetWorkStartup::class.java, UserDataStartup::class.java)
    }
}

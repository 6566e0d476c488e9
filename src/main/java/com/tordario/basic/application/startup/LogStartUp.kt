/*
 * Pre-initializes the log service with the application on the main thread, which waits for it. It
 * depends on UserDataStartup so the user is restored first, and it is skipped when no log service
 * exists.
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.tordario.basic.application.SportApplication
import com.tordario.basic.serviceloader.log.ILogService
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class LogStartUp : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        ILogService.getService()?.preInit(SportApplication.instance)
    }

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(UserDataStartup::class.java)
    }
}

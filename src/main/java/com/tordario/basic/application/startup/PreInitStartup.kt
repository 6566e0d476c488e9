/*
 * For a logged-in user, initializes Joda-Time with the application and marks server time ready;
 * for a logged-out user it changes nothing. It runs on the main thread after UserDataStartup, so
 * isLoggedIn sees the restored user.
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.tordario.basic.application.SportApplication
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup
import net.danlew.android.joda.JodaTimeAndroid

class PreInitStartup : AndroidStartup<Unit>() {
    override fun create(context: Context) {
        if (UserManager.isLoggedIn()) {
            JodaTimeAndroid.init(SportApplication.instance)
            ServerTimeManager.serverTimeReady = true
        }
    }

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(UserDataStartup::class.java)
    }

    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return false
    }
}

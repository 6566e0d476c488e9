/*
 * Restores the saved user through UserManager after LibStartUp, on a worker thread that the main
 * thread waits for. LogStartUp, PreInitStartup and ResourceStartup depend on it, so they see the
 * restored user.
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.tordario.basic.manager.UserManager
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class UserDataStartup : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        UserManager.restoreUser();
    }

    override fun dependencies(): List<Class<out Startup<*>>> {
        return listOf(LibStartUp::class.java)
    }
}

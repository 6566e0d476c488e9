/*
 * Initializes ARouter with its log and debug modes turned on in every build; it runs on the main
 * thread, which waits for it, and it declares no dependencies.
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.basic.application.SportApplication
import com.rousetime.android_startup.AndroidStartup

class ARouterStartup : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        ARouter.openLog()
        ARouter.openDebug()
        ARouter.init(SportApplication.instance)
    }
}

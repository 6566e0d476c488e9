/*
 * Sets up shared libraries on the main thread, which waits for it: utilcode, a default Coil image
 * loader, XPopup's dim color, the crash service, Toaster and log output. UserDataStartup depends
 * on it, and so does NetWorkStartup in host-switchable builds.
 */
package com.tordario.basic.application.startup

import android.content.Context
import coil.Coil
import coil.ImageLoader
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.hjq.toast.Toaster
import com.tordario.basic.application.SportApplication
import com.tordario.basic.serviceloader.crash.ICrashService
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import com.lxj.xpopup.XPopup
import com.rousetime.android_startup.AndroidStartup

class LibStartUp : AndroidStartup<Unit>() {
    override fun callCreateOnMainThread(): Boolean {
        return true
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    override fun create(context: Context) {
        Utils.init(SportApplication.instance)

        //coil init
        Coil.setImageLoader(
            ImageLoader.Builder(context)
                .placeholder(ResUtils.getDrawable(R.drawable.basic_icon_default))
                .error(ResUtils.getDrawable(R.drawable.basic_icon_default))
                .build()
        )

        XPopup.setShadowBgColor(
            ResUtils.getColor(R.color.transparent_dialog)
        )
        ICrashService.instance?.init()

        Toaster.init(SportApplication.instance)

        // utilcode logging is on only in host-switchable builds.
        LogUtils.getConfig().setLogSwitch(SportApplication.instance.isCanChangeHost())
    }
}

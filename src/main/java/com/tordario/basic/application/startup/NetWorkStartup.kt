/*
 * Sets the base URL, host and URL type in ServerConfig, then touches the shared HTTP client and
 * base Retrofit. This runs off the main thread, but the main thread still waits for it.
 * ResourceStartup depends on it.
 */
package com.tordario.basic.application.startup

import android.content.Context
import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.net.RetrofitFactory
import com.tordario.basic.net.ServerConfig
import com.rousetime.android_startup.AndroidStartup
import com.rousetime.android_startup.Startup

class NetWorkStartup : AndroidStartup<Unit>() {
    private fun initBaseHost() {
        // Only switchable-host builds read saved overrides; missing keys keep the current
        // ServerConfig values, and urlType defaults to 1. Other builds force 0.
        if (SportApplication.instance.isCanChangeHost()) {//可切换域名时从SP读取已保存的地址
            ServerConfig.currentBaseUrl = SPUtils.getInstance().getString("url_personal_node", ServerConfig.currentBaseUrl);
            ServerConfig.currentHost = SPUtils.getInstance().getString("url_personal_hybrid", ServerConfig.currentHost);
            ServerConfig.urlType = SPUtils.getInstance().getInt("url_type", 1);
        } else {
            ServerConfig.urlType = 0;
        }
    }

    override fun create(context: Context) {

        //初始化常用的baseUrl、Host
        initBaseHost();

        // Return values are ignored; the calls come after initBaseHost, so anything they build
        // from ServerConfig sees the values set there.
        RetrofitFactory.getSharedClient()
        RetrofitFactory.getBaseRetrofit()
    }

    override fun callCreateOnMainThread(): Boolean {
        return false
    }

    override fun waitOnMainThread(): Boolean {
        return true
    }

    /**
     * LibStartUp is a prerequisite only in host-switchable builds, the only case where
     * initBaseHost reads preferences through SPUtils. Other builds return an empty list and need
     * no ordering.
     */
    override fun dependencies(): MutableList<Class<out Startup<*>>> {
        val mutableList = mutableListOf<Class<out Startup<*>>>()
        if (SportApplication.instance.isCanChangeHost()) {
            mutableList.add(LibStartUp::class.java)
        }
        return mutableList
    }
}

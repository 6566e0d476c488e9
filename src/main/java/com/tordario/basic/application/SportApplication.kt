/*
 * Application class that stores itself in a static instance, initializes the map SDK, then runs
 * the startup tasks through StartupManager and blocks onCreate until the awaited ones finish.
 * Other code reaches it through instance for build flags, the distribution channel, logout and
 * process exit. The companion hands out view models from one store shared by the whole process, so
 * instance must be set before any of these are used.
 */
package com.tordario.basic.application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelStore
import androidx.multidex.MultiDexApplication
import channel.ChannelReader
import com.baidu.mapapi.SDKInitializer
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tordario.basic.BuildInfo
import com.tordario.basic.application.startup.ARouterStartup
import com.tordario.basic.application.startup.GlideStartup
import com.tordario.basic.application.startup.LibStartUp
import com.tordario.basic.application.startup.LogStartUp
import com.tordario.basic.application.startup.NetWorkStartup
import com.tordario.basic.application.startup.PreInitStartup
import com.tordario.basic.application.startup.ProcessStartup
import com.tordario.basic.application.startup.ResourceStartup
import com.tordario.basic.application.startup.SVGAStartUp
import com.tordario.basic.application.startup.UserDataStartup
import com.tordario.basic.application.startup.XCrashStartup
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.realtime.RealtimeWebSocketManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.serviceloader.log.ILogService
import com.tordario.basic.util.PageNavigator
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.resources.R
import com.rousetime.android_startup.StartupManager
import com.rousetime.android_startup.model.LoggerLevel
import com.rousetime.android_startup.model.StartupConfig
import kotlin.jvm.JvmStatic

class SportApplication : MultiDexApplication() {
    var channelName: String = ""

    override fun onCreate() {
        super.onCreate()
        // Set first because the startup tasks and the lazy view model provider read
        // SportApplication.instance.
        instance = this
        // Startup logging is verbose only in host-switchable builds; await() below stops waiting
        // after 10,000 ms.
        val startConfig = StartupConfig.Builder()
            .setLoggerLevel(if (isCanChangeHost()) LoggerLevel.DEBUG else LoggerLevel.NONE)
            .setAwaitTimeout(10000)// maxStartUpTimeOut, 10 seconds at most
            .build()
        //百度地图
        SDKInitializer.setAgreePrivacy(this, true)
        SDKInitializer.initialize(this)
        // Each task's dependencies() decides which tasks must finish before it starts. await()
        // blocks the main thread until the tasks marked waitOnMainThread complete or the timeout
        // passes.
        StartupManager.Builder()
            .setConfig(startConfig)
            .addStartup(ARouterStartup()) //ARouter 在主线程中初始化
            .addStartup(LibStartUp())
            .addStartup(NetWorkStartup())
            .addStartup(UserDataStartup())
            .addStartup(SVGAStartUp())
            .addStartup(ResourceStartup())
            .addStartup(GlideStartup())
            .addStartup(LogStartUp())
            .addStartup(PreInitStartup())
            .addStartup(XCrashStartup())
            .addStartup(ProcessStartup())
            .build(this).start().await()
    }

    private fun openMainPage() {
        AppRouter.openMain(instance) {
            PageNavigator.navigateTo("MainActivity")
        }
    }

    fun isCanChangeHost(): Boolean {
        return BuildInfo.isCanChangeHOST
    }

    fun exitProcess() {
        System.exit(0)
        // Only reached if System.exit returns, so a call to exitProcess never finishes normally.
        throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
    }

    fun isLogDebug(): Boolean {
        return BuildInfo.isLogDebug
    }

    fun isProxyEnabled(): Boolean {
        return BuildInfo.isProxyEnable
    }

    fun getChannel(): String {
        var channel = ChannelReader.getChannel(applicationContext)

        // A missing or empty channel falls back to "official".
        if (channel == null || channel.isEmpty()) {
            channel = "official"
        }
        return channel
    }

    fun logout(showDialog: Boolean) {
        // Session state is torn down before navigation: the user, the realtime socket, the log
        // service (skipped when absent) and the server time.
        UserManager.logout()
        RealtimeWebSocketManager.disconnect()
        ILogService.getService()?.logout()
        ServerTimeManager.resetServerTime()
        // Navigation is run on the UI thread, so logout can be called from a worker thread.
        ThreadUtils.runOnUiThread {
            openMainPage()
        }
        if (showDialog) {
            TopHintToast.showMessageToast(ResUtils.getString(R.string.basic_login_out_time))
        }
    }

    companion object {
        lateinit var instance: SportApplication
        /**
         * One ViewModelStore for the whole process, never cleared here, so getViewModel returns
         * the same instance per class to every caller. It is built on first use, which needs
         * instance already set.
         */
        private val viewModelProviderLazy = lazy {
            val factory = AndroidViewModelFactory.getInstance(instance)
            ViewModelProvider(ViewModelStore(), factory)
        }

        @JvmStatic
        fun <T : ViewModel> getViewModel(modelClass: Class<T>): T {
            return viewModelProvider[modelClass]
        }

        private val viewModelProvider: ViewModelProvider
            get() = viewModelProviderLazy.value

        /*
         * 是否是前台页面
         * */
        @JvmStatic
        fun isForegroundPage(): Boolean {
            // False while the app is in the background, and also when the top activity's class
            // name contains SplashActivity or LoginActivity, so those pages never count as
            // foreground.
            if (!AppUtils.isAppForeground()) {
                return false
            }
            val className = ActivityUtils.getTopActivity().componentName.className
            return !(className.contains("SplashActivity") || className.contains("LoginActivity"))
        }

        @JvmStatic
        fun warmUp() {
        }
    }
}

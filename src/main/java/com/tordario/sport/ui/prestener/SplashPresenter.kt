/*
 * Runs the splash launch: it starts the log service, fires the system-launch and update-check
 * requests on the IO scheduler, and waits for both with zip. combineLaunchResponses stores the
 * server time and related settings in ServerTimeManager. It returns the update info, which reaches
 * the view through launchSuccess. Any failure ends in launchFailed, with a message chosen by
 * handleLaunchError. That includes either response reporting failure and the 5-second timeout.
 */
package com.tordario.sport.ui.prestener

import com.tordario.basic.application.SportApplication
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.response.CheckUpdateResponse
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.serviceloader.log.ILogService
import com.tordario.basic.util.ResUtils
import com.tordario.app.R
import com.tordario.sport.bean.response.AppLauncherResponse
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import api.ApiHolder

class SplashPresenter @Inject constructor() : BasePresenterImpl<SplashPresenter.View>() {
    interface View : IView {
        fun launchFailed(error: String?)

        fun launchSuccess(bean: CheckUpdateResponse)
    }

    private fun handleLaunchSuccess(response: CheckUpdateResponse) {
        mView?.launchSuccess(response)
    }

    private fun handleLaunchError(e: Throwable) {
        e.printStackTrace()
        ILogService.getService()?.logCustomError("launch启动失败：${e.message}")
        // A FanException with code 503, such as one thrown from a failed response, gets the
        // server-down text. Every other error, timeouts included, gets the generic splash error.
        if (e is FanException && e.code == 503) {
            mView?.launchFailed(ResUtils.getString(com.tordario.resources.R.string.basic_server_down))
        } else {
            mView?.launchFailed(ResUtils.getString(R.string.app_splash_error))
        }
    }

    fun launch() {
        ILogService.getService()?.init(SportApplication.instance)
        val systemLaunchObservable = ApiHolder.getProduction()?.systemLaunch()?.subscribeOnIo()
        val checkUpdateObservable = ApiHolder.getProduction()?.checkUpdate(0)?.subscribeOnIo()
        // The timeout applies to the zipped result, so both requests together must finish within 5
        // seconds.
        Observable.zip(systemLaunchObservable, checkUpdateObservable) { t1, t2 -> combineLaunchResponses(t1, t2) }?.timeout(5, TimeUnit.SECONDS)?.observeOnMain()?.subscribe(
            { response -> handleLaunchSuccess(response) },
            { e -> handleLaunchError(e) }
        )?.addTo(mCompositeDisposable)
    }

    private fun combineLaunchResponses(systemLaunch: Response<AppLauncherResponse>, checkUpdate: Response<CheckUpdateResponse>): CheckUpdateResponse {
        if (systemLaunch.isSuccess && systemLaunch.data != null) {
            ServerTimeManager.serverTime = systemLaunch.data!!.appServiceTime
            // postValue is used because this runs on an IO scheduler thread; the value reaches
            // observers on the main thread later. MainPresenter reads it when deciding on the
            // teenager popup.
            ServerTimeManager.syncStateLiveData.postValue(systemLaunch.data!!.hasYoungModel)
            ServerTimeManager.timeSource = systemLaunch.data!!.serverWX ?: "example_wx01"
            ServerTimeManager.timeDisplay = systemLaunch.data!!.homeDefaultTab ?: ""
        } else {
            throw FanException(systemLaunch.code, systemLaunch.message)
        }

        return if (checkUpdate.isSuccess) {
            // A successful update check without data yields a default CheckUpdateResponse rather
            // than failing the launch.
            checkUpdate.data ?: CheckUpdateResponse()
        } else {
            throw FanException(checkUpdate.code, checkUpdate.message)
        }
    }

}

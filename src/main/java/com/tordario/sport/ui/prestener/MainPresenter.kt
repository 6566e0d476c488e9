/*
 * Presenter for the main screen, driven by initApp at startup. For a logged-in user it refreshes
 * user and wallet data and requests start data. That data reaches the view through onStartData
 * only when the response succeeds with non-null data. It then initializes the share service and
 * checks on a background coroutine whether to show the teenager popup. logout ends in
 * logoutSuccess whether the server succeeds, reports failure or the request errors.
 */
package com.tordario.sport.ui.prestener

import com.blankj.utilcode.util.SPUtils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.manager.UserManager
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.scop.launchScope
import com.tordario.basic.serviceloader.share.IShareService
import com.tordario.sport.bean.response.AppStartResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import api.ApiHolder

/**
 * APP相关Preseter
 */
class MainPresenter @Inject constructor() : BasePresenterImpl<MainPresenter.View>() {

    interface View : IView {
        fun onStartData(data: AppStartResponse)
        fun onTabSelect(tab: String?)
        fun logoutSuccess()
        fun onLoading(loading: Boolean)
        fun onUnreadChange(count: String)
        fun showTeenagerPop()
    }

    private fun showTeenagerPopIfNeeded() {
        // Needs the view's context to start the coroutine; with no view attached, nothing is
        // checked.
        val activity = mView?.context ?: return
        activity.launchScope(dispatcher = Dispatchers.IO) {
            val showTime = SPUtils.getInstance().getLong("show_teenager_time", 0L)
            val showTimeCl = org.joda.time.DateTime(showTime)
            val nowCal = org.joda.time.DateTime(System.currentTimeMillis())
            // Counts calendar days between the last show and today. With no stored time the start
            // is the epoch, so the first check yields a large count.
            val days = org.joda.time.Days.daysBetween(
                showTimeCl.toLocalDate(),
                nowCal.toLocalDate()
            ).days
            // Shows only when the sync state posted at launch is not true (unset counts as false)
            // and more than one calendar day has passed. Shown on a Monday, it stays hidden
            // Tuesday and can show again Wednesday. The time is saved before showing, so the next
            // check starts from now.
            if (!(ServerTimeManager.syncStateLiveData.value ?: false) && days > 1) {
                SPUtils.getInstance().put("show_teenager_time", System.currentTimeMillis())
                // the pop has to be shown on the main thread
                withContext(Dispatchers.Main) {
                    mView?.showTeenagerPop()
                }
            }
        }
    }

    private fun loadStartData() {
        ApiHolder.getProduction()?.getStartData()?.ioToMain()?.subscribe(
            { response -> handleStartResponse(response) },
            { e -> logError(e) }
        )?.addTo(mCompositeDisposable)
    }

    private fun handleStartResponse(response: Response<AppStartResponse>) {
        if (response.isSuccess && response.data != null) {
            mView?.onStartData(response.data!!)
        }
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }

    /**
     * 退出登录
     */
    fun logout() {
        ApiHolder.getProduction()?.logout()
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe(
                { response -> handleLogoutResponse(response) },
                { e -> handleLogoutError(e) }
            )?.addTo(mCompositeDisposable)
    }

    private fun handleLogoutResponse(response: Response<Any?>) {
        if (response.isSuccess) {
            mView?.logoutSuccess()
        } else {
            mView?.logoutSuccess()
        }
    }

    private fun handleLogoutError(e: Throwable) {
        e.printStackTrace()
        mView?.logoutSuccess()
    }


    /**
     * The lock covers only the scheduling here; the network calls run asynchronously after this
     * returns.
     */
    @Synchronized
    fun initApp() {
        if (UserManager.isLoggedIn()) {
            UserManager.refreshUserInfo()
            WalletManager.refreshWallet()
            loadStartData()
        }
        IShareService.instance?.init(SportApplication.instance)
        showTeenagerPopIfNeeded()
    }


}

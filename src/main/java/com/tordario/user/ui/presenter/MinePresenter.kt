/*
 * Loads the data for the "mine" page through getZoneData. The returned user is stored in
 * UserManager on the IO thread before the whole ZoneResponse is handed to the View on the main
 * thread. Any failure reaches the View as onMineDataFailed.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.response.ZoneResponse
import javax.inject.Inject

/**
 * 我的
 */
class MinePresenter @Inject constructor() : BasePresenterImpl<MinePresenter.View>() {

    fun loadMineData() {
        val api = UserModuleApiHolder.getProduction()
        api?.getZoneData(UserIdRequest())
                ?.subscribeOnIo()
                ?.map { response ->
                    val zoneData = response.data as ZoneResponse?
                    if (response.isSuccess && zoneData != null) {
                        val userModel = zoneData.user
                        // The user is stored before the View receives the data, so UserManager is
                        // already updated when onMineData runs.
                        UserManager.updateUser(userModel)
                        zoneData
                    } else {
                        throw FanException(response.code, response.message)
                    }
                }
                ?.observeOnMain()
                ?.subscribe({ data ->
                    mView?.onMineData(data)
                }, {
                    it.printStackTrace()
                    mView?.onMineDataFailed(it.message)
                })?.addTo(mCompositeDisposable)
    }

    interface View : IView {

        fun onMineData(data: ZoneResponse)

        fun onMineDataFailed(message: String?)
    }
}

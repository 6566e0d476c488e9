/*
 * Fetches the "ServiceInfo" description config for the View behind a loading dialog. The presenter
 * also offers clearUserCaches, which asks the user and wallet managers to refresh.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.manager.UserManager
import com.tordario.basic.manager.WalletManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.request.DescConfigRequest
import com.tordario.user.bean.response.DescConfigResponse
import javax.inject.Inject

class NewUserMainPresenter @Inject constructor() : BasePresenterImpl<NewUserMainPresenter.View>() {

    /**
     * 获取服务信息配置
     */
    fun loadServiceData() {
        val api = UserModuleApiHolder.getProduction()
        api?.descConfig(DescConfigRequest().apply {
            // The type string selects which description config the server returns.
            type = "ServiceInfo"
        })?.ioToMain()?.withLoadingDialog(mView)
                ?.subscribe({ response ->
                    if (response.isSuccess && response.data != null) {
                        mView?.ServiceData(response.data as DescConfigResponse)
                    } else {
                        mView?.showToast(response.message)
                    }
                }, {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                })?.addTo(mCompositeDisposable)
    }


    /**
     * This calls refreshUserInfo and then refreshWallet. Nothing is subscribed here, so no result
     * comes back to the View.
     */
    fun clearUserCaches() {
        UserManager.refreshUserInfo()
        WalletManager.refreshWallet()
    }

    interface View : IView {
        fun ServiceData(data: DescConfigResponse)

    }

}

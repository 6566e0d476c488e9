/*
 * Drives the user main screen. loadServiceInfo fetches the description config of type ServiceInfo
 * and hands it to the View's ServiceData, and logout refreshes the user and wallet managers. The
 * View gets ServiceData only when the Response succeeds and carries data; every other outcome,
 * including a thrown error, becomes a toast.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.basemodel.Response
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

class UserMainPresenter @Inject constructor() : BasePresenterImpl<UserMainPresenter.View>() {


    interface View : IView {
        fun ServiceData(body: DescConfigResponse)
    }

    /**
     * logout makes no request here; it only calls refreshUserInfo on UserManager and refreshWallet
     * on WalletManager, in that order.
     */
    fun logout() {
        UserManager.refreshUserInfo()
        WalletManager.refreshWallet()
    }

    fun loadServiceInfo() {
        UserModuleApiHolder.getProduction()?.let { userApi ->
            val request = DescConfigRequest()
            request.type = "ServiceInfo"
            userApi.descConfig(request)?.ioToMain()?.withLoadingDialog(mView)?.subscribe({
                onDescConfigResponse(it)
            }, { onDescConfigError(it) })?.addTo(mCompositeDisposable)
        }
    }

    private fun onDescConfigResponse(response: Response<DescConfigResponse>) {
        // Copying data into a local val lets Kotlin smart-cast it to non-null for ServiceData, so
        // a success with null data falls through to the toast with response.message.
        val data = response.data
        if (response.isSuccess && data != null) {
            mView?.ServiceData(data)
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun onDescConfigError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }
}

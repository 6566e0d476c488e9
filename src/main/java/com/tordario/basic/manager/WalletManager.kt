/*
 * Fetches the wallet on the IO scheduler and posts its gold value to goldValueLiveData.
 * refreshWallet disposes any earlier request before starting a new one, so only the newest reply
 * is published. Failed or empty replies are only printed, and the LiveData keeps its last value.
 */
package com.tordario.basic.manager

import androidx.lifecycle.MutableLiveData
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.response.WalletResponse
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.net.BasicModuleApiHolder
import io.reactivex.disposables.Disposable

object WalletManager {

    val goldValueLiveData = MutableLiveData<Double?>()

    private var walletDisposable: Disposable? = null

    private fun onWalletResponse(response: Response<*>) {
        if (response.isSuccess && response.data != null) {
            goldValueLiveData.postValue((response.data as WalletResponse).goldValue)
        }
    }

    private fun onWalletError(e: Throwable) {
        e.printStackTrace()
    }

    fun refreshWallet() {
        if (walletDisposable == null || !walletDisposable!!.isDisposed) {
            if (walletDisposable != null) {
                walletDisposable!!.dispose()
            }
        }
        // If getProduction() returns null, no request is made and walletDisposable becomes null.
        walletDisposable = BasicModuleApiHolder.getProduction()
            ?.getWalletData()
            ?.subscribeOnIo()
            ?.subscribe( { this.onWalletResponse(it) }, {
                onWalletError(it)
            })
    }
}

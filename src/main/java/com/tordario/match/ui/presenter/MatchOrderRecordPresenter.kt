/*
 * Requests one page of order records through MatchApiProvider.getProduction() and hands the
 * outcome to the attached View. On a successful response the View gets the record list; otherwise,
 * and on a stream error, it gets the message as a toast.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.response.OrderRecordResponse
import javax.inject.Inject

class MatchOrderRecordPresenter @Inject constructor() : BasePresenterImpl<MatchOrderRecordPresenter.View>() {

    interface View : IView {
        fun onListData(data: List<OrderRecordResponse>)
    }

    fun loadOrders(page: Int, pageSize: Int) {
        // If getProduction() returns null, the ?. chain stops here and the View receives nothing.
        MatchApiProvider.getProduction()
            ?.getOrderRecord(ListRequest(page, pageSize))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    // Null data still reaches the View, as an empty list.
                    mView?.onListData(it.data.orEmpty())
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }
}

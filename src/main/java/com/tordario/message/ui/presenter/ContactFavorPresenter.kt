/*
 * Backs a paged list of favored users and the action to cancel a favor, in the same shape as the
 * fans presenter: the list load shows a loading dialog, the cancel call does not, and both report
 * failures through onFailed.
 */
package com.tordario.message.ui.presenter

import com.tordario.basic.bean.request.PageRequest
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.componentmessage_export.bean.response.NewContactResponse
import javax.inject.Inject
import api.ApiProvider

class ContactFavorPresenter @Inject constructor() : BasePresenterImpl<ContactFavorPresenter.View>() {

    interface View : IView {
        fun onFavorListResult(list: List<NewContactResponse>)
        fun onCancelFavorResult(uid: Long)

        fun onFailed(message: String?)
    }

    fun loadFavorList(page: Int) {
        val messageApi = ApiProvider.getProduction() ?: return
        val request = PageRequest()
        request.page = page
        // A failure, reported or thrown, goes to onFailed, and onFavorListResult is not called.
        messageApi.getFavorList(request)?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    // Null data reaches the view as an empty list.
                    mView?.onFavorListResult(it.data ?: emptyList())
                } else {
                    mView?.onFailed(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.onFailed(it.message)
            })?.addTo(mCompositeDisposable)
    }

    /**
     * A null uid, or no API from ApiProvider, ends the call with no request and no view callback;
     * on success the view gets back the uid passed in, e.g. cancelFavor(42) yields
     * onCancelFavorResult(42).
     */
    fun cancelFavor(uid: Long?) {
        if (uid == null) return
        val messageApi = ApiProvider.getProduction() ?: return
        val request = UserIdRequest()
        request.uid = uid
        messageApi.cancelFavor(request)?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onCancelFavorResult(uid)
                } else {
                    mView?.onFailed(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.onFailed(it.message)
            })?.addTo(mCompositeDisposable)
    }
}

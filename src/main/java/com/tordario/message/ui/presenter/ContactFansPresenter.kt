/*
 * Backs a paged list of fans, with per-row actions to favor a fan or remove them. loadFansList
 * shows a loading dialog, while addFavor and removeFans run without one and answer with the uid
 * they were given, so the view can update that single row. Every failure, whether a non-success
 * response or a thrown error, goes to onFailed with a message that may be null.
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

class ContactFansPresenter @Inject constructor() : BasePresenterImpl<ContactFansPresenter.View>() {

    interface View : IView {
        fun onFansListResult(list: List<NewContactResponse>)

        fun onAddFavorResult(uid: Long)
        fun onRemoveFansResult(uid: Long)

        fun onFailed(message: String?)
    }

    /**
     * page is passed through unchanged; a successful response with null data is delivered as an
     * empty list, so the view cannot tell it from an empty page.
     */
    fun loadFansList(page: Int) {
        val messageApi = ApiProvider.getProduction() ?: return
        val request = PageRequest()
        request.page = page
        messageApi.getFansList(request)?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onFansListResult(it.data ?: emptyList())
                } else {
                    // A failed list load goes to onFailed; onFansListResult is not called, so
                    // the old list stays.
                    mView?.onFailed(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.onFailed(it.message)
            })?.addTo(mCompositeDisposable)
    }

    fun addFavor(uid: Long?) {
        // A null uid is dropped without a request or any callback; the same holds when no API is
        // available.
        if (uid == null) return
        val messageApi = ApiProvider.getProduction() ?: return
        val request = UserIdRequest()
        request.uid = uid
        messageApi.addFavor(request)?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    // uid is captured from the argument, not read from the response.
                    mView?.onAddFavorResult(uid)
                } else {
                    // Per-row actions report through onFailed, as list loads do.
                    mView?.onFailed(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.onFailed(it.message)
            })?.addTo(mCompositeDisposable)
    }

    fun removeFans(uid: Long?) {
        if (uid == null) return
        val messageApi = ApiProvider.getProduction() ?: return
        val request = UserIdRequest()
        request.uid = uid
        messageApi.removeFans(request)?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onRemoveFansResult(uid)
                } else {
                    mView?.onFailed(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.onFailed(it.message)
            })?.addTo(mCompositeDisposable)
    }
}

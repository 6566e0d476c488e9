/*
 * Loads pages of join applications for the family given by associationNo, and sends accept or
 * reject decisions on single applications. Both methods build a request, chain ioToMain and
 * withLoadingDialog(mView), subscribe, and add the subscription to mCompositeDisposable. A
 * non-success response and a thrown error both end in a toast. The one exception is code 245 in
 * handleJoin, which also asks the view to reload.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.FamilyApplyListRequest
import com.tordario.message.bean.request.HandleJoinRequest
import com.tordario.message.bean.response.FamilyMemberItemResponse
import api.ApiProvider
import javax.inject.Inject

class FamilyApplyListPresenter @Inject constructor() : BasePresenterImpl<FamilyApplyListPresenter.View>() {

    /**
     * page and associationNo are sent unchanged, so the caller tracks which page comes next.
     */
    fun fetchApplyList(page: Int, associationNo: String) {
        ApiProvider.getProduction()?.getApplyList(
            FamilyApplyListRequest().also {
                it.page = page
                it.associationNo = associationNo
            }
        )?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        // response.data is passed as is and may be null, which is why onApplyList
                        // takes a nullable list.
                        mView?.onApplyList(response.data)
                    } else {
                        mView?.showToast(response.message)
                    }
                },
                {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                }
            )?.addTo(mCompositeDisposable)
    }

    /**
     * hasOk is sent to the server and, on success, echoed to handleSuccess so the view can tell
     * which decision went through.
     */
    fun handleJoin(hasOk: Boolean, id: Int) {
        ApiProvider.getProduction()?.handleJoinRequest(
            HandleJoinRequest().also {
                it.hasOk = hasOk
                it.id = id
            }
        )?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { response ->
                    if (response.isSuccess) {
                        mView?.handleSuccess(hasOk)
                    } else if (response.code == 245) {
                        // code 245: show the message and reload the list
                        mView?.showToast(response.message)
                        mView?.refreshData()
                    } else {
                        // Any other failure code only shows the message, and the list the view
                        // already shows is left unchanged.
                        mView?.showToast(response.message)
                    }
                },
                {
                    it.printStackTrace()
                    mView?.showToast(it.message)
                }
            )?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onApplyList(list: List<FamilyMemberItemResponse>?)
        fun handleSuccess(hasOk: Boolean)
        fun refreshData()
    }
}

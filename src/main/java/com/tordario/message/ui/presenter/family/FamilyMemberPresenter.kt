/*
 * Loads a page of family members and removes a member through the production API, passing results
 * to the View. Both public methods build a request, wrap the call with ioToMain and
 * withLoadingDialog(mView), subscribe with a result handler and an error handler, and register the
 * subscription with mCompositeDisposable. Every failure, whether from the server or thrown, ends
 * as a toast.
 */
package com.tordario.message.ui.presenter.family

import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.message.bean.request.FamilyApplyListRequest
import com.tordario.message.bean.response.FamilyMemberItemResponse
import javax.inject.Inject
import api.ApiProvider

class FamilyMemberPresenter @Inject constructor() : BasePresenterImpl<FamilyMemberPresenter.View>() {

    private fun handleMemberListResult(response: Response<List<FamilyMemberItemResponse>>) {
        if (response.isSuccess) {
            mView?.onMemberList(response.data)
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun handleMemberListError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    /**
     * uid comes from the caller rather than the response, so onKickOutSuccess reports the member
     * whose removal was requested.
     */
    private fun handleKickOutResult(uid: Long, response: Response<Any>) {
        if (response.isSuccess) {
            mView?.onKickOutSuccess(uid)
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun handleKickOutError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    /**
     * The caller supplies both page and associationNo and tracks paging itself; the presenter
     * keeps no page counter.
     */
    fun loadMemberList(page: Int, associationNo: String) {
        ApiProvider.getProduction()?.let {
            val request = FamilyApplyListRequest()
            request.page = page
            request.associationNo = associationNo
            it.getMemberList(request)?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe(
                    { res -> handleMemberListResult(res) },
                    { e -> handleMemberListError(e) }
                )?.addTo(mCompositeDisposable)
        }
    }

    /**
     * A successful removal does not reload the member list; the View is only told through
     * onKickOutSuccess and must update its own list.
     */
    fun kickOutMember(uid: Long) {
        ApiProvider.getProduction()?.let {
            val request = UserIdRequest()
            request.uid = uid
            it.kickOutMember(request)?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe(
                { res -> handleKickOutResult(uid, res) },
                { e -> handleKickOutError(e) }
            )?.addTo(mCompositeDisposable)
        }
    }

    interface View: IView {
        fun onMemberList(list: List<FamilyMemberItemResponse>?)
        fun onKickOutSuccess(uid: Long)
        fun onLoading(loading: Boolean)
    }
}

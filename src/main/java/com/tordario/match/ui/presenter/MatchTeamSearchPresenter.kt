/*
 * Requests the members returned by getMyMember for the given page and size and passes them to the
 * view as SportMemberDataModel items, with a loading dialog shown while the request runs. A
 * non-success response shows its message as a toast, and a thrown error shows the error message.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.ListRequest
import app.match.MatchApiProvider
import javax.inject.Inject

class MatchTeamSearchPresenter @Inject constructor() : BasePresenterImpl<MatchTeamSearchPresenter.View>() {

    interface View : IView {
        fun onListData(members: List<SportMemberDataModel>)
    }

    fun searchMembers(page: Int, size: Int) {
        MatchApiProvider.getProduction()?.getMyMember(ListRequest(page, size))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({ response ->
                if (response.isSuccess) {
                    // Null data yields an empty list, so the view is still called on every
                    // successful response.
                    mView?.onListData(response.data.orEmpty().map { it.toDataModel() })
                } else {
                    mView?.showToast(response.message)
                }
            }, { error ->
                error.printStackTrace()
                mView?.showToast(error.message)
            })?.addTo(mCompositeDisposable)
    }
}

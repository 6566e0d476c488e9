/*
 * Fetches the user's teams for a team picker. loadMyTeams builds the request chain and sends the
 * result to handleTeamList, or any error to handleLoadError; both report back only through mView.
 * The subscription is added to mCompositeDisposable, so its lifetime follows that shared container
 * from BasePresenterImpl.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.response.SportTeamListResponse
import javax.inject.Inject

class SportSelectTeamPresenter @Inject constructor() : BasePresenterImpl<SportSelectTeamPresenter.View>() {

    fun loadMyTeams(pageIndex: Int) {
        // If getProduction() returns null, the whole chain is skipped: no request, no loading
        // dialog and no callback to the view.
        MatchApiProvider.getProduction()?.getMyTeam(ListRequest(pageIndex, 1000))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { handleTeamList(it) },
                { handleLoadError(it) }
            )?.addTo(mCompositeDisposable)
    }

    private fun handleTeamList(response: Response<MutableList<SportTeamListResponse>>) {
        if (response.isSuccess) {
            // A successful response with null data still reaches the view, as an empty list.
            mView?.onListData(response.data.orEmpty().map { it.toDataModel() })
        } else {
            mView?.showToast(response.message)
        }
    }

    private fun handleLoadError(throwable: Throwable) {
        throwable.printStackTrace()
        // mView is nullable, so a detached view gets no toast.
        mView?.showToast(throwable.message)
    }

    interface View : IView {
        /**
         * 加载完成
         */
        fun onListData(list: List<SportTeamDataModel>)
    }
}

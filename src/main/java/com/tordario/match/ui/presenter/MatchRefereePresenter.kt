/*
 * Fetches the judge list for a game id, converts each entry with its toDataModel(), and passes the
 * converted list to the View.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.SportGameIdRequest
import javax.inject.Inject

class MatchRefereePresenter @Inject constructor() : BasePresenterImpl<MatchRefereePresenter.View>() {

    interface View : IView {
        fun upData(judges: List<SportMemberDataModel>)
    }

    /**
     * 主裁列表
     */
    fun loadJudgeList(id: Long) {
        val api = MatchApiProvider.getProduction() ?: return
        api.getGameJudgeList(SportGameIdRequest(id))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({
                    if (!it.isSuccess) {
                        mView?.showToast(it.message)
                    } else {
                        // When the data is null on success, nothing reaches the View. An empty
                        // list still calls upData with an empty list. The map keeps the server's
                        // order of entries.
                        it.data?.let { judges -> mView?.upData(judges.map { judge -> judge.toDataModel() }) }
                    }
                }, { error ->
                    error.printStackTrace()
                    // Errors print a stack trace and toast the message, which may be null.
                    mView?.showToast(error.message)
                })?.addTo(mCompositeDisposable)
    }
}

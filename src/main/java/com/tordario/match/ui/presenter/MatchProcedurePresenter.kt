/*
 * Loads a game's rule link by id and reports it to the View through upData, and sends every
 * failure to showRuleError.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.SportGameIdRequest
import javax.inject.Inject

class MatchProcedurePresenter @Inject constructor() : BasePresenterImpl<MatchProcedurePresenter.View>() {

    interface View : IView {
        fun showRuleError(msg: String?)
        fun upData(data: String?)
    }

    /**
     * 查询比赛规程详情
     */
    fun loadGameRule(id: Long) {
        val api = MatchApiProvider.getProduction() ?: return
        api.getGameRule(SportGameIdRequest(id))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        // A success with null data still calls upData, passing null, so the View
                        // must handle a missing link.
                        mView?.upData(response.data?.ruleUrl)
                    } else {
                        // Both the server message and a thrown error's message go to
                        // showRuleError, never to showToast, and either one may be null.
                        mView?.showRuleError(response.message)
                    }
                }, { err ->
                    mView?.showRuleError(err.message)
                })?.addTo(mCompositeDisposable)
    }
}

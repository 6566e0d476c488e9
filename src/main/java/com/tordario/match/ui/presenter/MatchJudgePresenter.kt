/*
 * Loads the current user's judge plans for a game and reports them, or a failure message, to the
 * View. Each call cancels the previous request, so only the most recent gameId's response reaches
 * the View.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.response.MyJudgePlansResponse
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MatchJudgePresenter @Inject constructor() : BasePresenterImpl<MatchJudgePresenter.View>() {

    /**
     * 裁判只允许最后一次打开详情结果生效，避免旧请求回包覆盖当前 gameId 的页面状态。
     */
    private var judgePlanDisposable: Disposable? = null

    fun loadJudgePlans(gameId: Long) {
        // Disposing before reassigning stops an earlier response from landing; if getProduction is
        // null, the field becomes null and nothing loads.
        judgePlanDisposable?.dispose()
        judgePlanDisposable = MatchApiProvider.getProduction()?.getMyJudgePlanList(SportGameIdRequest(gameId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onData(it.data!!)
                } else {
                    mView?.onFailed(it.message)
                }
            }, { error ->
                mView?.onFailed(error.message)
            })
        // Also added to the composite, so clearing it disposes an in-flight request.
        judgePlanDisposable?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onData(info: MyJudgePlansResponse)
        fun onFailed(message: String?)
    }

}

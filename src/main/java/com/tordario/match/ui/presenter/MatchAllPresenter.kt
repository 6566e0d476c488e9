/*
 * Fetches one page of match results for a sport and passes them to the attached view.
 * loadMatchList builds the request and runs it off the main thread. A successful response goes to
 * onMatchList, while an unsuccessful response or a thrown error goes to onFailed. The subscription
 * is tracked in the base presenter's mCompositeDisposable.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.MatchMainListRequest
import com.tordario.match.bean.response.SportInfoBean
import javax.inject.Inject

/**
 *全部赛果页面
 */
class MatchAllPresenter @Inject constructor() : BasePresenterImpl<MatchAllPresenter.View>() {
    /**
     * @param sportName 运动名称
     * @param page 当前页
     * @param size 每页
     */
    fun loadMatchList(sportName: String?, page: Int, size: Int) {
        // If getProduction() returns null, the whole safe-call chain short-circuits and the view
        // gets no callback at all.
        MatchApiProvider.getProduction()?.getMainMatchList(MatchMainListRequest().also {
            it.sportName = sportName
            it.page = page
            it.size = size
        })?.ioToMain()?.subscribe({ it ->
            if (it.isSuccess) {
                // A null data list becomes an empty list, so the view sees a success with zero
                // items rather than null.
                mView?.onMatchList(it.data.orEmpty())
            } else {
                mView?.onFailed(it.message)
            }
        }, { it.printStackTrace();mView?.onFailed(it.message) })?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onMatchList(data: List<SportInfoBean>)
        fun onFailed(content: String?)
    }
}

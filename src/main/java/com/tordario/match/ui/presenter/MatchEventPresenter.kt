/*
 * Fetches a sport game's detail for the event management screen and passes it to upData, with a
 * loading dialog shown meanwhile. Any failure is shown only as a toast.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.response.DetailInfoBean
import javax.inject.Inject

/**
 *赛事管理
 *
 */
class MatchEventPresenter @Inject constructor() : BasePresenterImpl<MatchEventPresenter.View>() {

    /**
     * 获取赛事详情
     * @param sportGameId
     */
    fun loadMatchDetail(sportGameId: Long) {
        MatchApiProvider.getProduction()?.getMatchDetail(SportGameIdRequest(sportGameId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    // A success with null data throws at data!!, and RxJava's lambda observer
                    // routes that exception to the error handler. The user then sees a toast
                    // instead of upData.
                    mView?.upData(it.data!!)
                } else {
                    mView?.showToast(it.message)
                }
            }, { it.printStackTrace(); mView?.showToast(it.message) })?.addTo(mCompositeDisposable)
    }


    interface View : IView {
        fun upData(data: DetailInfoBean)
    }
}

/*
 * Fetches the detail of one sport game by id and shows a loading dialog during the call. A
 * successful response goes to getDataSuccess. An unsuccessful response or a thrown error goes to
 * onFailed with its message. The subscription is tracked in mCompositeDisposable.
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

class MatchDetailPresenter @Inject constructor() : BasePresenterImpl<MatchDetailPresenter.View>() {

    /**
     * 获取赛果详情
     * @param sportGameId
     */
    fun loadDetail(sportGameId: Long) {
        MatchApiProvider.getProduction()?.getMatchDetail(SportGameIdRequest(sportGameId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    // A successful response with null data throws at data!!. RxJava's lambda
                    // observer then hands that exception to the error handler, so the view gets
                    // onFailed.
                    mView?.getDataSuccess(it.data!!)
                } else {
                    mView?.onFailed(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.onFailed(it.message)
            })?.addTo(mCompositeDisposable)

    }

    interface View : IView {
         fun getDataSuccess(data: DetailInfoBean)
        fun onFailed(content: String?)
    }
}

/*
 * Loads the match home banners and a paged list of recommended matches, and forwards them, or a
 * failure message, to one View. Both requests run through ioToMain and are collected in
 * mCompositeDisposable. Neither cancels an earlier call, and nothing happens when getProduction
 * returns null.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.MatchMainListRequest
import com.tordario.match.bean.response.AdBannerBean
import com.tordario.match.bean.response.MatchRecommendResponse
import javax.inject.Inject

class MatchMainPresenter @Inject constructor() : BasePresenterImpl<MatchMainPresenter.View>() {

    fun loadMainBanners() {
        MatchApiProvider.getProduction()?.getMainBannerList()?.ioToMain()?.subscribe({
            if (it.isSuccess) {
                // Null banner data becomes an empty list, so the view always receives a list.
                mView?.getBannerSuccess(it.data.orEmpty())
            } else {
                mView?.onFailed(it.message)
            }
        }, {
            it.printStackTrace()
            mView?.onFailed(it.message)
        })?.addTo(mCompositeDisposable)
    }

    /** 赛历首页 比赛列表 **/
    fun loadMainRecommend(sportName: String?, page: Int) {
        // The page number is passed through as given, while the size is fixed at 20 per request.
        MatchApiProvider.getProduction()?.getMainRecommend(
            MatchMainListRequest().apply {
                this.sportName = sportName
                this.page = page
                this.size = 20
            }
        )?.ioToMain()?.subscribe({
            if (it.isSuccess) {
                mView?.getListSuccess(it.data!!)
            } else {
                mView?.onFailed(it.message)
            }
        }, {
            it.printStackTrace()
            mView?.onFailed(it.message)
        })?.addTo(mCompositeDisposable)
    }

    /**
     * onFailed serves both banner and list errors, so the view cannot tell them apart from this
     * callback alone.
     */
    interface View : IView {
        fun getBannerSuccess(list: List<AdBannerBean>)
        fun getListSuccess(info: MatchRecommendResponse)
        fun onFailed(message: String?)
    }
}

/*
 * Submits a new post with its text, place name, optional coordinates and picture list, showing a
 * loading dialog while the request runs. The outcome goes to the View through onSendSuccess, or
 * through onSendFailed with the server message or the exception message. A null provider from
 * PostApiProvider means nothing is sent and no callback fires.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.post.bean.request.SendPostRequest
import javax.inject.Inject

/**
 * 描述：发送新帖子
 */
class SendPostPresenter @Inject constructor() : BasePresenterImpl<SendPostPresenter.View>() {
    interface View : IView {
        fun onSendSuccess()

        fun onSendFailed(error: String?)
    }

    fun sendPost(
        content: String,
        title: String,
        poiName: String,
        latitude: Double,
        longitude: Double,
        pictureList: List<String>
    ) {
        PostApiProvider.getProduction()?.sendPostRequest(
            // 经度小于1时不上传坐标
            if(longitude < 1){
                SendPostRequest().apply {
                    this.content = content
                    this.title = title
                    this.poiName = poiName
                    // Both coordinates are dropped together whenever longitude is below 1,
                    // whatever the latitude. Longitude 0.0 or -5.0 sends nulls, while 1.0 or more
                    // sends both values.
                    this.latitude = null
                    this.longitude = null
                    this.pictureList = pictureList
                }
            } else {
                SendPostRequest().apply {
                    this.content = content
                    this.title = title
                    this.poiName = poiName
                    this.latitude = latitude
                    this.longitude = longitude
                    this.pictureList = pictureList
                }
            }
        )?.withLoadingDialog(mView)?.ioToMain()?.subscribe({ res ->
            if (res.isSuccess) {
                mView?.onSendSuccess()
            } else {
                mView?.onSendFailed(res.message)
            }
        }, { e ->
            e.printStackTrace()
            mView?.onSendFailed(e.message)
        })?.addTo(mCompositeDisposable)
    }
}

/*
 * Fetches one page of emoji GIFs for a group and hands the list to the attached View. The request
 * is switched with ioToMain, and its subscription is added to mCompositeDisposable. An
 * unsuccessful response and a stream error both deliver an empty list, so the View hears back on
 * failure as well.
 */
package com.tordario.basic.widget.ui.emoji

import com.tordario.basic.bean.request.EmojiGifRequest
import com.tordario.basic.bean.response.EmojiGifItemResponse
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.net.BasicModuleApiHolder
import javax.inject.Inject

class EmojiPresenter @Inject constructor() : BasePresenterImpl<EmojiPresenter.View>() {

    interface View : IView {
        fun onGifData(data: List<EmojiGifItemResponse>)
    }

    fun loadGifs(groupId: Int, page: Int) {
        // If getProduction returns null, no request is made and the View receives no callback.
        BasicModuleApiHolder.getProduction()?.getEmojiGifList(
            EmojiGifRequest().apply {
                this.groupId = groupId
                this.page = page
            }
        )?.ioToMain()?.subscribe(
            {
                if (it.isSuccess) {
                    // A successful response with null data becomes an empty list.
                    mView?.onGifData(it.data.orEmpty())
                } else {
                    mView?.onGifData(mutableListOf())
                }
            }
        ) {
            it.printStackTrace()
            mView?.onGifData(mutableListOf())
        }?.addTo(mCompositeDisposable)
    }
}

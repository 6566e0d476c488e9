/*
 * Loads a user's photo album for the personal space page behind a loading dialog. Each PhotoBean
 * is turned into a PhotoDataModel that keeps the full and thumbnail URLs, and the list is handed
 * to the View on the main thread.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.datamodel.PhotoDataModel
import com.tordario.user.bean.response.PhotoBean
import javax.inject.Inject

/**
 * 个人空间Presenter
 */
class SpaceProfilePresenter @Inject constructor() : BasePresenterImpl<SpaceProfilePresenter.View>() {

    /**
     * 加载相册列表
     */
    fun loadPhotoList(userId: Long) {
        val api = UserModuleApiHolder.getProduction()
        api?.getPhotoList(UserIdRequest(userId))
                ?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        // The mapping keeps order and count, so three beans give three models with
                        // matching url and thumbUrl; the cast expects data to be a List of
                        // PhotoBean.
                        mView?.onPhotoDataResult((response.data as List<PhotoBean>).map { bean ->
                            PhotoDataModel().apply {
                                url = bean.photoUrl
                                thumbUrl = bean.photoUrlThumb
                            }
                        })
                    } else {
                        // A rejected response only shows a toast, and onPhotoFailedResult is not
                        // called on this path.
                        mView?.showToast(response.message)
                    }
                }, {
                    it.printStackTrace()
                    // Thrown errors call onPhotoFailedResult without a message, so the View gets
                    // no error text here.
                    mView?.onPhotoFailedResult()
                })?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onPhotoDataResult(photoDataList: List<PhotoDataModel>)

        fun onPhotoFailedResult()
    }

}

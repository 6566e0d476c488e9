/*
 * Sends the edited avatar, nickname, birthday, motto and sex to updateUserInfo in one request,
 * with a loading dialog shown while it runs. The outcome reaches the View on the main thread.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.user.bean.request.UpdateInfoRequest
import javax.inject.Inject

class EditProfilePresenter @Inject constructor() : BasePresenterImpl<EditProfilePresenter.View>() {

    /**
     * All five fields are set on every request, whatever the user actually changed.
     */
    fun updateProfile(avatar: String, nickName: String, birthday: String, motto: String, sex: Int) {
        val api = UserModuleApiHolder.getProduction()
        api?.updateUserInfo(UpdateInfoRequest().apply {
            this.avatar = avatar
            this.nickName = nickName
            this.birthday = birthday
            this.motto = motto
            this.sex = sex
        })?.ioToMain()
                ?.withLoadingDialog(mView)
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        mView?.updateSuccess()
                    } else {
                        mView?.updateFailed(response.message)
                    }
                }, {
                    it.printStackTrace()
                    // Both server rejections and thrown errors end in updateFailed, and the
                    // message may be null.
                    mView?.updateFailed(it.message)
                })?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun updateSuccess()

        fun updateFailed(message: String?)
    }

}

/*
 * Presenter that loads pages of blocked users and unblocks a user through the user module API,
 * reporting back to its View. Each request returns early without any callback when getProduction
 * yields null, and each subscription is added to mCompositeDisposable. Loaded responses are
 * checked and converted to BlacklistDataModel lists before reaching the view, while unblocking
 * shows a loading dialog and reports the uid that was unblocked.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.PageRequest
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.getAvatarUrl
import com.tordario.basic.expand.getNickName
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R
import com.tordario.user.bean.datamodel.BlacklistDataModel
import com.tordario.user.export.bean.response.UserInfoResponse
import javax.inject.Inject

class BlacklistPresenter @Inject constructor() : BasePresenterImpl<BlacklistPresenter.View>() {

    interface View : IView {
        fun onDataSuccess(dataList: ArrayList<BlacklistDataModel>)
        fun onCancelBlockSuccess(uid: Long)

        fun onDataFailed(message: String?)
    }

    /**
     * A response that is not successful produces no view callback at all; only thrown errors reach
     * onDataFailed.
     */
    private fun handleCancelBlockResult(uid: Long, response: Response<Any?>) {
        if (response.isSuccess) {
            mView?.onCancelBlockSuccess(uid)
        }
    }

    private fun handleCancelBlockError(throwable: Throwable) {
        throwable.printStackTrace()
        // The view receives a fixed localised failure string, not the throwable's message.
        mView?.onDataFailed(ResUtils.getString(R.string.basic_operated_failed))
    }

    fun cancelBlock(uid: Long) {
        val api = UserModuleApiHolder.getProduction() ?: return
        val userIdRequest = UserIdRequest().apply {
            this.uid = uid
        }
        api.cancelBlock(userIdRequest)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe(
                { response -> handleCancelBlockResult(uid, response) },
                { error -> handleCancelBlockError(error) }
            )?.addTo(mCompositeDisposable)
    }

    /**
     * Null data yields an empty list, so the view always gets a non-null list; each uid is
     * converted to Long for the model id.
     */
    private fun toDataModels(raw: List<UserInfoResponse>?): ArrayList<BlacklistDataModel> {
        return arrayListOf<BlacklistDataModel>().apply {
            raw?.forEach { u ->
                add(
                    BlacklistDataModel().apply {
                        id = u.uid.toLong()
                        avatar = u.getAvatarUrl()
                        name = u.getNickName()
                        gender = u.sex
                        age = u.age
                    }
                )
            }
        }
    }

    private fun extractBlacklist(response: Response<List<UserInfoResponse>>): ArrayList<BlacklistDataModel> {
        // Throwing inside map moves a failed response onto the error path, so
        // deliverBlacklistError handles both network errors and server-reported failures.
        if (!response.isSuccess) {
            throw FanException(response.code, response.message)
        }
        return toDataModels(response.data)
    }

    private fun deliverBlacklist(dataList: ArrayList<BlacklistDataModel>) {
        mView?.onDataSuccess(dataList)
    }

    private fun deliverBlacklistError(throwable: Throwable) {
        throwable.printStackTrace()
        // Forwards the throwable's message as is, which may be null.
        mView?.onDataFailed(throwable.message)
    }

    fun loadBlacklist(page: Int) {
        val api = UserModuleApiHolder.getProduction() ?: return
        val req = PageRequest().apply { this.page = page }
        // Unlike cancelBlock, no loading dialog is attached here, and page goes into the request
        // unchanged.
        api.getBlacklist(req)
            ?.subscribeOnIo()
            ?.map { response -> extractBlacklist(response) }
            ?.observeOnMain()
            ?.subscribe(
                { dataList -> deliverBlacklist(dataList) },
                { throwable -> deliverBlacklistError(throwable) }
            )
            ?.addTo(mCompositeDisposable)
    }
}

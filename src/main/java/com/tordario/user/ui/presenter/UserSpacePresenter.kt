/*
 * Drives a user's profile screen: each public method sends one request through the API object from
 * UserModuleApiHolder, moves the work off and back onto the main thread with the ioToMain or
 * subscribeOnIo/observeOnMain helpers, and reports the outcome to the attached View. Every
 * subscription is added to mCompositeDisposable, and every callback goes through mView?, so a
 * detached view receives nothing. When getProduction() returns null, the method does nothing at
 * all and the view gets no callback.
 */
package com.tordario.user.ui.presenter

import app.usermodule.UserModuleApiHolder
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.manager.UserManager
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.ResUtils
import com.tordario.componentmessage_export.bean.request.ReportUserRequest
import com.tordario.message.export.R
import com.tordario.user.bean.response.ZoneResponse
import javax.inject.Inject

class UserSpacePresenter @Inject constructor(): BasePresenterImpl<UserSpacePresenter.View>() {
    interface View : IView{

        fun onLoading(loading: Boolean)

        fun onZoneDataResult(response: ZoneResponse)
        fun getDataFailed(msg: String?)

        /**
         * The type tag is "Black" after a block, "Favor" after a follow, or null after removeBlack
         * or cancelFavor, and the message is the localized text to show.
         */
        fun onSubscriptionChange(type:String?, message: String)

        fun onReportResult()

        fun checkSendPostSuccess()

        fun checkSendPostFailed(msg: String?)
    }

    /**
     * A uid of 0 or below leaves the request's uid unset, so loadZoneData(0) sends the
     * UserIdRequest exactly as constructed.
     */
    fun loadZoneData(uid:Long) {
        UserModuleApiHolder.getProduction()?.run {
            this.getZoneData(UserIdRequest().apply {
                if (uid>0){
                    this.uid = uid
                }
            })
                ?.subscribeOnIo()
                ?.map {
                    // A failure code and a missing payload both become a FanException, so the
                    // error consumer below is the single failure path and the success consumer can
                    // rely on data being present.
                    if (it.isSuccess && it.data != null) {
                        // Keep the cached user in sync when the zone is the current user's own
                        if (uid == UserManager.uid) {
                            UserManager.updateUser(it.data!!.user)
                        }
                        it
                    } else throw FanException(it.code, it.message)
                }
                ?.observeOnMain()
                ?.subscribe({
                    mView?.onZoneDataResult(it.data as ZoneResponse)
                }, {
                    it.printStackTrace()
                    // Receives both transport errors and the FanException thrown in map, and
                    // passes on their message, which may be null.
                    mView?.getDataFailed(it.message)
                })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * userId must parse as a Long. A non-numeric string makes toLong() throw NumberFormatException
     * while the request is built, before anything is subscribed, so the exception reaches the
     * caller instead of the error consumer.
     */
    fun removeBlack(userId:String){
        UserModuleApiHolder.getProduction()?.run {
            this.cancelBlock(UserIdRequest().apply { uid=userId.toLong() })
                ?.ioToMain()
                ?.subscribe({
                    // A rejected response still arrives here as a normal item, so the view shows
                    // the server's own message rather than the generic failure text used for
                    // thrown errors.
                    if (it.isSuccess){
                        mView?.onSubscriptionChange(null, ResUtils.getString(R.string.message_export_chat_remove_black_ok))
                    }else{
                        mView?.showToast(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView?.showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_failed))
                })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * The same Long-parsing rule applies to userId as in removeBlack.
     */
    fun reportUser(userId:String) {
        UserModuleApiHolder.getProduction()?.run {
            this.reportUser(ReportUserRequest().apply { reportUid=userId.toLong() })
                ?.ioToMain()
                ?.subscribe({
                    if (it.isSuccess){
                        mView?.onReportResult()
                    }else{
                        // Thrown here so the failure is handled by the error consumer below
                        throw FanException(it.code, it.message)
                    }
                }, {
                    // Handles both transport errors and the FanException rethrown above, so a
                    // rejected report shows the server's message.
                    it.printStackTrace()
                    mView?.showToast(it.message?:"")
                })?.addTo(mCompositeDisposable)
        }
    }

    fun addBlack(userId:String){
        UserModuleApiHolder.getProduction()?.run {
            this.addBlack(UserIdRequest().apply { uid=userId.toLong() })
                ?.ioToMain()
                ?.subscribe({
                    if (it.isSuccess){
                        // "Black" lets the view tell a block apart from a follow ("Favor") and
                        // from the untyped removal and unfollow results.
                        mView?.onSubscriptionChange("Black", ResUtils.getString(R.string.message_export_chat_add_black_ok))
                    }else{
                        mView?.showToast(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView?.showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_failed))
                })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * Unlike the block and report calls, the favor calls take a numeric uid directly and wrap the
     * request with withLoadingDialog(mView) before ioToMain.
     */
    fun addFavor(uid:Long) {
        UserModuleApiHolder.getProduction()?.run {
            this.addFavor(UserIdRequest().apply { this.uid=uid })
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({
                    if (it.isSuccess){
                        mView?.onSubscriptionChange("Favor", ResUtils.getString(R.string.message_export_follow_success))
                    }else{
                        mView?.showToast(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView?.showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_failed))
                })?.addTo(mCompositeDisposable)
        }
    }

    fun cancelFavor (uid:Long) {
        UserModuleApiHolder.getProduction()?.run {
            this.cancelFavor(UserIdRequest().apply { this.uid=uid })
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({
                    if (it.isSuccess){
                        mView?.onSubscriptionChange(null, ResUtils.getString(R.string.message_export_unfollow_success))
                    }else{
                        mView?.showToast(it.message)
                    }
                }, {
                    mView?.showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_failed))
                    it.printStackTrace()
                })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * A rejected response and a thrown error both go to checkSendPostFailed, so the view has one
     * failure callback for this check.
     */
    fun checkSendPost(){
        UserModuleApiHolder.getProduction()?.run {
            this.checkSendPost()
                ?.ioToMain()
                ?.subscribe({
                    if (it.isSuccess){
                        mView?.checkSendPostSuccess()
                    }else{
                        mView?.checkSendPostFailed(it.message)
                    }
                }, {
                    it.printStackTrace()
                    mView?.checkSendPostFailed(it.message)
                })?.addTo(mCompositeDisposable)
        }
    }

    companion object
}

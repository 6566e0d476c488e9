/*
 * Loads the ground and nearby post feeds and sends like, favor and comment-check calls for a post,
 * pushing each outcome back to the attached View. Each public method builds a request and gets the
 * API from PostApiProvider.getProduction(). It then chains the scheduler extensions, subscribes
 * with a private success handler and error handler, and adds the Disposable to
 * mCompositeDisposable. The two feeds turn the response into PostDataBaseBean lists before the
 * switch to the main thread, and they share the View's list callbacks. When getProduction()
 * returns null, no request is made and no View callback fires.
 */
package com.tordario.post.ui.presenter

import app.net.PostApiProvider
import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.bean.FanException
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.bean.request.UserIdRequest
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.subscribeOnIo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.ResUtils
import com.tordario.post.bean.datamodel.PostDataBaseBean
import com.tordario.post.bean.request.GroundListRequest
import com.tordario.post.bean.request.NearbyListRequest
import com.tordario.post.bean.request.PostIdRequest
import com.tordario.post.bean.request.PostLikeRequest
import com.tordario.post.bean.response.PostListItemResponse
import com.tordario.post.ui.helper.PostListMapper
import com.tordario.resources.R
import javax.inject.Inject

class PostGroundPresenter @Inject constructor() :
    BasePresenterImpl<PostGroundPresenter.View>() {

    /**
     * Callbacks the presenter drives; the ground feed and the nearby feed both report through
     * onGroundListResult and onGroundListFailed.
     */
    interface View : IView {
        fun onGroundListResult(list: ArrayList<PostDataBaseBean>)
        fun onGroundListFailed(message: String?)
        fun onLikeSuccess(liveId: Long, hasLiking: Boolean)
        fun favorSuccess(liveId: Long, hasFavor: Boolean)
        fun checkCommentSuccess(liveId: Long)
        fun onLoading(loading: Boolean)
    }

    /**
     * lastId is sent as lastLiveId as given, null included; type becomes sortType.
     */
    fun loadGroundList(lastId: Long? = null, type: Int, longitude: Double, latitude: Double) {
        // Only longitude is tested. Any longitude below 1, such as 0.0 or -73.9, sends both
        // coordinates as null. A longitude of 116.4 sends both coordinates as given, whatever the
        // latitude.
        val request = if (longitude < 1) {
            GroundListRequest().apply {
                this.sortType = type
                this.lastLiveId = lastId
                this.longitude = null
                this.latitude = null
            }
        } else {
            GroundListRequest().apply {
                this.sortType = type
                this.lastLiveId = lastId
                this.longitude = longitude
                this.latitude = latitude
            }
        }
        // map comes before observeOnMain, so toGroundItems runs upstream of the thread switch. A
        // FanException it throws for a failed response therefore reaches onGroundListError and not
        // the success handler.
        val observable = PostApiProvider.getProduction()
            ?.getGroundList(request)
            ?.withLoadingDialog(mView)
            ?.subscribeOnIo()
            ?.map { toGroundItems(it) }
            ?.observeOnMain()
        val disposable = observable?.subscribe(
            { onGroundListSuccess(it) },
            { onGroundListError(it) }
        )
        // Registering in mCompositeDisposable means that disposing the composite also cancels this
        // request and its pending callbacks.
        disposable?.addTo(mCompositeDisposable)
    }

    fun loadNearbyList(
        lastId: Long? = null,
        longitude: Double,
        latitude: Double
    ) {
        // This uses the same below-1 longitude rule as the ground list. The caller's longitude and
        // latitude still go to toNearbyItems, so the log shows them even when the request sent
        // nulls.
        val request = if (longitude < 1) {
            NearbyListRequest().apply {
                this.lastLiveId = lastId
                this.longitude = null
                this.latitude = null
            }
        } else {
            NearbyListRequest().apply {
                this.longitude = longitude
                this.latitude = latitude
                this.lastLiveId = lastId
            }
        }

        val observable = PostApiProvider.getProduction()
            ?.getNearbyList(request)
            ?.withLoadingDialog(mView)
            ?.subscribeOnIo()
            ?.map { toNearbyItems(longitude, latitude, it) }
            ?.observeOnMain()
        val disposable = observable?.subscribe(
            { onNearbySuccess(it) },
            { onNearbyError(it) }
        )
        disposable?.addTo(mCompositeDisposable)
    }

    /**
     * Unlike the favor calls, this one has no loading dialog. liveId and hasLiking are echoed to
     * onLikeSuccess, so the view knows which post and which state succeeded.
     */
    fun likePost(liveId: Long, hasLiking: Boolean) {
        val observable = PostApiProvider.getProduction()
            ?.likePost(
                PostLikeRequest().apply {
                    this.liveId = liveId
                    this.hasLiking = hasLiking
                }
            )
            ?.ioToMain()
        val disposable = observable?.subscribe(
            { onLikeResponse(liveId, hasLiking, it) },
            { onLikeError(it) })
        disposable?.addTo(mCompositeDisposable)
    }

    /**
     * The request carries only uid. liveId and favor are not sent; they only travel on to
     * favorSuccess, so the caller passes the state to show after success.
     */
    fun addFavor(uid: Long, favor: Boolean, liveId: Long) {
        val observable = PostApiProvider.getProduction()
            ?.addFavor(UserIdRequest().apply { this.uid = uid })
            ?.withLoadingDialog(mView)
            ?.ioToMain()
        val disposable = observable?.subscribe(
            { onFavorResponse(liveId, favor, it) },
            { onFavorError(it) })
        disposable?.addTo(mCompositeDisposable)
    }

    /**
     * Mirrors addFavor on the cancel endpoint. favor is forwarded unchanged, so for a cancel the
     * caller supplies the resulting value.
     */
    fun cancelFavor(uid: Long, favor: Boolean, liveId: Long) {
        val observable = PostApiProvider.getProduction()
            ?.cancelFavor(UserIdRequest().apply { this.uid = uid })
            ?.withLoadingDialog(mView)
            ?.ioToMain()
        val disposable = observable?.subscribe(
            { onCancelFavorResponse(liveId, favor, it) },
            { onCancelFavorError(it) })
        disposable?.addTo(mCompositeDisposable)
    }

    fun checkComment(liveId: Long) {
        val observable = PostApiProvider.getProduction()
            ?.checkCommentPost(PostIdRequest().apply { this.liveId = liveId })
            ?.ioToMain()
        val disposable = observable?.subscribe(
            { onCheckCommentResponse(liveId, it) },
            { onCheckCommentError(it) })
        disposable?.addTo(mCompositeDisposable)
    }

    private fun onGroundListSuccess(list: ArrayList<PostDataBaseBean>) {
        mView?.onGroundListResult(list)
    }

    private fun onGroundListError(it: Throwable) {
        it.printStackTrace()
        mView?.onGroundListFailed(it.message)
    }

    /**
     * Nearby results reuse onGroundListResult, so the view can tell which feed answered only by
     * which load it started.
     */
    private fun onNearbySuccess(list: ArrayList<PostDataBaseBean>) {
        mView?.onGroundListResult(list)
    }

    private fun onNearbyError(it: Throwable) {
        it.printStackTrace()
        mView?.onGroundListFailed(it.message)
    }

    /**
     * A response with isSuccess false is not an error event here. Its server message is shown as a
     * toast and onLikeSuccess is skipped.
     */
    private fun onLikeResponse(liveId: Long, hasLiking: Boolean, it: Response<Any>) {
        if (it.isSuccess) {
            mView?.onLikeSuccess(liveId, hasLiking)
        } else {
            mView?.showToast(it.message)
        }
    }

    private fun onLikeError(it: Throwable) {
        it.printStackTrace()
        mView?.showToast(it.message)
    }

    private fun onFavorResponse(
        liveId: Long,
        favor: Boolean,
        it: Response<Any>
    ) {
        if (it.isSuccess) {
            mView?.favorSuccess(liveId, favor)
        } else {
            mView?.showToast(it.message)
        }
    }

    /**
     * Favor and cancel-favor transport errors show a fixed resource string, while like and
     * check-comment errors show the Throwable's own message.
     */
    private fun onFavorError(it: Throwable) {
        it.printStackTrace()
        mView?.showToast(ResUtils.getString(R.string.basic_operated_failed))
    }

    private fun onCancelFavorResponse(
        liveId: Long,
        favor: Boolean,
        it: Response<Any>
    ) {
        if (it.isSuccess) {
            mView?.favorSuccess(liveId, favor)
        } else {
            mView?.showToast(it.message)
        }
    }

    private fun onCancelFavorError(it: Throwable) {
        mView?.showToast(ResUtils.getString(R.string.basic_operated_failed))
        it.printStackTrace()
    }

    private fun onCheckCommentResponse(liveId: Long, it: Response<Any>) {
        if (it.isSuccess) {
            mView?.checkCommentSuccess(liveId)
        } else {
            mView?.showToast(it.message)
        }
    }

    private fun onCheckCommentError(it: Throwable) {
        it.printStackTrace()
        mView?.showToast(it.message)
    }

    /**
     * A non-success response becomes a FanException carrying its code and message, so the failure
     * leaves through the subscriber's error path. A successful response has its data mapped
     * through PostListMapper.
     */
    private fun toGroundItems(response: Response<List<PostListItemResponse>>): ArrayList<PostDataBaseBean> {
        if (!response.isSuccess) {
            throw FanException(response.code, response.message)
        }
        return PostListMapper.toDataBeans(response.data)
    }

    private fun toNearbyItems(
        longitude: Double,
        latitude: Double,
        response: Response<List<PostListItemResponse>>
    ): ArrayList<PostDataBaseBean> {
        if (!response.isSuccess) {
            throw FanException(response.code, response.message)
        }

        // Logs the received count and the coordinates the caller passed; the count prints as null
        // when data is null.
        LogUtils.d("收到附近回调：长度为：${response.data?.size}请求的经纬度为：$longitude========$latitude")

        return PostListMapper.toDataBeans(response.data)
    }
}

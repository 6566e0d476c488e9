/*
 * Drives a game-detail screen: it loads the plan detail, polls a heartbeat endpoint on a fixed
 * interval, sends one-off heartbeats and state syncs, runs scoring commands and score-history
 * queries, and sends or releases controller actions. Polling and one-off heartbeats share one
 * RequestSequencer, so whichever request was issued last is the only one whose result reaches its
 * callback. The two heartbeat subscriptions are kept in their own fields as well as in
 * mCompositeDisposable, so stopAllPolling can end them on their own and onDestroy ends them before
 * the base class tears down. Results go to the View or to caller-supplied callbacks.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.ioToMainSingle
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.TopHintToast
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchPlanViewModel
import com.tordario.match.bean.request.GamePlanControllerRequest
import com.tordario.match.bean.request.GamePlanDetailRequest
import com.tordario.match.bean.request.GamePlanHeartbeatRequest
import com.tordario.match.bean.request.GamePlanStateSyncRequest
import com.tordario.match.bean.response.MatchVenueGameDetailResponse
import com.tordario.match.scoring.RequestSequencer
import com.tordario.match.scoring.ScoreActionResult
import com.tordario.match.scoring.ScoreCommand
import com.tordario.match.scoring.ScoreProcessPage
import com.tordario.match.scoring.ScoreProcessQuery
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MatchVenueGameDetailPresenter @Inject constructor() :
    BasePresenterImpl<MatchVenueGameDetailPresenter.View>() {
    /**
     * These strings are matched against the request's action in sendController to pick the success
     * toast, and the getters below hand them out so callers build requests that hit those
     * branches.
     */
    private val startAction = "Start"
    private val endRoundAction = "EndRound"
    private val giveUpAction = "GiveUp"

    /**
     * Besides allowing cancellation, this field is the guard that makes a second startPolling call
     * a no-op while a poll is live.
     */
    private var pollDisposable: Disposable? = null
    private var heartbeatDisposable: Disposable? = null
    /**
     * Shared by startPolling and startHeartbeat, so issuing either kind of request makes results
     * still in flight from the other kind stale.
     */
    private val requestSequencer = RequestSequencer()

    interface View : IView {
        fun onData(data: MatchPlanViewModel)
    }

    /**
     * Polls are disposed before super.onDestroy so no tick can fire against a view that is being
     * torn down.
     */
    override fun onDestroy() {
        stopAllPolling()
        super.onDestroy()
    }

    fun loadGameSitePlanDetail(sportId: Long, ageGroupId: Long) {
        // With no service, nothing is shown and the loading dialog is never attached.
        val service = MatchApiProvider.getProduction() ?: return
        service.getGameSitePlanDetail(GamePlanDetailRequest(sportId, ageGroupId))
            .withLoadingDialog(mView)
            .ioToMain()
            .subscribe({ response ->
                if (response.isSuccess) {
                    // The response payload is cast to MatchVenueGameDetailResponse and converted
                    // with toViewModel before it reaches the view.
                    mView?.onData(
                        (response.data as MatchVenueGameDetailResponse).toViewModel()
                    )
                } else {
                    mView?.showToast(response.message)
                }
            }, { e ->
                mView?.showToast(e.message)
            }).addTo(mCompositeDisposable)
    }

    fun startPolling(
        request: GamePlanHeartbeatRequest,
        onResult: (GamePlanHeartbeatResult) -> Unit,
    ) {
        // When pollDisposable is null, `null == false` is false, so polling starts; a live poll
        // makes the call return, and the new request and callback are ignored.
        if (pollDisposable?.isDisposed == false) return
        // The first tick fires at once, then every HEARTBEAT_INTERVAL seconds: ticks at 0, 15, 30
        // and so on.
        val d = Observable.interval(0, HEARTBEAT_INTERVAL, TimeUnit.SECONDS)
            .flatMapSingle {
                // flatMapSingle lets requests overlap, so a reply to the tick-0 request that
                // arrives after the tick-15 request was numbered fails the filter below.
                val sequence = requestSequencer.nextRequestId()
                sendHeartbeat(request).map { result -> sequence to result }
            }
            // Drop results of requests that a newer request has superseded
            .filter { (sequence, _) -> requestSequencer.isLatestRequest(sequence) }
            .map { (_, result) -> result }
            .ioToMain()
            .subscribe { onResult(it) }
        // The poll is added to the composite so base-class cleanup also ends it.
        mCompositeDisposable.add(d)
        pollDisposable = d
    }

    fun stopAllPolling() {
        // Nulling each field after disposing it lets a later startPolling pass its guard again.
        pollDisposable?.dispose(); pollDisposable = null
        heartbeatDisposable?.dispose(); heartbeatDisposable = null
    }

    fun startHeartbeat(
        request: GamePlanHeartbeatRequest,
        onResult: (GamePlanHeartbeatResult) -> Unit,
    ) {
        // The id is taken before the old call is cancelled, so this heartbeat also outranks any
        // poll reply still pending.
        val sequence = requestSequencer.nextRequestId()
        // Only one one-off heartbeat is kept; starting another cancels the previous one.
        heartbeatDisposable?.dispose()
        val d = sendHeartbeat(request)
            .ioToMainSingle()
            .subscribe { result ->
                if (requestSequencer.isLatestRequest(sequence)) onResult(result)
            }
        mCompositeDisposable.add(d)
        heartbeatDisposable = d
    }

    /**
     * Maps the sync response onto GamePlanStateSyncResult the same way sendHeartbeat does, so
     * errors become a NetworkFailure value rather than an onError.
     */
    fun syncGameState(
        request: GamePlanStateSyncRequest,
        onResult: (GamePlanStateSyncResult) -> Unit,
    ) {
        // firstOrError takes the first emission as a Single; if no service is available the chain
        // is null and the elvis at the end reports NetworkFailure at once, synchronously.
        MatchApiProvider.getProduction()?.gamePlanStateSync(request)
            ?.firstOrError()
            ?.map<GamePlanStateSyncResult> { response ->
                val data = response.data
                // Success needs both a success flag and non-null data; a success with null data
                // counts as BusinessFailure.
                if (response.isSuccess && data != null) GamePlanStateSyncResult.Success(data)
                else GamePlanStateSyncResult.BusinessFailure(response.message)
            }
            ?.onErrorReturn { GamePlanStateSyncResult.NetworkFailure }
            ?.ioToMainSingle()
            ?.subscribe { onResult(it) }
            ?.addTo(mCompositeDisposable)
            ?: onResult(GamePlanStateSyncResult.NetworkFailure)
    }

    /**
     * The callback receives (data, null) on success and (null, message) on refusal; a missing
     * service and a network error both give (null, null).
     */
    fun scoreAction(command: ScoreCommand, result: (ScoreActionResult?, String?) -> Unit) {
        val service = MatchApiProvider.getProduction() ?: return result(null, null)
        service.scoreAction(command)
            .ioToMain()
            .subscribe({ response ->
                result(
                    if (response.isSuccess) response.data else null,
                    if (response.isSuccess) null else response.message ?: "操作被拒绝，请刷新"
                )
            }, {
                result(null, null)
            }).addTo(mCompositeDisposable)
    }

    fun scoreProcess(query: ScoreProcessQuery, result: (ScoreProcessPage?, String?) -> Unit) {
        // Unlike scoreAction, a missing service and a network error each yield a fixed message, so
        // the second argument is non-null on every failure path except a refusal that carries no
        // message.
        val service = MatchApiProvider.getProduction()
            ?: return result(null, "服务不可用")
        service.scoreProcess(query)
            .ioToMain()
            .subscribe({ response ->
                result(
                    if (response.isSuccess) response.data else null,
                    if (response.isSuccess) null else response.message,
                )
            }, {
                result(null, "网络异常，请重试")
            })
            .addTo(mCompositeDisposable)
    }

    /**
     * Callers use this to set GamePlanControllerRequest.action so that sendController shows the
     * start toast.
     */
    fun getStartAction(): String {
        return startAction
    }

    fun getEndRoundAction(): String {
        return endRoundAction
    }

    fun getGiveUpAction(): String {
        return giveUpAction
    }

    fun releaseController(
        request: GamePlanHeartbeatRequest,
    ) {
        // Fire-and-forget: both outcomes are ignored and the subscription is never added to
        // mCompositeDisposable, so clearing the composite does not cancel it.
        MatchApiProvider.getProduction()?.gamePlanControllerRelease(request)
            ?.subscribeOn(Schedulers.io())
            ?.subscribe({ }, { })
    }

    fun sendController(
        data: GamePlanControllerRequest,
        withLoading: Boolean = true,
        function: ((Boolean) -> Unit)? = null,
    ) {
        // With no service, the callback gets false and nothing is sent.
        val observable = MatchApiProvider.getProduction()?.gamePlanController(data)
            ?: run {
                function?.invoke(false)
                return
            }
        // Background calls can pass withLoading = false to skip the loading dialog.
        val mObservable =
            if (withLoading) observable.withLoadingDialog(mView) else observable
        val disposable = mObservable
            .ioToMain()
            .subscribe({ response ->
                if (response.isSuccess) {
                    // Actions other than the three known strings succeed silently, with no toast.
                    when (data.action) {
                        startAction -> TopHintToast.showToast(R.string.match_venue_detail_9)
                        endRoundAction -> TopHintToast.showToast(R.string.match_venue_detail_10)
                        giveUpAction -> TopHintToast.showToast(R.string.match_venue_detail_11)
                    }
                } else {
                    mView?.showToast(response.message)
                }
                // The callback runs after the toast on both success and refusal; a stream error
                // passes false and shows nothing.
                function?.invoke(response.isSuccess)
            }, { e ->
                function?.invoke(false)
            })
        disposable.addTo(mCompositeDisposable)
    }

    /**
     * Every failure becomes a GamePlanHeartbeatResult instead of an error, so one failed heartbeat cannot
     * end the polling interval.
     */
    private fun sendHeartbeat(request: GamePlanHeartbeatRequest): Single<GamePlanHeartbeatResult> =
        MatchApiProvider.getProduction()?.gamePlanHeartbeat(request)
            ?.firstOrError()
            ?.map<GamePlanHeartbeatResult> { response ->
                val data = response.data
                // Success likewise requires non-null data.
                if (response.isSuccess && data != null) GamePlanHeartbeatResult.Success(data)
                else GamePlanHeartbeatResult.BusinessFailure(response.message)
            }
            ?.onErrorReturn { GamePlanHeartbeatResult.NetworkFailure }
            ?: Single.just(GamePlanHeartbeatResult.NetworkFailure)

    /**
     * HEARTBEAT_INTERVAL is in seconds, as the interval call passes TimeUnit.SECONDS.
     */
    private companion object {
        const val HEARTBEAT_INTERVAL = 15L
    }
}

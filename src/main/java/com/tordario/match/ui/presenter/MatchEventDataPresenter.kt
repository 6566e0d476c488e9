/*
 * Loads the sport types that can be used to create an event and drives the view through loading,
 * empty, content and error states. Each load, and each cancelPendingRequest, bumps requestSerial.
 * A callback acts only if the serial it captured still matches, so only the latest request can
 * update the view. The SerialDisposable holds the one in-flight subscription and disposes the
 * previous one when replaced. It is itself registered in mCompositeDisposable, so the base cleanup
 * reaches it too.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.response.SportTypeBean
import com.tordario.match.ui.SportTypeSelector
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

/**
 *赛事类别选择.
 *
 */
class MatchEventDataPresenter @Inject constructor() :
    BasePresenterImpl<MatchEventDataPresenter.View>() {

    /**
     * Incremented on every load or cancel; the callbacks compare against it to drop stale results.
     */
    private var requestSerial: Long = 0L
    private val disposables = SerialDisposable()

    init {
        // Registering here means that disposing mCompositeDisposable also disposes whatever
        // subscription is current.
        mCompositeDisposable.add(disposables)
    }

    fun cancelPendingRequest() {
        // Bumping the serial also invalidates results that disposal alone might not stop, since a
        // stale callback returns early on the mismatch.
        requestSerial++
        disposables.set(null)
    }

    /**
     * 加载运动类别。
     * 每次调用会取消上一轮未返回的请求。
     */
    fun loadSportTypes() {
        // Captured so the callbacks can tell whether a newer load or a cancel has happened since.
        val serial = ++requestSerial
        disposables.set(null)
        mView?.onSportTypesLoading()
        val observable = MatchApiProvider.getProduction()?.getSportTypes()
        if (observable == null) {
            if (serial == requestSerial) {
                mView?.onSportTypesError("运动目录服务暂不可用，请重试")
            }
            return
        }
        val disposable = observable
            .ioToMain()
            .subscribe({ it ->
                if (serial != requestSerial) {
                    return@subscribe
                }
                if (!it.isSuccess) {
                    mView?.onSportTypesError(it.message)
                    return@subscribe
                }
                val raw = it.data ?: emptyList()
                // Example: if the server returns three types and filterAndSortCreatable keeps
                // none, the view gets onSportTypesEmpty rather than an empty content list.
                val list = SportTypeSelector.filterAndSortCreatable(raw)
                if (list.isEmpty()) {
                    mView?.onSportTypesEmpty()
                } else {
                    mView?.onSportTypesContent(list)
                }
            }, {
                if (serial == requestSerial) {
                    mView?.onSportTypesError(it.message)
                }
            })
        disposables.set(disposable)
    }

    /**
     * Cancel first so no in-flight result reaches the view, then clear mView before the base
     * cleanup runs.
     */
    override fun onDestroy() {
        cancelPendingRequest()
        mView = null
        super.onDestroy()
    }

    interface View : IView {
        fun onSportTypesLoading()
        fun onSportTypesEmpty()
        fun onSportTypesContent(list: List<SportTypeBean>)
        fun onSportTypesError(message: String?)
    }
}

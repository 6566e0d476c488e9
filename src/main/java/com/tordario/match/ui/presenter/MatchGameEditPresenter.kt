/*
 * Loads a match's edit form and saves its info and its project settings through the production
 * API, reporting each outcome to the attached View. Each of the three operations owns a counter
 * and a SerialDisposable. A call bumps its counter, cancels its own earlier request and captures
 * the new value. Its callbacks deliver only while that value is still current. If no API instance
 * is available, the failure callback fires at once, and onDestroy invalidates every counter and
 * empties every holder before the base cleanup runs.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.MatchGameEditRequest
import com.tordario.match.bean.request.SportGameIdRequest
import com.tordario.match.bean.response.MatchGameEditInfo
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject

/**
 * 赛事编辑 Presenter：
 * - 加载编辑资料
 * - 保存赛事信息
 * - 保存赛制信息
 *
 * 通过 [editInfoRequestSeq] 与 [saveRequestSeq] 序列号防止老请求覆盖新数据。
 */
class MatchGameEditPresenter @Inject constructor() : BasePresenterImpl<MatchGameEditPresenter.View>() {

    /**
     * Advanced on every call and on destroy; a callback reaches the view only if the value it
     * captured still equals this field.
     */
    private var editInfoRequestSeq = 0L
    private var saveRequestSeq = 0L
    private var projectSaveRequestSeq = 0L

    /**
     * Setting a SerialDisposable again disposes whatever it held before, so each operation has at
     * most one live request.
     */
    private val editInfoDisposable = SerialDisposable()
    private val saveDisposable = SerialDisposable()
    private val projectSaveDisposable = SerialDisposable()

    init {
        // Added once here, so clearing or disposing mCompositeDisposable also disposes whatever
        // request each holder currently has.
        mCompositeDisposable.add(editInfoDisposable)
        mCompositeDisposable.add(saveDisposable)
        mCompositeDisposable.add(projectSaveDisposable)
    }

    /**
     * 加载编辑资料。
     */
    fun loadEditInfo(gameId: Long) {
        // Bumped first so older callbacks go stale: if call 1 answers after call 2 started, it
        // sees 1 != 2 and is dropped.
        val seq = ++editInfoRequestSeq
        // Cancels the previous load even if the API turns out to be unavailable just below.
        editInfoDisposable.set(null)
        val api = MatchApiProvider.getProduction()
        // No API means a synchronous failure; the counter has already moved, so late callbacks
        // from earlier loads stay suppressed.
        if (api == null) {
            mView?.onLoadFailed("编辑资料服务暂不可用")
            return
        }
        editInfoDisposable.set(
            api.getGameEditInfo(SportGameIdRequest(gameId))
                .ioToMain()
                .subscribe({ response ->
                    if (seq != editInfoRequestSeq) return@subscribe
                    // A success flag with null data is reported as a failure using the server
                    // message.
                    if (response.isSuccess && response.data != null) {
                        mView?.onEditInfoLoaded(response.data!!)
                    } else {
                        mView?.onLoadFailed(response.message)
                    }
                }, { error ->
                    if (seq != editInfoRequestSeq) return@subscribe
                    // Errors pass the same staleness check, so an old failure cannot overwrite a
                    // newer result.
                    mView?.onLoadFailed(error.message)
                })
        )
    }

    /**
     * 保存赛事信息。
     */
    fun saveEditInfo(request: MatchGameEditRequest.Info) {
        // Uses its own counter, so a pending load is not affected by a save, and the reverse.
        val seq = ++saveRequestSeq
        saveDisposable.set(null)
        val api = MatchApiProvider.getProduction()
        if (api == null) {
            mView?.onSaveFailed("编辑资料服务暂不可用")
            return
        }
        saveDisposable.set(
            api.editGameInfo(request)
                .ioToMain()
                .subscribe({ response ->
                    if (seq != saveRequestSeq) return@subscribe
                    // Only the success flag is checked; any response data is not used.
                    if (response.isSuccess) {
                        mView?.onInfoSaved()
                    } else {
                        mView?.onSaveFailed(response.message)
                    }
                }, { error ->
                    if (seq != saveRequestSeq) return@subscribe
                    mView?.onSaveFailed(error.message)
                })
        )
    }

    /**
     * 保存赛制信息。
     */
    fun saveEditProject(request: MatchGameEditRequest.Project) {
        // This uses its own sequence and disposable, so it does not drop a pending saveEditInfo
        // result.
        val seq = ++projectSaveRequestSeq
        projectSaveDisposable.set(null)
        val api = MatchApiProvider.getProduction()
        if (api == null) {
            // Shares onSaveFailed with saveEditInfo, so the view cannot tell from this callback
            // which save failed.
            mView?.onSaveFailed("编辑资料服务暂不可用")
            return
        }
        projectSaveDisposable.set(
            api.editGameProject(request)
                .ioToMain()
                .subscribe({ response ->
                    if (seq != projectSaveRequestSeq) return@subscribe
                    if (response.isSuccess) {
                        mView?.onProjectSaved()
                    } else {
                        mView?.onSaveFailed(response.message)
                    }
                }, { error ->
                    if (seq != projectSaveRequestSeq) return@subscribe
                    mView?.onSaveFailed(error.message)
                })
        )
    }

    /**
     * Bumping all counters first means any callback still arriving after destroy fails its seq
     * check and never touches the view.
     */
    override fun onDestroy() {
        editInfoRequestSeq += 1
        saveRequestSeq += 1
        projectSaveRequestSeq += 1
        editInfoDisposable.set(null)
        saveDisposable.set(null)
        projectSaveDisposable.set(null)
        // Base cleanup runs last, after all three holders are emptied.
        super.onDestroy()
    }

    /**
     * One success callback per operation; load failures and save failures arrive through separate
     * methods.
     */
    interface View : IView {
        fun onEditInfoLoaded(editInfo: MatchGameEditInfo)
        fun onInfoSaved()
        fun onProjectSaved()
        fun onLoadFailed(message: String?)
        fun onSaveFailed(message: String?)
    }
}

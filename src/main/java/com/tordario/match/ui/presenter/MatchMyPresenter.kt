/*
 * Fetches the user's game lists page by page through gameMyRegistration, gameMyJoin, gameMyJudge
 * and gameMyCreate, and hands each result to the View. Every loader builds a ListRequest, passes
 * the call through withLoadingDialog and ioToMain, then sends the list to onData on success or
 * shows a toast on failure. All four share the single onData callback, so the View must remember
 * which loader it called to know which list arrived. Each subscription is added to the inherited
 * mCompositeDisposable.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.response.MatchMyGameListResponse
import javax.inject.Inject

class MatchMyPresenter @Inject constructor() : BasePresenterImpl<MatchMyPresenter.View>() {

    interface View : IView {
        /**
         * Receives every loader's result alike; nothing in the list says which loader produced it.
         */
        fun onData(data: List<MatchMyGameListResponse>)
    }

    /**
     * 报名比赛
     */
    fun loadRegisteredGames(page: Int) {
        // If no production API is available, the method returns silently: there is no loading
        // dialog, no toast and no onData call.
        val api = MatchApiProvider.getProduction() ?: return
        // The page number is passed through unchanged, together with the same constant 20 used by
        // all four loaders.
        api.gameMyRegistration(ListRequest(page, 20))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        // A successful response with null data still reaches the View, as an empty
                        // list.
                        mView?.onData(response.data.orEmpty())
                    } else {
                        mView?.showToast(response.message)
                    }
                }, { error ->
                    error.printStackTrace()
                    // The throwable's message can be null and is passed on as is.
                    mView?.showToast(error.message)
                })?.addTo(mCompositeDisposable)
    }

    /**
     * 加入比赛
     */
    fun loadJoinedGames(page: Int) {
        val api = MatchApiProvider.getProduction() ?: return
        api.gameMyJoin(ListRequest(page, 20))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        mView?.onData(response.data.orEmpty())
                    } else {
                        mView?.showToast(response.message)
                    }
                }, { error ->
                    error.printStackTrace()
                    mView?.showToast(error.message)
                })?.addTo(mCompositeDisposable)
    }

    /**
     * 主持比赛
     */
    fun loadJudgedGames(page: Int) {
        val api = MatchApiProvider.getProduction() ?: return
        api.gameMyJudge(ListRequest(page, 20))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        mView?.onData(response.data.orEmpty())
                    } else {
                        mView?.showToast(response.message)
                    }
                }, { error ->
                    error.printStackTrace()
                    mView?.showToast(error.message)
                })?.addTo(mCompositeDisposable)
    }

    /**
     * 创建比赛
     */
    fun loadCreatedGames(page: Int) {
        val api = MatchApiProvider.getProduction() ?: return
        api.gameMyCreate(ListRequest(page, 20))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe({ response ->
                    if (response.isSuccess) {
                        mView?.onData(response.data.orEmpty())
                    } else {
                        mView?.showToast(response.message)
                    }
                }, { error ->
                    error.printStackTrace()
                    mView?.showToast(error.message)
                })?.addTo(mCompositeDisposable)
    }
}

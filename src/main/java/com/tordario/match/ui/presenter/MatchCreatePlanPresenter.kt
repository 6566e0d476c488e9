/*
 * Sends match plan requests and passes the results to a View. createPlan and buildPlan both post a
 * CreatePlanRequest and both report success through createSuccess, while loadProjects fetches
 * schedule items and reports them through upData. Each method builds one chain on
 * MatchApiProvider.getProduction(), attaches the loading dialog to mView, subscribes, and
 * registers the subscription in mCompositeDisposable. A reply whose isSuccess is false, or a
 * thrown error, reaches the view only as a toast.
 */
package com.tordario.match.ui.presenter

import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.request.CreatePlanRequest
import com.tordario.match.bean.request.GetPlansRequest
import com.tordario.match.bean.response.ScheduleItemResponse
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import javax.inject.Inject
import app.match.MatchApiProvider

class MatchCreatePlanPresenter @Inject constructor() : BasePresenterImpl<MatchCreatePlanPresenter.View>() {

    /**
     * createPlan and buildPlan share createSuccess, so an implementation cannot tell from this
     * callback which request produced the list.
     */
    interface View : IView {
        fun createSuccess(data: List<ScheduleRankingAdminResponse>)
        fun upData(data: List<ScheduleItemResponse>)
    }

    /**
     * 生成下一届
     */
    fun createPlan(request: CreatePlanRequest) {
        // If getProduction() returns null, every safe call after it is skipped, so no request is
        // sent and the view gets neither data nor a toast.
        MatchApiProvider.getProduction()
                ?.createGamePlanNext(request)
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            // A null data field becomes an empty list, so the view always gets a
                            // non-null list. If mView is null when the reply arrives, the result
                            // is dropped.
                            mView?.createSuccess(response.data.orEmpty())
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }

    /**
     * 生成计划
     */
    fun buildPlan(request: CreatePlanRequest) {
        MatchApiProvider.getProduction()
                ?.buildGamePlan(request)
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            mView?.createSuccess(response.data.orEmpty())
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }

    /**
     * 赛事下全部项目
     */
    fun loadProjects(gameId: Long,isEdit: Boolean = false) {
        // isEdit defaults to false and is passed with gameId as the second argument of
        // GetPlansRequest.
        MatchApiProvider.getProduction()
                ?.getProjects(GetPlansRequest(gameId, isEdit))
                ?.withLoadingDialog(mView)
                ?.ioToMain()
                ?.subscribe(
                    { response->
                        if (response.isSuccess) {
                            mView?.upData(response.data.orEmpty())
                        } else {
                            mView?.showToast(response.message)
                        }
                    },
                    { e->
                        e.printStackTrace()
                        mView?.showToast(e.message)
                    })
                ?.addTo(mCompositeDisposable)
    }
}

/*
 * Lets the user pick a judge. loadJudges fetches a page of the user's judges, and addJudge creates
 * a new judge from a filled-in member model. Each call runs with a loading dialog bound to mView,
 * and its subscription is added to mCompositeDisposable. Successful responses reach the view
 * through onListData or onAdd. Failed responses toast the server message. Thrown errors print
 * their stack trace and toast the exception message. If getProduction() returns null, neither
 * method does anything.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.request.SportAddJudgeRequest
import com.tordario.match.bean.response.LongResponse
import com.tordario.match.bean.response.SportMemberResponse
import javax.inject.Inject

class SportSelectJudgePresenter @Inject constructor() : BasePresenterImpl<SportSelectJudgePresenter.View>() {


    interface View : IView {

        fun onAdd(data: SportMemberDataModel)

        fun onListData(members: List<SportMemberDataModel>)

    }

    /**
     * Here withLoadingDialog is applied before ioToMain, the reverse of the other presenters.
     * pageSize has no default, so callers must pass one.
     */
    fun loadJudges(page: Int, pageSize: Int) {
        MatchApiProvider.getProduction()
            ?.getMyJudgeList(ListRequest(page, pageSize))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe(
                { this.handleJudgeListResult(it) },
                { this.handleJudgeListError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * Only sex, name, idCard, type, birthday and phone are copied into the request. An id already
     * set on data is not sent.
     */
    fun addJudge(data: SportMemberDataModel) {
        MatchApiProvider.getProduction()
            ?.addJudge(SportAddJudgeRequest().apply {
                this.sex = data.sex
                this.name = data.name
                this.idCard = data.idCard
                this.type = data.type
                this.birthday = data.birthday
                this.phone = data.phone
            })
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe(
                { this.handleAddJudgeResult(data, it) },
                { this.handleAddJudgeError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * The throwable is non-null here, so e.message is read directly. Its value may still be null.
     */
    private fun handleAddJudgeError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    private fun handleJudgeListError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    private fun handleJudgeListResult(responseBase: Response<*>) {
        when {
            // Unchecked cast of data to a list of SportMemberResponse. A null or non-list data
            // fails at the cast, before onListData is called.
            responseBase.isSuccess -> mView?.onListData((responseBase.data as List<SportMemberResponse>).map { it.toDataModel() })
            else -> mView?.showToast(responseBase.message)
        }
    }

    private fun handleAddJudgeResult(data: SportMemberDataModel, responseBase: Response<*>) {
        when {
            responseBase.isSuccess -> {
                // apply mutates the caller's model: the id from LongResponse.result is written
                // onto data, and that same instance is handed to onAdd. The cast fails if data is
                // not a LongResponse.
                mView?.onAdd(data.apply { id = (responseBase.data as LongResponse).result })
            }

            else -> mView?.showToast(responseBase.message)
        }
    }


}

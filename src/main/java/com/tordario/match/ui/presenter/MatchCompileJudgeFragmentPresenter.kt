/*
 * Loads, adds and removes the judges of one sport game, each through an API call that shows a
 * loading dialog and reports server or network failures as a toast. loadJudges passes the view the
 * full list, converted to data models. addJudges and removeJudge instead hand back the role and
 * entries the caller passed, not data from the response. Each subscription is added to
 * mCompositeDisposable.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.GameAddJudgesRequest
import com.tordario.match.bean.request.GameDeleteJudgeRequest
import com.tordario.match.bean.request.SportGameIdRequest
import javax.inject.Inject

/**
 *编辑赛事评委
 */
class MatchCompileJudgeFragmentPresenter @Inject constructor() : BasePresenterImpl<MatchCompileJudgeFragmentPresenter.View>() {

    /**
     * 添加评委
     * @param sportGameId
     */
    fun addJudges(sportGameId: Long, role: Int, data: List<SportMemberDataModel>) {
        MatchApiProvider.getProduction()?.addGameJudges(GameAddJudgesRequest().also {
            it.sportId = sportGameId
            it.role = role
            // Only member ids are sent. Every entry needs a non-null id, or the !! throws inside
            // this also block before any request is made.
            it.judgeList = data.map { it.id!! }
        })?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    // The view gets back the caller's own list and role, not server data, so it
                    // has to update its local state from these.
                    mView?.onAdd(role, data)
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    /**
     * 删除
     * @param data
     */
    fun removeJudge(sportGameId: Long, role: Int, data: SportMemberDataModel) {
        // data.id!! is evaluated while the request is built, so a null id throws here on the
        // calling thread.
        MatchApiProvider.getProduction()?.removeGameJudge(
            GameDeleteJudgeRequest(
                sportGameId,
                data.id!!
            )
        )
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onDelete(role, data)
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    fun loadJudges(sportGameId: Long) {
        MatchApiProvider.getProduction()?.getGameJudgeList(SportGameIdRequest(sportGameId))
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    // Each response item is converted with toDataModel, and a null list reaches
                    // onData as an empty list.
                    mView?.onData(it.data.orEmpty().map { it.toDataModel() })
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })?.addTo(mCompositeDisposable)
    }

    interface View : IView {
        fun onData(data: List<SportMemberDataModel>)
        fun onAdd(role: Int, data: List<SportMemberDataModel>)
        fun onDelete(role: Int, data: SportMemberDataModel)
    }

}

/*
 * Lists, adds and deletes judges through MatchApiProvider.getProduction() and passes each result
 * to the View. Each call builds a request, applies withLoadingDialog(mView) and ioToMain, and
 * subscribes with a success branch that checks isSuccess and a toast on failure or stream error.
 * It then adds the subscription to mCompositeDisposable. addJudge and loadJudges apply the two
 * operators in the opposite order from deleteJudge.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.DeleteJudgeRequest
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.request.SportAddJudgeRequest
import com.tordario.match.bean.response.LongResponse
import javax.inject.Inject

class SportManageJudgePresenter @Inject constructor(
) : BasePresenterImpl<SportManageJudgePresenter.View>() {

    interface View : IView {
        fun onListData(data: List<SportMemberDataModel>)

        fun onSub(data: SportMemberDataModel)

        fun onRemove(index: Int)
    }

    /**
     * Copies phone, sex, birthday, name, idCard and type into the request and leaves out data.id.
     * On success the server's LongResponse result is written into that same data object, which is
     * then handed to onSub.
     */
    fun addJudge(data: SportMemberDataModel) {
        val request = SportAddJudgeRequest().also {
            it.phone = data.phone
            it.sex = data.sex
            it.birthday = data.birthday
            it.name = data.name
            it.idCard = data.idCard
            it.type = data.type
        }
        MatchApiProvider.getProduction()
            ?.addJudge(request)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    data.id = (it.data as LongResponse).result
                    mView?.onSub(data)
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * pageSize defaults to 20, so loadJudges(2) sends ListRequest(2, 20); a null data list reaches
     * onListData as an empty list.
     */
    fun loadJudges(page: Int, pageSize: Int = 20) {
        val request = ListRequest(page, pageSize)
        MatchApiProvider.getProduction()
            ?.getMyJudgeList(request)
            ?.withLoadingDialog(mView)
            ?.ioToMain()
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onListData(it.data.orEmpty().map { it.toDataModel() })
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * The server gets only the judge id; index is echoed to onRemove, and only when the call
     * succeeds.
     */
    fun deleteJudge(id: Long, index: Int) {
        val request = DeleteJudgeRequest(id)
        MatchApiProvider.getProduction()
            ?.deleteMyJudgeList(request)
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onRemove(index)
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }
}

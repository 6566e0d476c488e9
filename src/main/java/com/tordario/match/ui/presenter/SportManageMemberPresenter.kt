/*
 * Lists, adds and deletes members through MatchApiProvider.getProduction() and reports the results
 * to the View. Each method builds a request, applies ioToMain and withLoadingDialog(mView),
 * branches on isSuccess, and shows the message as a toast on failure or stream error. It then adds
 * the subscription to mCompositeDisposable. When getProduction() returns null, nothing is called
 * back.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.DeleteMemberRequest
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.request.SportAddMemberRequest
import com.tordario.match.bean.response.LongResponse
import javax.inject.Inject

class SportManageMemberPresenter @Inject constructor() :
    BasePresenterImpl<SportManageMemberPresenter.View>() {

    interface View : IView {
        fun onListData(data: List<SportMemberDataModel>)

        fun sub(data: SportMemberDataModel)

        fun onRemoveItem(index: Int)
    }

    /**
     * All ten fields, id included, are copied from data into the request. On success a resource
     * toast is shown first; then the same data object gets the server's LongResponse result as its
     * id and is passed to sub, so the caller's instance changes in place.
     */
    fun addMember(data: SportMemberDataModel) {
        MatchApiProvider.getProduction()
            ?.addMyMember(SportAddMemberRequest().also {
                it.id = data.id
                it.sex = data.sex
                it.age = data.age
                it.name = data.name
                it.idCard = data.idCard
                it.type = data.type
                it.birthday = data.birthday
                it.phone = data.phone
                it.clothesSize = data.clothesSize
                it.role = data.role
            })
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.showToast(R.string.match_add_member_hint)
                    mView?.sub(data.also { model ->
                        model.id = (it.data as LongResponse).result
                    })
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
     * The member id travels as a String here. index never reaches the server; it is handed to
     * onRemoveItem only after a fixed success toast.
     */
    fun deleteMember(index: Int, id: String) {
        MatchApiProvider.getProduction()
            ?.deleteMyMember(DeleteMemberRequest().also {
                it.memberId = id
            })
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.showToast("删除成功")
                    mView?.onRemoveItem(index)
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
     * With the default pageSize, loadMembers(1) sends ListRequest(1, 20); null data becomes an
     * empty list before each item is mapped with toDataModel.
     */
    fun loadMembers(page: Int, pageSize: Int = 20) {
        MatchApiProvider.getProduction()
            ?.getMyMember(ListRequest(page, pageSize))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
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
}

/*
 * Lets the user pick a member. loadMembers fetches a page of the user's members, and addMember
 * saves a member built from a data model. Each call runs with a loading dialog bound to mView, and
 * its subscription is added to mCompositeDisposable. On success, the list goes to onListData and
 * the saved member to onSub. A failed response toasts the server message. A thrown error prints
 * its stack trace and toasts the exception message. A null getProduction() makes either method a
 * no-op.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.bean.basemodel.Response
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.request.SportAddMemberRequest
import com.tordario.match.bean.response.LongResponse
import com.tordario.match.bean.response.SportMemberResponse
import javax.inject.Inject

class SportSelectMemberPresenter @Inject constructor() : BasePresenterImpl<SportSelectMemberPresenter.View>() {


    interface View : IView {


        /**
         * Receives the same model instance that was passed to addMember, with its id set from the
         * server result.
         */
        fun onSub(member: SportMemberDataModel)

        fun onListData(members: List<SportMemberDataModel>)

    }

    /**
     * pageSize defaults to 20, the same size that SportManageTeamPresenter.loadTeams fixes.
     */
    fun loadMembers(page: Int, pageSize: Int = 20) {
        MatchApiProvider.getProduction()
            ?.getMyMember(ListRequest(page, pageSize))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { this.handleMembersResult(it) },
                { this.handleMembersError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * Unlike addJudge, this also sends id, age, clothesSize and role. A model that already has an
     * id sends it along, and a null id is sent as null.
     */
    fun addMember(data: SportMemberDataModel) {
        MatchApiProvider.getProduction()
            ?.addMyMember(SportAddMemberRequest().apply {
                this.id = data.id
                this.sex = data.sex
                this.age = data.age
                this.name = data.name
                this.idCard = data.idCard
                this.type = data.type
                this.birthday = data.birthday
                this.phone = data.phone
                this.clothesSize = data.clothesSize
                this.role = data.role
            })
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { this.handleAddMemberResult(data, it) },
                { this.handleAddMemberError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    private fun handleAddMemberError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }

    private fun handleMembersError(e: Throwable) {
        e.printStackTrace()
        mView?.showToast(e.message)
    }


    /**
     * The same unchecked list cast as in the other presenters: a null or non-list data fails
     * before onListData is called.
     */
    private fun handleMembersResult(responseBase: Response<*>) {
        when {
            responseBase.isSuccess -> {
                mView?.onListData((responseBase.data as List<SportMemberResponse>).map { it.toDataModel() })
            }

            else -> mView?.showToast(responseBase.message)
        }
    }

    /**
     * On success, the string-resource toast is shown before onSub. data's id is then overwritten
     * with LongResponse.result, so after this call the caller's own model carries the server's id
     * even if it had one before.
     */
    private fun handleAddMemberResult(data: SportMemberDataModel, responseBase: Response<*>) {
        when {
            responseBase.isSuccess -> {
                mView?.showToast(R.string.match_add_member_hint)
                mView?.onSub(data.apply { id = (responseBase.data as LongResponse).result })
            }

            else -> mView?.showToast(responseBase.message)
        }
    }


}

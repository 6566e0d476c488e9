/*
 * Loads the user's teams and a team's members, and deletes teams, deletes members or adds members
 * with their roles, each through one network call. Each call runs through the ioToMain and
 * withLoadingDialog extensions, with the dialog bound to mView, and its subscription is added to
 * mCompositeDisposable. Each result goes to a private handler. When isSuccess is true, the handler
 * notifies the view. Otherwise it toasts the server's message. Thrown errors print their stack
 * trace and toast the exception message. Positions passed in are never sent to the server; they
 * are echoed back to the view on success. If getProduction() returns null, the call does nothing
 * and no callback fires.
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
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.bean.request.AddTeamMemberRequest
import com.tordario.match.bean.request.DeleteTeamMemberRequest
import com.tordario.match.bean.request.DeleteTeamRequest
import com.tordario.match.bean.request.GetTeamDetailRequest
import com.tordario.match.bean.request.ListRequest
import com.tordario.match.bean.request.body.MemberRoleBody
import com.tordario.match.bean.response.SportMemberResponse
import com.tordario.match.bean.response.SportTeamListResponse
import javax.inject.Inject

class SportManageTeamPresenter @Inject constructor() : BasePresenterImpl<SportManageTeamPresenter.View>() {

    interface View : IView {

        /**
         * Receives one page of teams already mapped to data models. The presenter keeps no paging
         * state, so whether to append or replace is left to the view.
         */
        fun onListData(teams: List<SportTeamDataModel>)

        /**
         * Called only after a successful team delete, with the position the caller passed to
         * removeTeam.
         */
        fun onRemoveItem(position: Int)

        // Optional callbacks, empty unless a view needs them
        fun onTeamMembers(data: List<SportMemberDataModel>) {}

        fun onTeamMembersAdded(data: List<SportMemberDataModel>) {}

        fun onTeamMemberRemoved(teamPosition: Int, memberPosition: Int) {}

    }

    /**
     * The page size is fixed at 20. The page number is passed through unchanged, so the caller and
     * the API decide whether counting starts at 0 or 1.
     */
    fun loadTeams(page: Int) {
        MatchApiProvider.getProduction()
            ?.getMyTeam(ListRequest(page, 20))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({ this.handleTeamListResult(it) }, { this.handleListError(it) })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * On success, the view gets the team's members through onTeamMembers, which does nothing
     * unless the view overrides it.
     */
    fun loadMembers(teamId: Long) {
        MatchApiProvider.getProduction()
            ?.getInTeamMember(GetTeamDetailRequest(teamId))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({ this.handleMembersResult(it) }, { this.handleMembersError(it) })
            ?.addTo(mCompositeDisposable)
    }

    /**
     * teamPosition and memberPosition are captured in the success lambda and handed to
     * onTeamMemberRemoved. Only teamId and memberId go into the request.
     */
    fun removeMember(teamId: Long, memberId: Long, teamPosition: Int, memberPosition: Int) {
        MatchApiProvider.getProduction()
            ?.deleteMyTeamMember(DeleteTeamMemberRequest(teamId, memberId))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { this.handleRemoveMemberResult(teamPosition, memberPosition, it) },
                { this.handleRemoveMemberError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * The team id here is a String, while the member calls use Long ids.
     */
    fun removeTeam(position: Int, id: String) {
        MatchApiProvider.getProduction()
            ?.deleteMyTeam(DeleteTeamRequest(id))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { this.handleRemoveTeamResult(position, it) },
                { this.handleRemoveTeamError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * The request object is built only when getProduction() is non-null, because a safe-call
     * argument is evaluated after the receiver check. onTeamMembersAdded receives the caller's
     * members list, not data from the response.
     */
    fun addMembers(teamId: Long, members: List<SportMemberDataModel>) {
        MatchApiProvider.getProduction()
            ?.addMyTeamMember(AddTeamMemberRequest().apply {
                this.teamId = teamId
                // Each member is converted by toRoleBody. A member with a null id or role throws a
                // NullPointerException here, before anything is sent.
                this.memberRole = ArrayList(members.map { it.toRoleBody() })
            })
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe(
                { this.handleAddMembersResult(members, it) },
                { this.handleAddMembersError(it) }
            )
            ?.addTo(mCompositeDisposable)
    }

    /**
     * The throwable and its message may be null, so showToast can receive null.
     */
    private fun handleListError(e: Throwable?) {
        e?.printStackTrace()
        mView?.showToast(e?.message)
    }

    private fun handleAddMembersResult(members: List<SportMemberDataModel>, responseBase: Response<*>) {
        when {
            responseBase.isSuccess -> mView?.onTeamMembersAdded(members)
            else -> mView?.showToast(responseBase.message)
        }
    }

    private fun handleAddMembersError(e: Throwable?) {
        e?.printStackTrace()
        mView?.showToast(e?.message)
    }

    private fun handleRemoveTeamResult(position: Int, responseBase: Response<*>) {
        when {
            responseBase.isSuccess -> {
                mView?.onRemoveItem(position)
                // Fixed literal toast, shown only after onRemoveItem has been called.
                mView?.showToast("删除成功")
            }

            else -> mView?.showToast(responseBase.message)
        }
    }

    private fun handleRemoveTeamError(e: Throwable?) {
        e?.printStackTrace()
        mView?.showToast(e?.message)
    }

    private fun handleRemoveMemberResult(
        teamPosition: Int,
        memberPosition: Int,
        responseBase: Response<*>
    ) {
        when {
            responseBase.isSuccess -> mView?.onTeamMemberRemoved(teamPosition, memberPosition)
            else -> mView?.showToast(responseBase.message)
        }
    }

    private fun handleRemoveMemberError(e: Throwable?) {
        e?.printStackTrace()
        mView?.showToast(e?.message)
    }

    private fun handleMembersResult(responseBase: Response<*>) {
        when {
            // Unchecked cast: data must be a List. A null or non-list data fails at the cast.
            // Elements are only checked as SportMemberResponse when map calls toDataModel on each
            // one.
            responseBase.isSuccess -> mView?.onTeamMembers((responseBase.data as List<SportMemberResponse>).map {
                it.toDataModel()
            })
            else -> mView?.showToast(responseBase.message)
        }
    }

    private fun handleMembersError(e: Throwable?) {
        e?.printStackTrace()
        mView?.showToast(e?.message)
    }


    private fun handleTeamListResult(responseBase: Response<*>) {
        when {
            responseBase.isSuccess -> {
                // Same unchecked cast pattern, but each element is a SportTeamListResponse mapped
                // to a SportTeamDataModel.
                mView?.onListData((responseBase.data as List<SportTeamListResponse>).map { it.toDataModel() })
            }

            else -> mView?.showToast(responseBase.message)
        }
    }

    private fun SportMemberDataModel.toRoleBody(): MemberRoleBody {
        // Both id and role are asserted non-null with !!, so a member without a role cannot be
        // added through addMembers.
        return MemberRoleBody(this.id!!, this.role!!)
    }


}

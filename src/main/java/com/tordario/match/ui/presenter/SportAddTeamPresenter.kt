/*
 * Creates a team, adds and removes team members, and loads a team's members through
 * MatchApiProvider.getProduction(), then reports each outcome to the attached View. Each method
 * builds a request, applies ioToMain and withLoadingDialog(mView), subscribes with a success
 * handler and an error handler, and adds the subscription to mCompositeDisposable. If isSuccess is
 * false, or the stream delivers an error, the method shows the message with showToast. If
 * getProduction() returns null, the ?. chain stops and the View gets no callback at all.
 */
package com.tordario.match.ui.presenter

import app.match.MatchApiProvider
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.bean.request.AddTeamMemberRequest
import com.tordario.match.bean.request.AddTeamRequest
import com.tordario.match.bean.request.DeleteTeamMemberRequest
import com.tordario.match.bean.request.GetTeamDetailRequest
import com.tordario.match.bean.request.body.MemberRoleBody
import com.tordario.match.bean.response.LongResponse
import java.util.stream.Collectors
import javax.inject.Inject

class SportAddTeamPresenter @Inject constructor() :
    BasePresenterImpl<SportAddTeamPresenter.View>() {

    /**
     * Only onResult has to be implemented; the other three callbacks have empty default bodies, so
     * a screen overrides just the ones for the calls it makes.
     */
    interface View : IView {

        fun onResult(result: SportTeamDataModel)

        fun onTeamMembersAdded(data: List<SportMemberDataModel>) {

        }

        fun onTeamMemberRemoved(index: Int, position: Int) {

        }

        fun onTeamMembers(data: List<SportMemberDataModel>) {

        }
    }

    /**
     * On success the View gets a SportTeamDataModel whose id is the server's LongResponse result
     * and whose teamName and members are the values passed in.
     */
    fun addTeam(teamName: String, members: List<SportMemberDataModel>) {
        MatchApiProvider.getProduction()
            ?.addMyTeam(
                AddTeamRequest().also {
                    it.name = teamName
                    it.memberRole = ArrayList(members.stream().map { member ->
                        val memberIdValue = member.id!!
                        val memberRoleValue = member.role!!
                        MemberRoleBody(
                            memberIdValue,
                            memberRoleValue
                        )
                    }.collect(Collectors.toList()))
                }
            )
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onResult(
                        SportTeamDataModel().also { model ->
                            model.id = (it.data as LongResponse).result
                            model.teamName = teamName
                            model.members = members
                        }
                    )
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
     * Uses the same id and role mapping as addTeam; on success it returns the members argument
     * itself to onTeamMembersAdded, not any server data.
     */
    fun addTeamMembers(teamId: Long, members: List<SportMemberDataModel>) {
        MatchApiProvider.getProduction()
            ?.addMyTeamMember(
                AddTeamMemberRequest().also {
                    it.teamId = teamId
                    it.memberRole = ArrayList(members.stream().map { member ->
                        val memberIdValue = member.id!!
                        val memberRoleValue = member.role!!
                        MemberRoleBody(
                            memberIdValue,
                            memberRoleValue
                        )
                    }.collect(Collectors.toList()))
                }
            )
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onTeamMembersAdded(members)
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
     * index and position are never sent to the server and only come back unchanged. For example,
     * removeTeamMember(5, 12, 0, 3) deletes member 12 from team 5 and then calls
     * onTeamMemberRemoved(0, 3).
     */
    fun removeTeamMember(teamId: Long, memberId: Long, index: Int, position: Int) {
        MatchApiProvider.getProduction()
            ?.deleteMyTeamMember(
                DeleteTeamMemberRequest(
                    teamId,
                    memberId
                )
            )
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    mView?.onTeamMemberRemoved(index, position)
                } else {
                    mView?.showToast(it.message)
                }
            }, {
                it.printStackTrace()
                mView?.showToast(it.message)
            })
            ?.addTo(mCompositeDisposable)
    }

    fun loadTeamMembers(teamId: Long) {
        MatchApiProvider.getProduction()
            ?.getInTeamMember(GetTeamDetailRequest(teamId))
            ?.ioToMain()
            ?.withLoadingDialog(mView)
            ?.subscribe({
                if (it.isSuccess) {
                    // A null data list becomes an empty one, so on success onTeamMembers never
                    // receives null; each element is converted with toDataModel.
                    mView?.onTeamMembers(it.data.orEmpty().map { it.toDataModel() })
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

/*
 * Builds a team sign-up form for one project: a team name plus two horizontal member lists, female
 * at section index 0 and male at index 1, each wrapped in a TeamSection that binds its list and
 * title. Members reach the lists through activity results: code 1001 adds members picked for the
 * section whose first row was tapped, and code 1003 fills both lists from a chosen existing team,
 * capped at each section's limit. Submitting checks the name and member count, flattens both
 * sections into role-tagged entries and passes the request to the presenter, whose signSub
 * callback moves on to payment. The role number doubles as the index into teamSections, so the
 * sections must be added female first.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.bean.request.SignInTeamRequest
import com.tordario.match.bean.request.body.MemberRoleBody
import com.tordario.match.bean.response.MatchDetailResponse
import com.tordario.match.bean.response.OrderResponse
import com.tordario.match.databinding.MatchActivitySignInBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportTeamListMemberAdapter
import com.tordario.match.ui.presenter.MatchSignInPresenter
import kotlin.jvm.JvmField

@Route(
    path = "/match/MatchSignInActivity",
    name = "报名页面",
)
class MatchSignInActivity : MActivity<MatchSignInPresenter, MatchActivitySignInBinding>(),
    MatchSignInPresenter.View {

    /**
     * Filled by the generated injector from the "sportId" extra; it stays -1 when the extra is
     * absent.
     */
    @Autowired
    @JvmField
    var sportId: Long = -1L
    
    /**
     * Filled from the "bean" extra; initData and signSub dereference it with !!, so launches are
     * expected to go through Launcher.launch, which always supplies it.
     */
    @Autowired
    @JvmField
    var bean: MatchDetailResponse.ProjectInfoBean? = null
    
    /**
     * Records which section opened the member picker, 0 for female and 1 for male, so the 1001
     * result knows where to add the returned members.
     */
    var selectedRole: Int? = null

    /**
     * Index 0 holds the female section and index 1 the male section, matching the role values used
     * in results and requests.
     */
    private val teamSections = ArrayList<TeamSection>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f).fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun initData() {
        val header = mBinding.headerView
        val layoutParams = header.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to the header's existing top margin so it sits below the bar;
        // the other three margins are kept as they were.
        layoutParams.setMargins(
            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
            ImmersionBar.getStatusBarHeight(this) + ((header.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
            (header.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )
        header.setTitle(bean?.projectName.orEmpty() + "报名")
        header.mBinding.subTitle.setThrottledClick(listener = {
            SportSelectTeamActivity.start(context)
        })
        val btnConfirm = mBinding.btnSubmit
        btnConfirm.setThrottledClick(listener = {
            val teamName = mBinding.etTeamName.text.toString().trim()
            if (teamName.isEmpty()) {
                TopHintToast.showToast(R.string.match_add_team_name_empty_toast)
            } else if (teamSections[0].adapter.getMembers().isEmpty() && teamSections[1].adapter.getMembers().isEmpty()) {
                TopHintToast.showToast(R.string.match_add_team_member_empty)
            } else {
                val request = SignInTeamRequest().apply {
                    projectId = bean!!.id
                    this.sportId = this@MatchSignInActivity.sportId
                    name = teamName
                    // Female members come first, then male, each sent as a MemberRoleBody built
                    // from the member's id and role.
                    memberRole = teamSections.flatMap {
                        it.adapter.getMembers().map { member -> MemberRoleBody(member.id!!, member.role!!) }
                    }
                }
                presenter.signIn(request)
            }
        })

        // Position 0 opens the member selection, members start at position 1
        val femaleMemberAdapter = SportTeamListMemberAdapter().apply {
            addOnItemChildClickListener(R.id.iv_delete_item) { adapter, _, position ->
                position.takeIf { it > 0 }?.let {
                    adapter.removeAt(it)
                    teamSections[0].updateTitle()
                }
            }
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    selectedRole = 0
                    SportSelectMemberActivity.start(this@MatchSignInActivity,
                        selectedRole!!,
                        bean!!.remainFemale(countMembers()),
                        teamSections.flatMap { it.adapter.getMembers() })
                }
            }
        }
        // Added first so that role 0 maps to index 0; the male section below must stay second.
        teamSections.add(
            TeamSection(
                mBinding.rvFemale,
                mBinding.tvZlFemale,
                bean!!.limitFemale,
                R.string.match_add_team_2,
                femaleMemberAdapter
            )
        )
        val maleMemberAdapter = SportTeamListMemberAdapter().apply {
            addOnItemChildClickListener(R.id.iv_delete_item) { adapter, _, position ->
                position.takeIf { it > 0 }?.let {
                    adapter.removeAt(it)
                    teamSections[1].updateTitle()
                }
            }
            setOnItemClickListener { _, _, position ->
                if (position == 0) {
                    selectedRole = 1
                    SportSelectMemberActivity.start(this@MatchSignInActivity, selectedRole!!,
                        bean!!.remainMale(countMembers()),
                        teamSections.flatMap { it.adapter.getMembers() })
                }
            }
        }
        teamSections.add(
            TeamSection(
                mBinding.rvMale,
                mBinding.tvZlMale,
                bean!!.limitMale,
                R.string.match_add_team_1,
                maleMemberAdapter
            )
        )
        // Icon, title and list for a role are made visible only when the project allows at least
        // one member of that role; otherwise they keep the visibility set in the layout.
        bean?.let {
            if (it.limitFemale > 0) {
                mBinding.ivFemaleIcon.setVisibleOrGone(true)
                mBinding.tvZlFemale.setVisibleOrGone(true)
                mBinding.rvFemale.setVisibleOrGone(true)
            }
            if (it.limitMale > 0) {
                mBinding.ivMaleIcon.setVisibleOrGone(true)
                mBinding.tvZlMale.setVisibleOrGone(true)
                mBinding.rvMale.setVisibleOrGone(true)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.match_activity_sign_in

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun signSub(data: OrderResponse) {
        // After a successful sign-up the form is finished, so pressing back from the payment
        // screen does not return to it.
        MatchPayActivity.LAUNCHER.navigateToSign(this, data.teamId, bean!!.projectName, bean!!.entryFee)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Loading an existing team first resets both sections, then distributes its
                // members by their role value.
                1003 -> {
                    val selectedTeam = data?.getParcelableExtra<SportTeamDataModel>("extra_team")
                    selectedTeam?.let {
                        mBinding.etTeamName.setText(selectedTeam.teamName)
                        teamSections.forEach { section ->
                            section.adapter.submitList(arrayListOf<SportMemberDataModel?>(null) as List<SportMemberDataModel>)
                        }
                        val members = selectedTeam.members
                        if (members != null) {
                            for (model in members) {
                                model.role?.let {
                                    // getOrNull skips members whose role is not 0 or 1 instead of
                                    // throwing.
                                    val section = teamSections.getOrNull(it)
                                    section?.let {
                                        // Members past the limit are dropped silently; with a
                                        // female limit of 2 and three female members in the team,
                                        // only the first two are added.
                                        if (!it.isFull()) {
                                            it.adapter.add(model)
                                            it.updateTitle()
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                1001 -> {
                    // Members returned here are stamped with the role of the section that opened
                    // the picker before they are appended.
                    selectedRole?.let { role ->
                        val members = data?.getParcelableArrayListExtra<SportMemberDataModel>("extra_members")

                        members?.let {
                            for (model: SportMemberDataModel in it) {
                                model.role = role
                            }
                            teamSections[role].adapter.addAll(it)
                            teamSections[role].updateTitle()
                        }
                    }
                }
            }
        }
    }

    companion object Launcher {
        fun launch(context: Activity, sportId: Long, pro: MatchDetailResponse.ProjectInfoBean) {
            // When the user is not logged in, AppRouter.runIfLoggedIn is called with an empty
            // action, so this call does not open the form.
            if (UserManager.isLoggedIn()) {
                ARouter.getInstance().build("/match/MatchSignInActivity")
                    .withLong("sportId", sportId).withParcelable("bean", pro)
                    .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                    .navigation(context)
            } else AppRouter.runIfLoggedIn(context) {}
        }
    }

    /**
     * Attaches the adapter to a horizontal list with 5dp spacing and keeps the section's title
     * view, limit and label resource together; the constructor renders the title right away.
     */
    class TeamSection(
        rv: RecyclerView, tv: TextView,
        val limit: Int,
        val txtRes: Int,
        val adapter: SportTeamListMemberAdapter
    ) {
        val title: TextView = tv

        init {
            rv.adapter = adapter
            rv.layoutManager = LinearLayoutManager(rv.context, LinearLayoutManager.HORIZONTAL, false)
            rv.addItemDecoration(CommonItemDecoration(ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5), 0))
            updateTitle()
        }

        fun updateTitle() {
            // The title shows the label followed by the limit, not the current count, so a limit
            // of 3 always shows the label followed by "(3)".
            title.setText(ResUtils.getString(txtRes) + "(${limit})")
        }

        fun isFull(): Boolean {
            // A limit of 0 makes the section always full, so a 1003 result adds no members to it.
            return adapter.getMembers().size >= limit
        }
    }
}

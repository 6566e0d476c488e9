/*
 * Drives a screen that either creates a team or shows and edits an existing team's members. The
 * members are split into two horizontal lists, and the list's index is also the member's role. A
 * team with an id loads its members from the presenter. In that case, adds and removals go through
 * the presenter, and its callbacks update the lists and set the team as the activity result.
 * Without an id, changes stay local until submit sends the name and merged members. Chosen members
 * come back in onActivityResult and are tagged with selectedRole. onResult returns the saved team
 * and closes the screen.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.databinding.SportActivityAddTeamBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.adapter.SportTeamListMemberAdapter
import com.tordario.match.ui.presenter.SportAddTeamPresenter
import kotlin.jvm.JvmField
import com.tordario.resources.R as BasicR

/**
 * 新增队伍页
 */

@Route(
    name = "新增队伍",
    path = "/match/SportAddTeamActivity"
)
class SportAddTeamActivity : MActivity<SportAddTeamPresenter, SportActivityAddTeamBinding>(), SportAddTeamPresenter.View  {

    /**
     * The generated injector fills this from the "editTeam" extra, and a non-null id switches the
     * screen into edit mode.
     */
    @JvmField
    @Autowired(name = "editTeam")
    var team: SportTeamDataModel? = null

    //记录一下当前选中的角色，选择完队员后可以方便赋值
    var selectedRole: Int? = null

    // 和成员列表进行绑定，后续需要获取到team成员列表的话，需要对两个列表进行合并
    private val memberAdapters: List<SportTeamListMemberAdapter> = listOf(
        SportTeamListMemberAdapter(),  // 女队
        SportTeamListMemberAdapter(),    // 男队
    )

    /**
     * Merges both lists, index 0 first, back into team and sets it as the result, so the latest
     * membership is returned whenever the screen closes.
     */
    private fun syncTeamMembers() {
        team?.members = memberAdapters.flatMap { it.getMembers() }
        val result = Intent().apply { putExtra(EXTRA_TEAM, team) }
        setResult(RESULT_OK, result)
    }

    override fun onTeamMembers(data: List<SportMemberDataModel>) {
        // Each list is reset to a single null entry. That entry holds position 0, the slot whose
        // click opens member selection, so real members are always inserted at position 1 and the
        // newest appears first.
        memberAdapters.forEach { it.submitList(arrayListOf<SportMemberDataModel?>(null) as List<SportMemberDataModel>) }
        data.forEach { member ->
            val index = member.role
            // A member whose role is null or outside the two list indices is left out of the lists
            // but still kept in team.members below.
            if (index != null && index in memberAdapters.indices) {
                memberAdapters[index].add(1, member)
            }
        }
        team?.members = data
    }

    /**
     * Each added member goes to position 1 of its role's list, after the selection slot, and the
     * result is then refreshed.
     */
    override fun onTeamMembersAdded(data: List<SportMemberDataModel>) {
        data.forEach { member ->
            val index = member.role
            if (index != null && index in memberAdapters.indices) {
                memberAdapters[index].add(1, member)
            }
        }
        syncTeamMembers()
    }

    /**
     * index picks the role list and position the row, the same pair given to removeTeamMember in
     * initData.
     */
    override fun onTeamMemberRemoved(index: Int, position: Int) {
        if (index in memberAdapters.indices) {
            memberAdapters[index].removeAt(position)
        }
        syncTeamMembers()
    }

    override fun getLayoutId(): Int = R.layout.sport_activity_add_team


    override fun initImmersionBar() {
        // 可以在这里初始化沉浸式状态栏相关的逻辑
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(BasicR.color.navigation_background_color)
            .init()
    }

    override fun initData() {
        //适配刘海屏
        val headerParams = mBinding.cvHeader.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to the header's top margin so it clears the cutout; for
        // example, a 16px margin with a 90px status bar becomes 106px.
        headerParams.setMargins(
            headerParams.leftMargin,
            ImmersionBar.getStatusBarHeight(this) + headerParams.topMargin,
            headerParams.rightMargin,
            headerParams.bottomMargin
        )

        // Edit mode depends only on the id, so a team passed without an id behaves like a new one.
        val isEditMode = team?.id != null
        if (isEditMode) {
            mBinding.cvHeader.setTitle("队伍成员")
            //不能修改队伍名称
            mBinding.etTeamName.apply {
                setText(team?.teamName)
                isEnabled = false
            }
            mBinding.ivDeleteName.setVisibleOrGone(false)
            mBinding.btnSubmit.setVisibleOrGone(false)
        }


        mBinding.btnSubmit.setThrottledClick {
            val name = mBinding.etTeamName.text.toString().trim()
            when {
                name.isEmpty() -> TopHintToast.showToast(R.string.match_add_team_name_empty_toast)
                // Rejects a team when both lists are empty; otherwise the lists are joined, index
                // 0 first, and sent with the trimmed name.
                memberAdapters[0].getMembers().isEmpty() &&
                        memberAdapters[1].getMembers().isEmpty() ->
                    TopHintToast.showToast(R.string.match_add_team_member_empty)

                else -> {
                    val members = mutableListOf<SportMemberDataModel>()
                    memberAdapters.forEach {
                        members.addAll(it.getMembers())
                    }
                    presenter.addTeam(name, members)
                }
            }
        }

        // This order must match memberAdapters: rvFemale binds index 0 and rvMale index 1, and
        // that index doubles as the role and as the sex passed to selection.
        listOf(mBinding.rvFemale, mBinding.rvMale).forEachIndexed { index, recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = memberAdapters[index]
            recyclerView.addItemDecoration(
                CommonItemDecoration(ResUtils.getDimensionPixelSize(BasicR.dimen.dp_5),0)
            )
            memberAdapters[index].setOnItemClickListener{ _, _, position ->
                when (position) {
                    // Only the first slot reacts to clicks. It records the role for
                    // onActivityResult and passes the members already in both lists, so the
                    // selection screen knows who is taken.
                    0 -> {
                        selectedRole = index
                        val allMembers = memberAdapters.flatMap { adapter ->
                            adapter.getMembers()
                        }
                        SportSelectMemberActivity.start(
                            context = this,
                            sex = index,
                            readyMembers = allMembers
                        )
                    }
                }
            }
            memberAdapters[index].addOnItemChildClickListener(R.id.iv_delete_item) { adapter, _, position ->
                val member = memberAdapters[index].getItem(position)
                // In edit mode, a saved member is removed through the presenter, and its row goes
                // away only in onTeamMemberRemoved; otherwise the row is dropped locally at once.
                if (isEditMode && member?.id != null && team?.id != null) {
                    presenter.removeTeamMember(
                        team!!.id!!,
                        member.id!!, index, position
                    )
                } else {
                    adapter.removeAt(position)
                }
            }
        }

        if (isEditMode) {
            team?.id?.let { presenter.loadTeamMembers(it) }

        }
    }

    /**
     * The saved team replaces any result set earlier by syncTeamMembers before the screen closes.
     */
    override fun onResult(data: SportTeamDataModel) {
        TopHintToast.showToast(R.string.match_add_ok)
        val result = Intent().apply {
            putExtra(EXTRA_TEAM, data)  // 将队伍数据放入intent
        }
        setResult(RESULT_OK, result)

        finish()
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results with code 1001 and a recorded role are handled, and the chosen members
        // arrive under "extra_members".
        if (requestCode == 1001 &&
            resultCode == RESULT_OK && selectedRole != null
        ) {

            val selectedMembers =
                data?.getParcelableArrayListExtra<SportMemberDataModel>("extra_members")

            // Every chosen member takes the role of the list that opened selection. With a saved
            // team they go to the presenter and appear via onTeamMembersAdded; otherwise they are
            // inserted locally and the result is not refreshed.
            selectedMembers?.let { members ->
                members.forEach { it.role = selectedRole }

                if (team?.id != null) {
                    presenter.addTeamMembers(team!!.id!!, members)
                } else {
                    members.forEach { member ->
                        memberAdapters[selectedRole!!].add(1, member)
                    }
                }
            }
        }
    }

    companion object {

        const val EXTRA_TEAM = "extra_team"
        const val REQUEST_CODE_ADD_TEAM = 1002

        /**
         * Both launchers start the screen for a result with REQUEST_CODE_ADD_TEAM, and the caller
         * reads the team back from EXTRA_TEAM.
         */
        fun launch(
            context: Activity
        ) {
            ARouter.getInstance()
                .build("/match/SportAddTeamActivity")
                .withTransition(
                    BasicR.anim.push_in_right,
                    BasicR.anim.not
                )
                .navigation(context, REQUEST_CODE_ADD_TEAM)
        }

        //编辑队伍口，和新增大体相同，就是列表上有数据
        fun launchEdit(
            context: Activity,
            team: SportTeamDataModel
        ) {
            // The team travels under "editTeam", the key the injector reads into team.
            ARouter.getInstance()
                .build("/match/SportAddTeamActivity")
                .withParcelable("editTeam", team)
                .withTransition(
                    BasicR.anim.push_in_right,
                    BasicR.anim.not
                )
                .navigation(context, REQUEST_CODE_ADD_TEAM)
        }
    }

}

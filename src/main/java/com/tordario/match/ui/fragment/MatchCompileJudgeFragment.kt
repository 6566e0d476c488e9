/*
 * Lets a user see, add and remove judges and chief judges for one sport, shown in two horizontal
 * lists with one adapter each. `newInstance` packs the sport id and capabilities into arguments.
 * `initData` reads them, decides from the capabilities whether editing is enabled, wires each list
 * to its role and asks the presenter to load judges. The presenter reports back through `onData`,
 * `onAdd` and `onDelete`, which route members to the adapter at that role's index in `roles`.
 * Adding goes through `SportSelectJudgeActivity`: the tapped role waits in `pendingRole` until the
 * result arrives, and the returned members then go to the presenter.
 */
package com.tordario.match.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportMemberDataModel
import com.tordario.match.databinding.MatchFragmentJudgeCompileBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.RolePermissions
import com.tordario.match.ui.activity.SportSelectJudgeActivity
import com.tordario.match.ui.adapter.SportTeamListMemberAdapter
import com.tordario.match.ui.presenter.MatchCompileJudgeFragmentPresenter

import constants.EventStatusLabels

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.stream.Collectors

class MatchCompileJudgeFragment :
    MFragment<MatchCompileJudgeFragmentPresenter, MatchFragmentJudgeCompileBinding>(),
    MatchCompileJudgeFragmentPresenter.View {

    companion object {
        private const val ARG_SPORT_ID = "sportId"
        private const val ARG_CAPABILITIES = "capabilities"

        fun newInstance(sportId: Long, capabilities: List<String>?): MatchCompileJudgeFragment {
            return MatchCompileJudgeFragment().apply {
                arguments = Bundle().apply {
                    putLong(ARG_SPORT_ID, sportId)
                    // A null capability list is stored as an empty list, so `initData` always
                    // reads back a list when the arguments exist.
                    putStringArrayList(ARG_CAPABILITIES, ArrayList(capabilities ?: emptyList()))
                }
            }
        }
    }

    private var sportId: Long = 0
    private var capabilities: List<String>? = null
    /**
     * Set once in `initData`. While it is false, add and delete taps only show a toast.
     */
    private var judgeEnabled: Boolean = false

    /**
     * The order ties the lists together: index 0 goes with `nrList` and the first adapter, index 1
     * with `crList` and the second.
     */
    private val roles = listOf(
        EventStatusLabels.Roles.JUDGE,
        EventStatusLabels.Roles.CHIEF_JUDGE
    )
    private lateinit var adapters: List<SportTeamListMemberAdapter>
    /**
     * Holds the role of the list whose add item was tapped last. It is not cleared after the
     * result is handled.
     */
    private var pendingRole: Int? = null

    override fun setupFragmentComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results for request code 1004 that come back OK after an add tap has set
        // `pendingRole`.
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK && pendingRole != null) {
            if (!judgeEnabled) {
                showToast("该运动暂未开放裁判管理")
                return
            }
            // The chosen members arrive under the "extra_judges" key. If that extra is missing,
            // nothing is added.
            data?.getParcelableArrayListExtra<SportMemberDataModel>("extra_judges")
                ?.takeIf { pendingRole != null }?.let {
                    presenter.addJudges(sportId, pendingRole!!, it)
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.match_fragment_judge_compile
    }

    override fun initData() {
        // 获取参数
        arguments?.let {
            sportId = it.getLong(ARG_SPORT_ID, 0)
            capabilities = it.getStringArrayList(ARG_CAPABILITIES)
        }

        judgeEnabled = RolePermissions.hasScoreCapability(capabilities)
        // Creates one adapter per role, in `roles` order, and each adapter receives the editing
        // flag.
        adapters = roles.map { SportTeamListMemberAdapter(judgeEnabled) }
        if (!judgeEnabled) {
            adapters.forEach { it.submitList(emptyList()) }
        }

        // Binding fields are read through safe calls, so a missing list is skipped. Its adapter
        // still gets its listeners.
        val recyclerViews = listOf(binding?.nrList, binding?.crList)
        recyclerViews.forEachIndexed { idx, rv ->
            val role = roles[idx]
            rv?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rv?.adapter = adapters[idx]
            rv?.addItemDecoration(
                CommonItemDecoration(
                    ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_5),
                    0
                )
            )
            // `role` is captured on each pass, so both listeners report the list they belong to.
            adapters[idx].setOnItemClickListener{ adapter, view, position ->
                onJudgeAddClick(role, adapter, view, position)
            }
            adapters[idx].addOnItemChildClickListener(R.id.iv_delete_item) { adapter, view, position ->
                onMemberDeleteClick(role, adapter, view, position)
            }
        }

        // 初始化数据
        presenter.loadJudges(sportId)
    }

    override fun lazyLoad() {}

    private fun onJudgeAddClick(
        role: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Position 0 is the "+" add item. Taps on any other item do nothing here.
        if (position == 0) {
            // + 号
            if (!judgeEnabled) {
                showToast("该运动暂未开放裁判管理")
                return
            }
            pendingRole = role
            // Collects the non-null members of both adapters, judges and chief judges alike, as
            // the already-chosen set. For example, two judges and one chief judge give three
            // members.
            val selected = adapters.stream()
                .map { it.getMembers() }
                .flatMap { list ->
                    list.stream().filter { this.isValidMember(it) }
                }
                .collect(Collectors.toList())
            SportSelectJudgeActivity.launch(context, readyJudges = selected)
        }
    }

    private fun onMemberDeleteClick(
        role: Int,
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        if (!judgeEnabled) {
            showToast("该运动暂未开放裁判管理")
            return
        }
        // The cast is to a nullable type, so a null item skips removal.
        val member = adapter.getItem(position) as SportMemberDataModel?
        member?.let {
            presenter.removeJudge(sportId, role, it)
        }
    }

    private fun isValidMember(m: SportMemberDataModel?): Boolean {
        return m != null
    }

    // region MatchCompileJudgeFragmentPresenter.View
    override fun onData(data: List<SportMemberDataModel>) {
        // Members whose role matches neither list are dropped. Every other member is appended to
        // the end of its list.
        data.forEach { member ->
            val idx = roles.indexOf(member.role)
            if (idx >= 0) adapters[idx].add(member)
        }
    }

    override fun onAdd(role: Int, data: List<SportMemberDataModel>) {
        val idx = roles.indexOf(role)
        // Inserts at index 1, just after the add item at position 0, so newly added judges appear
        // first.
        if (idx >= 0) adapters[idx].addAll(1, data)
    }

    override fun onDelete(role: Int, data: SportMemberDataModel) {
        val idx = roles.indexOf(role)
        if (idx >= 0) adapters[idx].remove(data)
    }
    // endregion

    // 视图缓存管理，避免重复findViewById
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // 如果缓存中没有，尝试重新查找
            val view = view
            if (view != null) {
                cachedView = view.findViewById(id)
                if (cachedView != null) viewCache[id] = cachedView
            }
        }
        return cachedView
    }

    override fun onDestroyView() {
        // 清理视图缓存
        super.onDestroyView()
        // The cache is cleared after the base class has torn down the view, so no stale views
        // remain for the next view tree.
        clearViewCache()
    }
}

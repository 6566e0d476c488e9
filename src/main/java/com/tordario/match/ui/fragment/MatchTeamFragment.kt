/*
 * Shows a sport's teams in a two-column grid grouped under String headings, where tapping a
 * heading collapses or expands the rows after it and tapping a team opens a detail popup. The
 * presenter delivers one flat list through onData, which stores it in items and marks every
 * heading as expanded. updateList then rebuilds the visible rows from items and selectedTitles,
 * and runs again after each heading toggle. The initial load in initData and each pull-to-refresh
 * both call presenter.loadTeams with the sportId kept in the arguments.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.tordario.basic.databinding.BasicLayoutEmptyBinding
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.ui.CustomRefreshHeader
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchTeamDataModel
import com.tordario.match.databinding.MatchFragmentTeamBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.adapter.MatchTeamListAdapter
import com.tordario.match.ui.pop.MatchTeamDetailPop
import com.tordario.match.ui.presenter.MatchTeamPresenter
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.launch

class MatchTeamFragment :
    MFragment<MatchTeamPresenter, MatchFragmentTeamBinding>(),
    MatchTeamPresenter.View {

    companion object {
        private const val ARG_SPORT_ID = "sportId"

        /**
         * Puts sportId into the arguments bundle so the getter below can read it back after the
         * fragment is recreated.
         */
        fun newInstance(sportId: Long): MatchTeamFragment {
            return MatchTeamFragment().apply {
                arguments = Bundle().apply { putLong(ARG_SPORT_ID, sportId) }
            }
        }
    }

    /** Kept in the arguments, which the framework restores when it recreates the fragment. */
    val sportId: Long
        get() = arguments?.getLong(ARG_SPORT_ID) ?: 0

    /**
     * Built with the fragment and reused for every refresh; each updateList pushes a fresh row
     * list into it.
     */
    private val adapter = MatchTeamListAdapter()

    /**
     * Flat data as delivered: each String is a heading, and every other element belongs to the
     * nearest heading before it.
     */
    private var items: List<Any> = emptyList()
    /**
     * Headings currently expanded, matched by string equality, so two headings with the same text
     * expand and collapse together.
     */
    private val selectedTitles = mutableSetOf<String>()

    /**
     * Walks items once and keeps every heading but only the children of expanded ones, e.g. items
     * ["A", t1, t2, "B", t3] with selectedTitles {"B"} give ["A", "B", t3]; children before the
     * first heading are dropped because currentHead is still null.
     */
    private fun updateList() {
        // toSet copies the set, so later toggles reach the adapter only through the next
        // updateList.
        adapter.expandedHeads = selectedTitles.toSet()

        val list = buildList {
            var currentHead: String? = null
            for (item in items) {
                when (item) {
                    is String -> {
                        add(item) // 添加标题
                        currentHead = item
                    }

                    else -> {
                        // 当前在展开的组才添加子项
                        if (currentHead != null && selectedTitles.contains(currentHead)) {
                            add(item)
                        }
                    }
                }
            }
        }
        adapter.submitList(list)
        // The empty view is enabled only when no rows, headings included, remain after rebuilding.
        adapter.isEmptyViewEnable = adapter.itemCount <= 0
    }

    override fun setupFragmentComponent(component: FragmentComponent) {
        component.inject(this)
    }

    /**
     * Every new load re-expands all headings, so groups collapsed before a refresh open again.
     */
    override fun onData(list: List<Any>) {
        items = list
        selectedTitles.clear()
        list.filterIsInstance<String>().forEach { selectedTitles.add(it) }
        updateList()
        // Also ends the refresh animation, which is harmless on the initial load when no refresh
        // is running.
        binding?.refreshLayout?.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.match_fragment_team
    }

    override fun initData() {
        binding?.refreshLayout?.setRefreshHeader(CustomRefreshHeader(context))
        binding?.refreshLayout?.setOnRefreshListener {
            // Launched in lifecycleScope, so the work is cancelled once the fragment's lifecycle
            // is destroyed.
            lifecycleScope.launch {
                presenter.loadTeams(sportId)
            }
        }
        val emptyView =
            DataBindingUtil.inflate<BasicLayoutEmptyBinding>(
                LayoutInflater.from(this@MatchTeamFragment.context),
                com.tordario.basic.R.layout.basic_layout_empty,
                null,
                false
            )
        emptyView.iconView.setImageResource(R.drawable.match_icon_list_empty)
        emptyView.messageView.text = "暂时没有队伍参加哦~"
        adapter.emptyView = emptyView.root
        binding?.ryTeam?.apply {
            val manager = GridLayoutManager(context, 2)
            // Rows of view type 1 take one of the two columns, so two sit side by side; any other
            // view type spans the full row.
            manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (this@MatchTeamFragment.adapter.getItemViewType(position) == 1) {
                        1 // 类型为 1 的项占一格
                    } else {
                        manager.spanCount // 其余项占满一行
                    }
                }
            }
            layoutManager = manager
        }
        binding?.ryTeam?.let { recyclerView ->
            adapter.setOnItemClickListener { _, _, position ->
                val item = adapter.getItem(position)
                when (item) {
                    is String -> {
                        // Toggles the heading's group, then rebuilds the visible list from the
                        // unchanged items.
                        if (selectedTitles.contains(item)) {
                            selectedTitles.remove(item)
                        } else {
                            selectedTitles.add(item)
                        }
                        updateList()
                    }

                    is MatchTeamDataModel -> {
                        // Only teams with a non-null teamId open the detail popup; other taps on
                        // teams do nothing.
                        item.teamId?.let {
                            XPopup.Builder(adapter.context)
                                .isDestroyOnDismiss(true)
                                .isViewMode(true)
                                .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
                                .asCustom(MatchTeamDetailPop(adapter.context, it))
                                .show()
                        }
                    }

                    else -> {}
                }
            }
            recyclerView.setAdapter(adapter)
        }
        // With no item animator, rows that appear or vanish on a toggle are not animated.
        binding?.ryTeam?.setItemAnimator(null)
        // First load; later loads come only from pull-to-refresh.
        presenter.loadTeams(sportId)
    }

    override fun lazyLoad() {
    }

}

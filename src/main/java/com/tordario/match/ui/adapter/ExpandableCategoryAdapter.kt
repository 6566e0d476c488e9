/*
 * Shows match categories as collapsible cards, each with a title and a two-column grid of its
 * teams driven by a TeamGroupAdapter. Group header rows span both columns. The edit-mode flag is
 * handed to each team adapter when a card is bound. While edit mode is on, tapping a team opens
 * MatchChangeGroupPop, and the chosen group is written back through assignGroup.
 * shuffleTeamsIntoGroups reorders teams at random and renumbers their groups in chunks of
 * groupSize.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchGroupBuildViewModel
import com.tordario.match.databinding.MatchItemGroupingCategoryBinding
import com.tordario.match.ui.pop.MatchChangeGroupPop
import com.lxj.xpopup.XPopup
import constants.GroupNames

class ExpandableCategoryAdapter :
    BaseQuickAdapter<MatchGroupBuildViewModel, DataBindingHolder<MatchItemGroupingCategoryBinding>>(
        arrayListOf()
    ) {

    private companion object {
        const val SPAN_COUNT = 2
    }

    /**
     * This flag is read when a card is bound, so a change only shows on rows bound after it.
     */
    private var editMode = false

    val isEditMode: Boolean
        get() = editMode

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemGroupingCategoryBinding>,
        position: Int,
        item: MatchGroupBuildViewModel?
    ) {
        val model = item ?: return

        holder.binding.tvTitle.text = model.projectName.orEmpty()

        // A new team adapter is built on every bind, over the same model.teams list, so changes
        // made through it persist in the model.
        val teamAdapter = TeamGroupAdapter(model.teams, editMode)
        teamAdapter.onTeamClick = { team ->
            if (isEditMode) {
                // The first entry of GroupNames.map() is left out of the choices.
                val groupList = GroupNames.map()
                    .drop(1)
                    .toCollection(ArrayList())
                XPopup.Builder(context)
                    .isViewMode(true)
                    .asCustom(
                        MatchChangeGroupPop(
                            context = context,
                            list = groupList,
                            selectedGroupId = team.projectGroupId,
                            onSelectListener = { groupId ->
                                teamAdapter.assignGroup(team, groupId)
                            }
                        )
                    )
                    .show()
            }
        }
        holder.binding.recyclerView.apply {
            layoutManager = GridLayoutManager(context,
                SPAN_COUNT
            ).apply {
                spanSizeLookup = object :  GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Header rows fill both columns; each team takes one cell.
                        return if (teamAdapter.isHeader(position)) SPAN_COUNT else 1
                    }
                }
            }
            adapter = teamAdapter
            itemAnimator = null
            // This lets the outer list take the scroll instead of each inner grid.
            isNestedScrollingEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
        }

        holder.binding.recyclerView.setVisibleOrGone(model.isExpanded)
        // The arrow sits at 0 degrees when the card is expanded and at 180 when it is collapsed.
        holder.binding.ivArrow.rotation = if (model.isExpanded) 0f else 180f

        holder.binding.llTitle.setThrottledClick {
            // The state is kept on the model, so it survives row recycling and rebinds.
            model.isExpanded = !model.isExpanded
            holder.binding.recyclerView.setVisibleOrGone(model.isExpanded)
            holder.binding.ivArrow.rotation = if (model.isExpanded) 0f else 180f
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemGroupingCategoryBinding> {
        return DataBindingHolder(R.layout.match_item_grouping_category, parent)
    }

    fun shuffleTeamsIntoGroups(){
        items.forEach { category ->
            category.teams.shuffle()
            category.teams.forEachIndexed { index, team ->
                team.projectGroupId = index / category.groupSize + 1
            }
        }
        notifyDataSetChanged()
    }

    fun setEditMode(enabled: Boolean) {
        editMode = enabled
        notifyDataSetChanged()
    }

    /**
     * No refresh is made here, so rows on screen keep the old mode until they are rebound.
     */
    fun setEditModeSilently(enabled: Boolean) {
        editMode = enabled
    }
}

/*
 * Shows team entries with their name, members and an edit icon that appears only when isNeedShow
 * is true. updateProjectGroupId changes one entry's group in place and redraws only that row.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchGroupBuildTeamViewModel
import com.tordario.match.databinding.MatchItemGroupingContentBinding
import constants.GroupNames

class ItemAdapter(childList:List<MatchGroupBuildTeamViewModel>,val isNeedShow:Boolean = false): BaseQuickAdapter<MatchGroupBuildTeamViewModel, DataBindingHolder<MatchItemGroupingContentBinding>>(
    childList) {
    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemGroupingContentBinding>,
        position: Int,
        item: MatchGroupBuildTeamViewModel?
    ) {
        item?.let {
            // A positive group id adds the GroupNames entry in parentheses, for example team A in
            // group 2 is shown as A, then that entry and 组 in parentheses. An id of 0 or below
            // shows the bare name.
            if(it.projectGroupId > 0){
                holder.binding.tvTeamName.text = "${it.teamName}(${GroupNames.map()[it.projectGroupId]}组)"
            }else{
                holder.binding.tvTeamName.text = it.teamName
            }
            holder.binding.tvMembers.text = it.members
            holder.binding.ivEdit.setVisibleOrGone(isNeedShow)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemGroupingContentBinding> {
        return DataBindingHolder(R.layout.match_item_grouping_content,parent)
    }

    /**
     * Changes the stored item itself, so position must be a valid index into items; only that row
     * is bound again.
     */
    fun updateProjectGroupId(position: Int, projectGroupId: Int) {
        items[position].projectGroupId = projectGroupId
        notifyItemChanged(position)
    }
}

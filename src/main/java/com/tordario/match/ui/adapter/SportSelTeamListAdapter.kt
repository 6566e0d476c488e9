/*
 * Binds each team row to its name and a text built from its member list, inflating the select-team
 * item layout.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.databinding.SportItemSelectTeamBinding

class SportSelTeamListAdapter :
    BaseQuickAdapter<SportTeamDataModel, DataBindingHolder<SportItemSelectTeamBinding>>(ArrayList()) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<SportItemSelectTeamBinding>,
        position: Int,
        item: SportTeamDataModel?
    ) {
        val model = item ?: return
        holder.binding.run {
            nameText.text = model.teamName
            // A null members list is swapped for an empty one, so buildMemberNames always gets a
            // list and the row text is still set.
            membersText.text = (model.members ?: emptyList()).buildMemberNames()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<SportItemSelectTeamBinding> {
        return DataBindingHolder(R.layout.sport_item_select_team, parent)
    }

}

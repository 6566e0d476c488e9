/*
 * Binds each team row in the manage layout, putting the team name and a text built from the team's
 * members into the row's views.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.R
import com.tordario.match.bean.datamodel.SportTeamDataModel
import com.tordario.match.databinding.SportItemManageTeamBinding

class SportTeamListAdapter :
    BaseQuickAdapter<SportTeamDataModel, DataBindingHolder<SportItemManageTeamBinding>>(ArrayList()) {

    override fun onBindViewHolder(
        holder: DataBindingHolder<SportItemManageTeamBinding>,
        position: Int,
        item: SportTeamDataModel?
    ) {
        val model = item ?: return
        holder.binding.run {
            // Here the team name goes into detailText and the member text into nameText.
            detailText.text = model.teamName
            // Null members become an empty list before buildMemberNames is called.
            nameText.text = (model.members ?: emptyList()).buildMemberNames()
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<SportItemManageTeamBinding> {
        return DataBindingHolder(R.layout.sport_item_manage_team, parent)
    }

}

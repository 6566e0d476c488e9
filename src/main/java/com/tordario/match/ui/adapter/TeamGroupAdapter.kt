/*
 * Shows teams in a RecyclerView grouped by projectGroupId, with a header row before each group.
 * rebuildItems flattens the constructor's teams into items, and getItemViewType,
 * onCreateViewHolder and onBindViewHolder all read that list by position. Items must therefore be
 * rebuilt whenever a team's group changes; assignGroup rebuilds them and then redraws every row.
 * Headers show a group label or an ungrouped title. Team rows show the name and members, and show
 * the edit icon and click callback only when editable is true.
 */
package com.tordario.match.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchGroupBuildTeamViewModel
import constants.GroupNames

class TeamGroupAdapter(
    private val teams: List<MatchGroupBuildTeamViewModel>,
    private val editable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_CONTENT = 1
    }

    var onTeamClick: ((MatchGroupBuildTeamViewModel) -> Unit)? = null

    /**
     * Flat list of headers and teams in display order; each adapter position is an index into this
     * list.
     */
    private val items = mutableListOf<GroupedTeamItem>()

    init {
        rebuildItems()
    }

    private fun rebuildItems() {
        items.clear()
        // The insertion-ordered map keeps teams within a group in their original list order; only
        // the order of the groups is sorted below.
        val groupedTeams = linkedMapOf<Int, MutableList<MatchGroupBuildTeamViewModel>>()
        teams.forEach { team ->
            groupedTeams.getOrPut(team.projectGroupId) { mutableListOf() }.add(team)
        }

        // Group ids sort ascending with ids <= 0 placed last, so keys [0, 2, 1] become [1, 2, 0].
        groupedTeams.keys.sortedWith(TeamGroupComparator()).forEach { groupId ->
            items.add(GroupedTeamItem.HeaderItem(groupId))
            groupedTeams[groupId].orEmpty().forEach { team ->
                items.add(GroupedTeamItem.TeamItem(team))
            }
        }
    }

    /**
     * getOrNull makes an out-of-range position return false instead of throwing.
     */
    fun isHeader(position: Int): Boolean = items.getOrNull(position) is GroupedTeamItem.HeaderItem

    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is GroupedTeamItem.HeaderItem -> VIEW_TYPE_HEADER
            is GroupedTeamItem.TeamItem -> VIEW_TYPE_CONTENT
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the header gets a team row.
        return if (viewType == VIEW_TYPE_HEADER) {
            val view = inflater.inflate(R.layout.match_item_grouping_group_header, parent, false)
            GroupHeaderViewHolder(view)
        } else {
            val view = inflater.inflate(R.layout.match_item_grouping_content, parent, false)
            TeamViewHolder(view)
        }
    }

    /**
     * The casts hold because getItemViewType reads the same items entry, so RecyclerView hands
     * over the matching holder type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is GroupedTeamItem.HeaderItem -> {
                (holder as GroupHeaderViewHolder).bind(item.groupId)
            }

            is GroupedTeamItem.TeamItem -> {
                (holder as TeamViewHolder).bind(item.team, editable, onTeamClick)
            }
        }
    }

    /**
     * Writes the new id onto the team object and then regroups from teams, so a team that is not
     * in teams never shows up. A full rebuild is used because moving a team can add or remove
     * headers and shift later positions.
     */
    fun assignGroup(team: MatchGroupBuildTeamViewModel, groupId: Int) {
        team.projectGroupId = groupId
        rebuildItems()
        notifyDataSetChanged()
    }

    private class GroupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_group_title)!!

        fun bind(groupId: Int) {
            // Ids above 0 look up a label by index and fall back to the number when
            // GroupNames.map() has no entry; an id of 0 or below shows the ungrouped title.
            titleView.text = if (groupId > 0) {
                val label = GroupNames.map().getOrNull(groupId) ?: groupId.toString()
                itemView.context.getString(R.string.match_grouping_group_name, label)
            } else {
                itemView.context.getString(R.string.match_grouping_ungrouped)
            }
        }
    }

    private class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.tv_category_title)!!
        private val membersView: TextView = itemView.findViewById(R.id.tv_member)!!
        private val editView: ImageView = itemView.findViewById(R.id.iv_edit)!!

        fun bind(
            team: MatchGroupBuildTeamViewModel,
            editable: Boolean,
            onTeamClick: ((MatchGroupBuildTeamViewModel) -> Unit)?
        ) {
            titleView.text = team.teamName.orEmpty()
            membersView.text = team.members.orEmpty()
            editView.setVisibleOrGone(editable)
            itemView.isClickable = editable
            // Passing null when not editable clears any listener left from an earlier bind on a
            // recycled holder. The lambda reads onTeamClick as it was at bind time, so setting it
            // later only reaches rows bound after that.
            itemView.setOnClickListener(
                if (editable) View.OnClickListener { onTeamClick?.invoke(team) } else null
            )
        }
    }
}

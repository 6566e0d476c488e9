/*
 * Shows one flat list that mixes String header rows and team rows, and picks each row's layout
 * from the item's runtime type. A header shows its text and an arrow chosen by whether that text
 * is in expandedHeads. A team row shows a group label, the team name and the joined member names.
 * The caller sets the order and decides which teams follow which header. expandedHeads must be
 * updated before a rebind for the arrows to change.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.match.bean.datamodel.MatchTeamDataModel
import com.tordario.match.databinding.MatchItemTeamBinding
import com.tordario.match.databinding.MatchItemTeamHeadBinding

import constants.GroupNames

class MatchTeamListAdapter : BaseMultiItemAdapter<Any>(mutableListOf()) {

    companion object {
        const val TYPE_HEAD = 0
        const val TYPE_ITEM = 1
    }

    /**
     * Holds the header strings that are currently expanded. It is read only while a header is
     * bound, so a change shows only after the next bind or notify.
     */
    var expandedHeads: Set<String> = emptySet()

    init {
        // Items must be MatchTeamDataModel or String. The view type callback throws
        // IllegalStateException for any other type.
        addItemType(TYPE_HEAD, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, HeadVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): HeadVH {
                val binding = MatchItemTeamHeadBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                return HeadVH(binding)
            }

            override fun onBind(holder: HeadVH, position: Int, item: Any?) {
                // Non-String items are skipped, and the holder keeps what it showed before.
                val head = item as? String ?: return
                holder.binding.matchTimeText.text = head
                holder.binding.arrowText.text = if (head in expandedHeads) "▼" else "▶"
            }
        }).addItemType(TYPE_ITEM, TeamItemBinder()).onItemViewType { position, _ ->
            when (items[position]) {
                is MatchTeamDataModel -> TYPE_ITEM
                is String -> TYPE_HEAD
                else -> throw IllegalStateException()
            }
        }
    }

    class HeadVH(val binding: MatchItemTeamHeadBinding) : RecyclerView.ViewHolder(binding.root)
    class ItemVH(val binding: MatchItemTeamBinding) : RecyclerView.ViewHolder(binding.root)

    class TeamItemBinder : BaseMultiItemAdapter.OnMultiItemAdapterListener<Any, ItemVH> {

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            val binding = MatchItemTeamBinding.inflate(
                LayoutInflater.from(context), parent, false
            )
            return ItemVH(binding)
        }

        override fun onBind(holder: ItemVH, position: Int, item: Any?) {
            val team = item as? MatchTeamDataModel ?: return
            // A null group id falls back to 0, which gives an empty label. For example, id 2 gives
            // the entry at index 2 of GroupNames.map() followed by 组.
            val groupId = team.projectGroupId ?: 0
            // Index 0 has no group label; ids outside the label list show nothing
            val projectName = if (groupId > 0 && groupId < GroupNames.map().size) {
                "${GroupNames.map()[groupId]}组"
            } else {
                ""
            }
            holder.binding.tvTeamName.text = projectName
            holder.binding.tvTeamExtra.text = team.teamName ?: ""
            // Members are joined with the Chinese enumeration comma. A null name becomes an empty
            // slot, and a null list gives empty text.
            holder.binding.tvTeamScore.text =
                team.memberList?.joinToString("、") { it.name ?: "" } ?: ""
        }
    }
}

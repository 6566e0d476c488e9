/*
 * Binds schedule slots to grid cells, where a slot may hold a match or be empty. The adapter keeps
 * no list of its own: it reads the count, each item, the selected id and the team-editing flag
 * through provider lambdas. A new value from a provider appears only when the RecyclerView rebinds
 * the cell. Tapping a cell reports its adapter position. Tapping a team row or its edit button
 * reports the match uqID with the side, Red or Blue.
 */
package com.tordario.match.ui.initialschedule

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tordario.match.R
import com.tordario.match.bean.response.ScheduleRankingAdminResponse
import com.tordario.match.schedule.TeamNameFormatter
import com.tordario.match.ui.highlightRank

class InitialScheduleCellAdapter(
    private val itemCountProvider: () -> Int,
    private val itemProvider: (Int) -> ScheduleRankingAdminResponse?,
    private val selectedIdProvider: () -> String?,
    private val allowTeamEditingProvider: () -> Boolean,
    private val onCellClick: (Int) -> Unit,
    private val onEditTeam: (String, TeamColor) -> Unit
) : RecyclerView.Adapter<InitialScheduleCellAdapter.CellHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CellHolder {
        return CellHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.match_item_initial_schedule_cell, parent, false),
            onEditTeam
        ).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read when the tap happens, not when the cell was bound, so it
                // stays correct after items move. It is NO_POSITION while the holder is being
                // removed or has a pending update, and such taps are dropped.
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onCellClick(position)
                }
            }
        }
    }

    /**
     * The selection and editing flag are read again on every bind, so a cell's highlight and edit
     * controls change only after it is rebound.
     */
    override fun onBindViewHolder(holder: CellHolder, position: Int) {
        holder.bind(itemProvider(position), selectedIdProvider(), allowTeamEditingProvider())
    }

    override fun getItemCount(): Int = itemCountProvider()

    class CellHolder(
        itemView: View,
        private val onEditTeam: (String, TeamColor) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        // Each lookup is forced with !!, so the layout must contain all eight ids; a missing one
        // throws while the holder is being created.
        private val projectText: TextView = itemView.findViewById(R.id.tv_project)!!
        private val redText: TextView = itemView.findViewById(R.id.tv_red)!!
        private val vsText: TextView = itemView.findViewById(R.id.tv_vs)!!
        private val blueText: TextView = itemView.findViewById(R.id.tv_blue)!!
        private val redRow: View = itemView.findViewById(R.id.row_red)!!
        private val blueRow: View = itemView.findViewById(R.id.row_blue)!!
        private val redEditButton: ImageButton = itemView.findViewById(R.id.btn_edit_red)!!
        private val blueEditButton: ImageButton = itemView.findViewById(R.id.btn_edit_blue)!!

        fun bind(item: ScheduleRankingAdminResponse?, selectedId: String?, allowTeamEditing: Boolean) {
            // A match counts as selected only when its uqID is non-null and equals selectedId. A
            // null selection therefore never matches an item whose uqID is null.
            val isSelected = item?.uqID != null && item.uqID == selectedId
            itemView.background = createCellBackground(hasMatch = item != null, selected = isSelected)

            // Holders are recycled, so the empty-slot branch resets every visibility, clickable
            // flag and listener that the filled branch sets. Otherwise an empty cell could keep a
            // previous match's edit action.
            if (item == null) {
                projectText.text = ""
                redText.text = "空位"
                // The blue line shows the placement hint only while some match is selected.
                blueText.text = if (selectedId != null) "点击放置" else ""
                vsText.isVisible = false
                redRow.isVisible = false
                blueRow.isVisible = false
                redEditButton.isVisible = false
                blueEditButton.isVisible = false
                redRow.isClickable = false
                blueRow.isClickable = false
                redRow.setOnClickListener(null)
                blueRow.setOnClickListener(null)
                redEditButton.setOnClickListener(null)
                blueEditButton.setOnClickListener(null)
                return
            }

            // The label is the project name, then the group name in full-width brackets when the
            // formatter returns one, then a suffix when the match is pending.
            projectText.text = buildString {
                append(item.projectName ?: "")
                TeamNameFormatter.groupName(item.projectGroupId).takeIf { it.isNotEmpty() }?.let { groupName ->
                    append("（")
                    append(groupName)
                    append("）")
                }
                if (item.pending) {
                    append(" · 待排")
                }
            }
            redText.highlightRank(
                TeamNameFormatter.formatTeamLabel(item.teamNameR, item.teamGroupIdR, item.teamGroupRankR)
            )
            blueText.highlightRank(
                TeamNameFormatter.formatTeamLabel(item.teamNameB, item.teamGroupIdB, item.teamGroupRankB)
            )
            vsText.isVisible = true
            redRow.isVisible = true
            blueRow.isVisible = true
            redEditButton.isVisible = allowTeamEditing
            blueEditButton.isVisible = allowTeamEditing

            // A listener is made only when editing is allowed and uqID is non-null. Otherwise it
            // stays null, and passing null below clears any listener left from an earlier bind.
            val redClick = item.uqID
                .takeIf { allowTeamEditing && it != null }
                ?.let { uqId ->
                    View.OnClickListener { onEditTeam(uqId, TeamColor.Red) }
                }

            val blueClick = item.uqID
                .takeIf { allowTeamEditing && it != null }
                ?.let { uqId ->
                    View.OnClickListener { onEditTeam(uqId, TeamColor.Blue) }
                }

            // Clickable is set here explicitly because passing a null listener does not turn
            // clickability off by itself.
            redRow.isClickable = redClick != null
            blueRow.isClickable = blueClick != null
            redRow.setOnClickListener(redClick)
            blueRow.setOnClickListener(blueClick)
            redEditButton.setOnClickListener(redClick)
            blueEditButton.setOnClickListener(blueClick)
        }

        // A new drawable is built on every bind. For example, at density 2 the corner radius is
        // 8px and the stroke is 4px when selected or 2px otherwise, because the stroke width is
        // truncated to whole pixels.
        private fun createCellBackground(hasMatch: Boolean, selected: Boolean): GradientDrawable {
            return GradientDrawable().apply {
                cornerRadius = 4f * itemView.resources.displayMetrics.density
                setColor(Color.parseColor(if (hasMatch) "#FFF1F1" else "#FAFAFA"))
                setStroke(
                    ((if (selected) 2 else 1) * itemView.resources.displayMetrics.density).toInt(),
                    Color.parseColor(if (selected) "#FF7330" else "#E2E2E2")
                )
            }
        }
    }
}

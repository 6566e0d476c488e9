/*
 * Shows match results as a collapsible three-level list of projects, their groups and team result
 * rows. The adapter keeps the nested project list in a private field and gives the base adapter a
 * flat list built from it. Clicking a project header rebuilds that flat list with the project's
 * expanded flag flipped. Each flat position gets its view type from the item's class, and three
 * listeners inflate and bind the matching layout. Knockout groups hide the score and win columns
 * on both their header and their rows.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.tordario.match.bean.datamodel.MatchRankResultGroupHeaderViewModel
import com.tordario.match.bean.datamodel.MatchRankResultGroupViewModel
import com.tordario.match.bean.datamodel.MatchRankResultProjectHeaderViewModel
import com.tordario.match.bean.datamodel.MatchRankResultProjectViewModel
import com.tordario.match.bean.datamodel.MatchRankResultViewModel
import com.tordario.match.databinding.MatchItemResultBinding
import com.tordario.match.databinding.MatchItemResultHeadBinding
import com.tordario.match.databinding.MatchItemResultProjectHeadBinding

class MatchResultListAdapter : BaseMultiItemAdapter<Any>(mutableListOf()) {
    init {
        addItemType(TYPE_PROJECT_HEADER, object : OnMultiItemAdapterListener<Any, ProjectHeaderVH> {
            override fun onBind(holder: ProjectHeaderVH, position: Int, item: Any?) {
                val model = item as? MatchRankResultProjectHeaderViewModel ?: return
                holder.binding.project.text = model.projectName
                // The arrow text and the click listener below are set again on every bind because
                // holders are recycled across different projects.
                holder.binding.arrow.text = if (model.expanded) "⌄" else "›"
                // The listener captures this item's projectName, so a recycled header toggles the
                // project it now shows and not the one it showed before.
                holder.itemView.setOnClickListener {
                    toggleProject(model.projectName)
                }
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int,
            ): ProjectHeaderVH {
                val binding = MatchItemResultProjectHeadBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return ProjectHeaderVH(binding)
            }
        }).addItemType(TYPE_GROUP_HEADER, GroupHeaderListener())
            .addItemType(TYPE_ITEM, ItemListener()).onItemViewType { position, _ ->
                val item = items[position]
                // Both row models and any unknown class map to TYPE_ITEM; for an unknown class the
                // row binder's cast fails and it returns without setting any view.
                when (item) {
                    is MatchRankResultProjectHeaderViewModel -> TYPE_PROJECT_HEADER
                    is MatchRankResultGroupHeaderViewModel -> TYPE_GROUP_HEADER
                    is MatchRankResultViewModel -> TYPE_ITEM
                    else -> TYPE_ITEM
                }
            }
    }

    // Each project contributes its header; expanded projects also contribute their group headers and rows.
    private fun flattenItems(value: List<MatchRankResultProjectViewModel>): List<Any> {
        // Example: project A is expanded with groups of 3 and 1 rows, and project B is collapsed;
        // the result is A header, group header, 3 rows, group header, 1 row, B header, which makes
        // 8 items.
        return value.flatMap { project ->
            buildList {
                // A new header model is built from the name and flag, so the arrow reflects the
                // flag at flatten time.
                add(MatchRankResultProjectHeaderViewModel(project.projectName, project.expanded))
                if (project.expanded) {
                    project.groups.forEach { group ->
                        add(
                            MatchRankResultGroupHeaderViewModel(
                                group.groupTitle,
                                group.isKnockout
                            )
                        )
                        // Rows are added as the group's own item objects, without wrapping.
                        addAll(group.items)
                    }
                }
            }
        }
    }

    private fun toggleProject(projectName: String) {
        // Matching is by name, so every project with that name flips and all others stay the same
        // instances; copy keeps the rest of the project's fields.
        val updated = projects.map {
            if (it.projectName == projectName) {
                it.copy(expanded = !it.expanded)
            } else {
                it
            }
        }
        // Going through setProjects keeps the stored list and the displayed list built from the
        // same data.
        setProjects(updated)
    }

    /**
     * This is the data that toggles are built from. It stays empty until setProjects is called, so
     * a toggle before then finds nothing to flip.
     */
    private var projects: List<MatchRankResultProjectViewModel> = emptyList()

    /**
     * This is the only path that updates projects. Passing items through submitList directly would
     * leave projects stale, and the next toggle would rebuild the list from the old data.
     */
    fun setProjects(value: List<MatchRankResultProjectViewModel>) {
        projects = value
        submitList(flattenItems(value))
    }

    class ProjectHeaderVH(val binding: MatchItemResultProjectHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    class GroupHeaderVH(val binding: MatchItemResultHeadBinding) :
        RecyclerView.ViewHolder(binding.root)

    class ItemVH(val binding: MatchItemResultBinding) : RecyclerView.ViewHolder(binding.root)

    class GroupHeaderListener : OnMultiItemAdapterListener<Any, GroupHeaderVH> {
        override fun onBind(holder: GroupHeaderVH, position: Int, item: Any?) {
            val model = item as? MatchRankResultGroupHeaderViewModel ?: return
            holder.binding.project.text = model.groupTitle
            // The group header uses fixed text for this column title.
            holder.binding.projectName.text = "球队"
            // Both branches are written on every bind so a recycled header does not keep columns
            // hidden from a knockout group.
            val gone = model.isKnockout
            holder.binding.score.visibility = if (gone) View.GONE else View.VISIBLE
            holder.binding.winRound.visibility = if (gone) View.GONE else View.VISIBLE
            holder.binding.winPoint.visibility = if (gone) View.GONE else View.VISIBLE
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): GroupHeaderVH {
            val binding = MatchItemResultHeadBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return GroupHeaderVH(binding)
        }
    }

    class ItemListener : OnMultiItemAdapterListener<Any, ItemVH> {
        override fun onBind(holder: ItemVH, position: Int, item: Any?) {
            val model = item as? MatchRankResultViewModel ?: return
            holder.binding.rank.text = model.rank.toString()
            holder.binding.rank.setBackgroundColor(
                getRankColor(model.rank)
            )
            // An empty team name is shown as "--".
            holder.binding.teamName.text = model.teamName.ifEmpty { "--" }
            holder.binding.score.text = model.groupScore.toString()
            holder.binding.winRound.text = model.winOutRound.toString()
            holder.binding.winPoint.text = model.winOutPoint.toString()
            // The row uses its own isKnockout flag, not its group header's, to decide whether to
            // hide the three score columns.
            val gone = model.isKnockout
            holder.binding.score.visibility = if (gone) View.GONE else View.VISIBLE
            holder.binding.winRound.visibility = if (gone) View.GONE else View.VISIBLE
            holder.binding.winPoint.visibility = if (gone) View.GONE else View.VISIBLE
        }

        override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): ItemVH {
            val binding = MatchItemResultBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
            return ItemVH(binding)
        }
    }

    companion object {
        /**
         * These keys are registered with addItemType and returned by onItemViewType, so they must
         * stay distinct.
         */
        const val TYPE_PROJECT_HEADER: Int = 0
        const val TYPE_GROUP_HEADER: Int = 1
        const val TYPE_ITEM: Int = 2
    }
}

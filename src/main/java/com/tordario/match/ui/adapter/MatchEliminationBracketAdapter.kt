/*
 * Shows elimination projects as collapsible cards, each with a bracket view whose plan clicks go
 * to the constructor callback. setProjects replaces the list and decides which cards start
 * expanded, bind reads that expanded set, and a header click toggles it through toggleExpanded and
 * rebinds one row. Expansion is tracked by keys from buildProjectKey rather than by position, so
 * it survives reloading the same project set.
 */
package com.tordario.match.ui.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tordario.match.bean.response.MatchEliminationProjectResponse
import com.tordario.match.databinding.MatchItemEliminationProjectBinding

class MatchEliminationBracketAdapter(
    private val onPlanClick: (projectId: Long) -> Unit
) : RecyclerView.Adapter<MatchEliminationBracketAdapter.ProjectViewHolder>() {

    private var projects: List<MatchEliminationProjectResponse> = emptyList()
    /**
     * Keys of the last list given to setProjects, used to tell a new project set from a refresh of
     * the same one.
     */
    private var lastProjectKeys: Set<String> = emptySet()
    private val expandedProjectKeys = mutableSetOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProjectViewHolder {
        val binding = MatchItemEliminationProjectBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // 8 dp is scaled to pixels, so at density 2.0 the corner radius is 16 px.
        binding.root.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f * parent.resources.displayMetrics.density
            setColor(Color.WHITE)
        }
        return ProjectViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProjectViewHolder, position: Int) {
        holder.bind(projects[position])
    }

    override fun getItemCount(): Int = projects.size

    // 项目集合变化时只展开第一个项目，否则只保留仍存在的展开状态
    fun setProjects(value: List<MatchEliminationProjectResponse>) {
        val newKeys = value.map { buildProjectKey(it) }.toSet()
        // Compared as sets, so reordering the same projects keeps expansion; an empty list clears
        // it and expands nothing.
        if (newKeys != lastProjectKeys) {
            lastProjectKeys = newKeys
            expandedProjectKeys.clear()
            value.firstOrNull()?.let { expandedProjectKeys.add(buildProjectKey(it)) }
        } else {
            expandedProjectKeys.retainAll(newKeys)
        }
        projects = value
        // Every row is rebound because any row's expansion may have changed.
        notifyDataSetChanged()
    }

    inner class ProjectViewHolder(
        private val binding: MatchItemEliminationProjectBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(project: MatchEliminationProjectResponse) {
            val isExpanded = expandedProjectKeys.contains(buildProjectKey(project))

            // ifEmpty only catches "", so a name of spaces is shown as is.
            binding.tvProject.text = project.projectName.ifEmpty { "未命名项目" }
            binding.tvArrow.text = if (isExpanded) "⌄" else "›"
            binding.bracketScroll.visibility = if (isExpanded) View.VISIBLE else View.GONE

            // Assigned on every bind because a recycled holder still holds the previous row's
            // project and callback.
            binding.bracketView.onPlanClick = onPlanClick
            binding.bracketView.project = project

            binding.projectHeader.setOnClickListener {
                toggleExpanded(project)
            }
        }
    }

    private fun toggleExpanded(project: MatchEliminationProjectResponse) {
        val projectKey = buildProjectKey(project)
        if (expandedProjectKeys.contains(projectKey)) {
            expandedProjectKeys.remove(projectKey)
        } else {
            expandedProjectKeys.add(projectKey)
        }
        // The row is found with indexOf, which uses the response class's equals.
        notifyItemChanged(projects.indexOf(project))
    }

    // 展开状态的键：有项目 id 时用 id，否则用项目名
    private fun buildProjectKey(project: MatchEliminationProjectResponse): String {
        return buildString {
            // Positive ids give keys like id:12; other projects are keyed by name, so two such
            // projects with the same name share one expansion state.
            if (project.projectId > 0L) {
                append("id:")
                append(project.projectId)
            } else {
                append("name:")
                append(project.projectName)
            }
        }
    }
}

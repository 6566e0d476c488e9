/*
 * Shows a MatchJudgeGrid store as RecyclerView cells, reading every row and the row count from the
 * store by position so the adapter keeps no list of its own. Each bind turns the row's plan, which
 * may be null, into a MatchJudgeGridPresentation and writes it into the data-binding layout. A
 * bind carrying the "match_judge_score_status" payload rewrites only the background, team names,
 * score and winner icon, and leaves the title and member labels as they were. A click reads the
 * holder's position at click time and passes that row's plan id to onPlanClick.
 */
package com.tordario.match.ui.grid

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.match.databinding.MatchItemJudgePlanItemListBinding
import com.tordario.match.ui.bindRankText
import com.tordario.resources.R

class MatchJudgeGridAdapter(
    private val store: MatchJudgeGrid,
    private val onPlanClick: (Long) -> Unit
) :
    RecyclerView.Adapter<DataBindingHolder<MatchItemJudgePlanItemListBinding>>() {

    init {
        // Stable ids let RecyclerView match holders to rows across notify calls, so getItemId must
        // return a distinct value for each row.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemJudgePlanItemListBinding> {
        val holder = DataBindingHolder<MatchItemJudgePlanItemListBinding>(
            com.tordario.match.R.layout.match_item_judge_plan_item_list,
            parent
        )
        // The listener is set once per holder, so the position is looked up on each click rather
        // than captured at bind time.
        holder.itemView.setOnClickListener {
            val position = holder.bindingAdapterPosition
            // NO_POSITION means the holder was removed or an adapter update is still pending, so
            // the click is dropped.
            if (position == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            // Rows without a plan ignore clicks.
            val plan = store.rowAt(position).plan ?: return@setOnClickListener
            onPlanClick(plan.planId)
        }
        return holder
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemJudgePlanItemListBinding>,
        position: Int
    ) {
        // The plan may be null here, so create also has to produce the presentation for an empty
        // cell.
        bindPlan(holder.binding, MatchJudgeGridPresentation.create(store.rowAt(position).plan))
    }

    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemJudgePlanItemListBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // If the key is present, only the partial bind runs, even when other payloads are also in
        // the list; otherwise super falls back to the full two-argument bind.
        if (payloads.contains("match_judge_score_status")) {
            bindPlanContent(holder.binding, MatchJudgeGridPresentation.create(store.rowAt(position).plan))
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemCount(): Int {
        return store.rowCount
    }

    override fun getItemId(position: Int): Long {
        // Rows without a plan get synthetic ids counted up from Long.MIN_VALUE
        return store.rowAt(position).plan?.planId ?: position.toLong() + Long.MIN_VALUE
    }

    override fun getItemViewType(position: Int): Int {
        // Both types inflate the same layout, but separate types keep empty and plan holders in
        // separate recycled pools.
        return if (store.rowAt(position).plan == null) VIEW_TYPE_EMPTY else VIEW_TYPE_PLAN
    }

    /**
     * The full bind sets the title and member labels and then runs the same content step that the
     * payload bind uses.
     */
    private fun bindPlan(binding: MatchItemJudgePlanItemListBinding, o: MatchJudgeGridPresentation) {
        binding.tvProjectTitle.text = o.projectTitle
        bindLabels(listOf(binding.tvTeam1Member1, binding.tvTeam1Member2, binding.tvTeam1Member3), o.team1Members)
        bindLabels(listOf(binding.tvTeam2Member1, binding.tvTeam2Member2, binding.tvTeam2Member3), o.team2Members)
        bindPlanContent(binding, o)
    }

    private fun bindLabels(
        views: List<TextView>,
        labels: List<String>
    ) {
        // Labels are matched to views by index, so extras beyond three are ignored and views with
        // no label are hidden; for example, two labels leave the third view GONE with empty text.
        views.forEachIndexed { index, view ->
            val label = labels.getOrNull(index)
            view.text = label.orEmpty()
            view.visibility = if (label == null) View.GONE else View.VISIBLE
        }
    }

    private fun bindPlanContent(binding: MatchItemJudgePlanItemListBinding, o: MatchJudgeGridPresentation) {
        binding.clContent.setBackgroundColor(
            ContextCompat.getColor(binding.clContent.context, o.backgroundColorRes)
        )
        binding.tvTeam1Name.bindRankText(o.team1Name)
        binding.tvTeam2Name.bindRankText(o.team2Name)
        // Each range is inclusive, but setSpan takes an exclusive end, hence last + 1; range 0..1
        // colours characters 0 and 1. A range outside scoreText makes setSpan throw.
        binding.tvScore.text = SpannableString(o.scoreText).apply {
            val color = ContextCompat.getColor(binding.tvScore.context, R.color.secondary_text_color)
            o.bigScoreRanges.forEach { range ->
                setSpan(
                    ForegroundColorSpan(color),
                    range.first,
                    range.last + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        alignIcon(
            binding = binding,
            team1Won = o.team1Won,
            team2Won = o.team2Won
        )
    }

    private fun alignIcon(
        binding: MatchItemJudgePlanItemListBinding,
        team1Won: Boolean,
        team2Won: Boolean
    ) {
        val layoutParams = binding.ivWinner.layoutParams as ConstraintLayout.LayoutParams
        // Both constraints are cleared first so that a recycled holder does not keep the side set
        // by its previous row.
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET
        // If both flags are true, team1 wins the `when` and the icon is anchored left.
        when {
            team1Won -> layoutParams.leftToLeft = com.tordario.match.R.id.iv_bg
            team2Won -> layoutParams.rightToRight = com.tordario.match.R.id.iv_bg
        }
        // Assigning the params back makes the view lay out again with the new constraint.
        binding.ivWinner.layoutParams = layoutParams
        binding.ivWinner.visibility = if (team1Won || team2Won) View.VISIBLE else View.GONE
    }

    private companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_PLAN = 1
    }
}

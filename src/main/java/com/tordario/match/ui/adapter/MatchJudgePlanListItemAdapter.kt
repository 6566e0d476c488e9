/*
 * Draws one row per time slot of a judge site plan. The list items are the plan's time strings,
 * and each one is looked up in sitePlan.plans to find the match at that time. loadPlan stores the
 * plan before submitting the times, so binding always reads the matching plan. A row shows a
 * background colour by play status, a project title with its group, both teams with their members
 * and points, and a win badge placed on the winner's side. findPendingPlan scans the same map for
 * a match that is not finished.
 */
package com.tordario.match.ui.adapter

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.DataBindingHolder
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.datamodel.MatchJudgeSitePlanItemViewModel
import com.tordario.match.bean.datamodel.MatchJudgeSitePlanViewModel
import com.tordario.match.databinding.MatchItemJudgePlanItemListBinding
import constants.EventStatusLabels
import constants.GroupNames

class MatchJudgePlanListItemAdapter : BaseQuickAdapter<String, DataBindingHolder<MatchItemJudgePlanItemListBinding>>(
    ArrayList()
) {
    /**
     * Set by loadPlan; while it is null, every row binds as empty.
     */
    var sitePlan: MatchJudgeSitePlanViewModel? = null
    override fun onBindViewHolder(
        holder: DataBindingHolder<MatchItemJudgePlanItemListBinding>,
        position: Int,
        item: String?
    ) {
        val sitePlanItem = sitePlan?.plans?.get(item)
        // With no match at this time, every field is cleared and the badge hidden, so a recycled
        // holder shows nothing from an earlier row.
        if (sitePlanItem == null) {
            holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.judge_second_color))
            holder.binding.tvProjectName.text = ""
            holder.binding.tvTeam1Name.text = ""
            holder.binding.layoutTeam1Members.removeAllViews()
            holder.binding.tvPoint1.text = ""
            holder.binding.tvTeam2Name.text = ""
            holder.binding.layoutTeam2Members.removeAllViews()
            holder.binding.tvPoint2.text = ""
            holder.binding.ivWin.setVisibleOrGone(false)
            return
        }

        // READY and any unknown status share the second colour; PLAYING uses the common colour and
        // FINISHED the first.
        when(sitePlanItem.playStatus){
            EventStatusLabels.READY->{
                holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.judge_second_color))
            }
            EventStatusLabels.PLAYING->{
                holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.judge_common_color))
            }
            EventStatusLabels.FINISHED->{
                holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context,R.color.judge_first_color))
            }
            else ->{
                holder.binding.itemLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.judge_second_color))
            }
        }


        // The project name is added only when planId is positive and a name exists. The group part
        // is added on its own test, so a title can hold only the group.
        val title = StringBuffer()

        if(sitePlanItem.planId > 0 && sitePlanItem.projectName !=null){
            title.append(sitePlanItem.projectName)
        }
        if(sitePlanItem.projectGroupId > 0){
            title.append("(${GroupNames.map()[sitePlanItem.projectGroupId]}组)")
        }
        holder.binding.tvProjectName.text = title
        holder.binding.tvTeam1Name.text = sitePlanItem.getTeam1_2()
        // Member views are cleared before adding, so rebinding does not stack names from an
        // earlier row. Each member gets a single-line TextView that auto-sizes among 7, 9 and 12
        // sp.
        holder.binding.layoutTeam1Members.removeAllViews()
        sitePlanItem.team1?.members?.forEach { memberItem ->
            holder.binding.layoutTeam1Members.addView(TextView(context).apply {
                // Team 1 names are aligned to the end and centred vertically; team 2 names keep
                // the default gravity.
                gravity = Gravity.END or Gravity.CENTER_VERTICAL
                setTextColor(ResUtils.getColor(R.color.black))
                textSize = 12f
                maxLines = 1
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                setAutoSizeTextTypeUniformWithPresetSizes(
                    intArrayOf(7, 9, 12),
                    TypedValue.COMPLEX_UNIT_SP
                )
                text = memberItem
            })
        }
        // A missing team or point shows as blank text rather than null.
        holder.binding.tvPoint1.text = sitePlanItem.team1?.point?.toString() ?: ""
        holder.binding.tvTeam2Name.text = sitePlanItem.getTeam2_2()
        holder.binding.layoutTeam2Members.removeAllViews()
        sitePlanItem.team2?.members?.forEach { memberItem ->
            holder.binding.layoutTeam2Members.addView(TextView(context).apply {
                setTextColor(ResUtils.getColor(R.color.black))
                textSize = 12f
                maxLines = 1
                setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
                setAutoSizeTextTypeUniformWithPresetSizes(
                    intArrayOf(7, 9, 12),
                    TypedValue.COMPLEX_UNIT_SP
                )
                text = memberItem
            })
        }
        holder.binding.tvPoint2.text = sitePlanItem.team2?.point?.toString() ?: ""


        val layoutParams = holder.binding.ivWin.layoutParams as ConstraintLayout.LayoutParams
        holder.binding.ivWin.setVisibleOrGone(true)
        // 重置约束
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.UNSET
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.UNSET

        // Both sides were cleared above, so a reused holder never keeps the previous winner's
        // side. A team 1 win pins the badge to iv_bg's left and a team 2 win to its right;
        // anything else hides it. Reassigning layoutParams makes the new constraint take effect.
        if(sitePlanItem.team1?.teamId == sitePlanItem.winTeamId){

            layoutParams.leftToLeft = R.id.iv_bg
            holder.binding.ivWin.layoutParams = layoutParams
        }else if(sitePlanItem.team2?.teamId ==sitePlanItem.winTeamId){
            layoutParams.rightToRight = R.id.iv_bg
            holder.binding.ivWin.layoutParams = layoutParams
        }else{
            holder.binding.ivWin.setVisibleOrGone(false)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): DataBindingHolder<MatchItemJudgePlanItemListBinding> {
        return DataBindingHolder(R.layout.match_item_judge_plan_item_list, parent)
    }

    /**
     * Returns the first plan, in the map's iteration order, whose status is not FINISHED, so
     * READY, PLAYING and unknown statuses all count. It returns null when no plan is loaded, the
     * map is null, or every plan is finished.
     */
    fun findPendingPlan(): MatchJudgeSitePlanItemViewModel? {
        sitePlan?.let { sitePlanViewModel ->
            sitePlanViewModel.plans?.forEach { planItem->
                if(planItem.value.playStatus !=EventStatusLabels.FINISHED ){
                    return planItem.value
                }
            }
            return null
        }
        return null
    }

    /**
     * The plan is stored before the list is submitted, so rows bound for the new times look up the
     * new plan.
     */
    fun loadPlan(data: MatchJudgeSitePlanViewModel) {
        sitePlan = data
        submitList(data.times)
    }
}

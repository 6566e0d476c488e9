/*
 * Fragment for the per-project rules step of creating a match event. A SportProjectHolder keeps
 * the base request and the project list. That list is read once into teams and shared with the
 * adapter, so counters, presets, adds and deletes change items in place and then notify the
 * adapter. The request arrives through bindRequest or from the saved bundle. submit checks every
 * project before calling presenter.createEvent, and createdSuccess passes the result to the host
 * activity.
 */
package com.tordario.match.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.tordario.match.R
import com.tordario.match.bean.request.MatchCreateEventRequest
import com.tordario.match.bean.response.OrderResponse
import com.tordario.match.databinding.MatchFragmentCreateEventRuleBinding
import com.tordario.match.inject.FragmentComponent
import com.tordario.match.inject.MFragment
import com.tordario.match.ui.activity.MatchCreatedActivity
import com.tordario.match.ui.adapter.MatchCreateEventTeamAdapter
import com.tordario.match.ui.presenter.MatchEventRulePresenter

class MatchCreateRuleFragment : MFragment<MatchEventRulePresenter, MatchFragmentCreateEventRuleBinding>(),
    MatchEventRulePresenter.View {

    private val ruleData = SportProjectHolder()
    /**
     * The same list object is given to the adapter and later assigned to the request on submit, so
     * every edit here is seen by both.
     */
    private val teams = ruleData.sportProjects
    private val teamAdapter = MatchCreateEventTeamAdapter(teams)

    override fun setupFragmentComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createdSuccess(orderResponse: OrderResponse) {
        // The host must be a MatchCreatedActivity; any other host makes this cast throw.
        val activity = requireActivity() as MatchCreatedActivity
        activity.onOrderCreated(orderResponse)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On first creation the bundle is null, so bind receives null for both the request and the
        // projects.
        val request = savedInstanceState?.getSerializable(KEY_REQUEST) as? MatchCreateEventRequest
        // Saved entries that are not CreateTeamBean are dropped, so a bad entry shortens the list
        // instead of failing.
        val projects = (savedInstanceState?.getSerializable(KEY_PROJECTS) as? ArrayList<*>)
            ?.mapNotNull { it as? MatchCreateEventRequest.CreateTeamBean }
        ruleData.bind(request, projects)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        ruleData.request?.let { outState.putSerializable(KEY_REQUEST, it) }
        // A new ArrayList is stored so the bundle gets a serializable snapshot, not the live list.
        outState.putSerializable(KEY_PROJECTS, ArrayList(teams))
        super.onSaveInstanceState(outState)
    }

    override fun getLayoutId(): Int = R.layout.match_fragment_create_event_rule

    override fun initData() {
        binding?.sportNameText?.text = ruleData.request?.sportName
        loadPresetsForSport()
        binding?.apply {
            rv.layoutManager = LinearLayoutManager(context)
            rv.adapter = teamAdapter
            // Without an animator, notifyItemChanged redraws the row in place with no change
            // animation.
            rv.itemAnimator = null
            addTypeText.setOnClickListener { onAddTeamClick(it) }
        }
        teamAdapter.addOnItemChildClickListener(R.id.iv_male_plus) { _, _, position ->
            teams.getOrNull(position)?.let {
                // Each counter is clamped to 0..5, so plus at 5 stays 5 and subtract at 0 stays 0.
                it.limitMale = (it.limitMale + 1).coerceAtMost(5)
                teamAdapter.notifyItemChanged(position)
            }
        }
        teamAdapter.addOnItemChildClickListener(R.id.iv_male_subtract) { _, _, position ->
            teams.getOrNull(position)?.let {
                it.limitMale = (it.limitMale - 1).coerceAtLeast(0)
                teamAdapter.notifyItemChanged(position)
            }
        }
        teamAdapter.addOnItemChildClickListener(R.id.iv_female_plus) { _, _, position ->
            teams.getOrNull(position)?.let {
                it.limitFemale = (it.limitFemale + 1).coerceAtMost(5)
                teamAdapter.notifyItemChanged(position)
            }
        }
        teamAdapter.addOnItemChildClickListener(R.id.iv_female_subtract) { _, _, position ->
            teams.getOrNull(position)?.let {
                it.limitFemale = (it.limitFemale - 1).coerceAtLeast(0)
                teamAdapter.notifyItemChanged(position)
            }
        }
        teamAdapter.addOnItemChildClickListener(R.id.iv_delete_item, this@MatchCreateRuleFragment::onDeleteTeamClick)
    }

    private fun loadPresetsForSport() {
        val request = ruleData.request
        teamAdapter.presets = MatchProjectPreset.findPresets(
            request?.sportCode,
            request?.sportType
        )
        // A preset overwrites the chosen row's fields, and a stale position outside the list is
        // ignored.
        teamAdapter.presetSelectedListener = { position, preset ->
            teams.getOrNull(position)?.let {
                preset.applyTo(it)
                teamAdapter.notifyItemChanged(position)
            }
        }
    }

    fun hasBaseRequest(): Boolean {
        return ruleData.request != null
    }

    fun submit(): Boolean {
        // Without a base request, a toast is shown and false is returned.
        val request = ruleData.request ?: return showValidationError("赛事基础信息已失效，请返回上一步重新确认")
        // The return exits submit itself, so only the first invalid project shows a toast.
        teams.forEachIndexed { index, item ->
            if (!validateTeam(item, index)) return false
        }
        request.sportProject = teams
        presenter.createEvent(request)
        // True only means the request was sent; success arrives later through createdSuccess.
        return true
    }

    /**
     * Presets depend on sportCode and sportType, so they are reloaded and every row is refreshed
     * for the new request.
     */
    fun bindRequest(request: MatchCreateEventRequest) {
        ruleData.bindRequest(request)
        loadPresetsForSport()
        teamAdapter.notifyDataSetChanged()
        binding?.sportNameText?.text = request.sportName
    }

    private fun onAddTeamClick(view: View) {
        // A new project is added only when the last one is valid; with two projects, index 1 is
        // checked and shown as project 2.
        if (!validateTeam(teams.last(), teams.lastIndex)) return
        teams.add(MatchCreateEventRequest.CreateTeamBean())
        teamAdapter.notifyItemInserted(teams.lastIndex)
        binding?.rv?.scrollToPosition(teams.lastIndex)
    }

    // The first project can never be removed
    private fun onDeleteTeamClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (position <= 0 || position >= teams.size) return
        teams.removeAt(position)
        teamAdapter.notifyItemRemoved(position)
        // Later rows are rebound with their new positions; removing position 1 of 4 rebinds 2 rows
        // starting at 1.
        teamAdapter.notifyItemRangeChanged(position, teams.size - position)
    }

    private fun showValidationError(message: String): Boolean {
        showToast(message)
        return false
    }

    /**
     * Rules are checked in order and the first failure shows its toast: a non-blank name, a male
     * or female limit above 0, a team limit above 0, a fee above 0, and ageMin not above ageMax.
     */
    private fun validateTeam(item: MatchCreateEventRequest.CreateTeamBean, index: Int): Boolean {
        val label = "项目 ${index + 1}"
        return when {
            item.projectName.isNullOrBlank() -> showValidationError("$label：请输入项目名称")
            item.limitMale == 0 && item.limitFemale == 0 -> showValidationError("$label：至少设置 1 名主力队员")
            item.limitProject <= 0 -> showValidationError("$label：报名队伍上限必须大于 0")
            item.entryFee <= 0 -> showValidationError("$label：报名费用必须大于 0")
            // The ages are compared only when both are set, so a single bound always passes.
            item.ageMin != null && item.ageMax != null && item.ageMin!! > item.ageMax!! ->
                showValidationError("$label：年龄下限不能大于年龄上限")
            else -> true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun lazyLoad() {

    }

    companion object {
        private const val KEY_REQUEST = "create_request"
        private const val KEY_PROJECTS = "create_projects"

        /**
         * The fragment takes no arguments; its request comes later through bindRequest or the
         * saved state.
         */
        fun newInstance(): MatchCreateRuleFragment = MatchCreateRuleFragment()
    }
}

/*
 * Shows one sport's detail screen: a header, a six-tab pager of fragments for that sport, and a
 * sign-up bar for picking a project and starting registration. initData wires the tabs, pager and
 * click handlers, draws the sign-up button from the launch status, then asks the presenter to load
 * the detail. getDataSuccess then updates the shared status, capabilities and project list. It
 * redraws the button and the project texts from that shared state. The sign-up button's colour and
 * enabled state and the registration click all go through RolePermissions.canRegister with the
 * current sportStatus and capabilities, so both must be updated together before updateSignUpButton
 * runs.
 */
package com.tordario.match.ui.activity

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.match.R
import com.tordario.match.bean.response.DetailInfoBean
import com.tordario.match.bean.response.MatchDetailResponse.ProjectInfoBean
import com.tordario.match.databinding.MatchActivityDetailBinding
import com.tordario.match.databinding.MatchIndicatorDetailTabBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.RolePermissions
import com.tordario.match.ui.fragment.MatchFragment
import com.tordario.match.ui.fragment.MatchProcedureFragment
import com.tordario.match.ui.fragment.MatchResultFragment
import com.tordario.match.ui.fragment.MatchScheduleFragment
import com.tordario.match.ui.fragment.MatchTeamFragment
import com.tordario.match.ui.fragment.MatchVenueFragment
import com.tordario.match.ui.pop.MatchSignTypePop
import com.tordario.match.ui.presenter.MatchDetailPresenter
import com.lxj.xpopup.XPopup
import kotlin.jvm.JvmField
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@Route(name = "赛事详情", path = "/match/MatchDetailActivity")
class MatchDetailActivity : MActivity<MatchDetailPresenter, MatchActivityDetailBinding>(), MatchDetailPresenter.View{
    companion object{
        private const val NO_STATUS = -1
        private const val STATUS_OPEN = 1

        /**
         * Passes sportStatus as-is, so callers that omit it launch with NO_STATUS and leave the
         * status to be settled when the detail loads.
         */
        fun start(context: Context?,sportId: Long,sportStatus: Int = NO_STATUS) {
            ARouter.getInstance()
                .build("/match/MatchDetailActivity")
                .withLong("sport_id",sportId)
                .withInt("sport_status",sportStatus)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * ARouter writes this from the route extra. It must be set before any fragment below is first
     * touched, since each lazy fragment captures it on creation.
     */
    @Autowired(name = "sport_id")
    @JvmField
    var sportId: Long = 0

    /**
     * Starts as the launch value and is overwritten in getDataSuccess with the value
     * RolePermissions.resolveStatus picks from it and the response.
     */
    @Autowired(name = "sport_status")
    @JvmField
    var sportStatus: Int = NO_STATUS

    /**
     * Null until the detail loads, so the first updateSignUpButton call in initData checks with no
     * capabilities.
     */
    private var capabilities: List<String>? = null
    var selectedProject: ProjectInfoBean? = null
    /**
     * The same list instance is handed to MatchSignTypePop, and popup positions index into it, so
     * it must only be refilled in place, never replaced.
     */
    private val projectList = arrayListOf<ProjectInfoBean>()

    /**
     * For example min 8 and max 12 give the two-number form, min 8 alone gives the open-ended
     * upper form, and neither gives null, which drops the second title line.
     */
    private fun formatAgeRange(project: ProjectInfoBean?): String? {
        val min = project?.ageMin
        val max = project?.ageMax
        return when {
            min != null && max != null -> "(${min}-${max}岁)"
            min != null -> "(${min}岁以上)"
            max != null -> "(${max}岁以下)"
            else -> null
        }
    }

    /**
     * Bolds the name and shrinks and colours the age line. A null project gives an empty, unstyled
     * text.
     */
    private fun buildProjectTitle(project: ProjectInfoBean?): CharSequence {
        val name = project?.projectName.orEmpty()
        val age = formatAgeRange(project)
        val text = if (age == null) name else "$name\n$age"
        return SpannableString(text).apply {
            if (name.isNotEmpty()) {
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    name.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // The age range sits on the second line, after the name and the line break
            if (age != null) {
                // Skips the newline. With name "U12", start is 4, so both spans cover only the age
                // text.
                val start = name.length + 1

                setSpan(
                    ForegroundColorSpan(ResUtils.getColor(com.tordario.resources.R.color.primary_color)),
                    start,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                setSpan(
                    RelativeSizeSpan(0.78f),
                    start,
                    text.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * A null project shows a limit of 0 teams and a fee of 0.
     */
    private fun buildProjectDetail(project: ProjectInfoBean?): String {
        val teamLimit = project?.limitTeam ?: 0
        val fee = project?.entryFee ?: 0.0
        // Whole amounts are shown without decimals
        val feeText = if (fee % 1.0 == 0.0)
            // For example 50.0 prints as 50, while 50.5 stays 50.5.
            fee.toInt().toString()
        else
            fee.toString()
        return "报名上限:${teamLimit}队\n报名费:${feeText}元"
    }

    /**
     * Only the look and enabled state change here; the click handler checks permission again on
     * its own.
     */
    private fun updateSignUpButton() {
        val canRegister = RolePermissions.canRegister(sportStatus, capabilities)

        mBinding.tvCompetitionLocation.apply {
            isEnabled = canRegister

            setBackgroundColor(
                ResUtils.getColor(
                    if (canRegister) com.tordario.resources.R.color.primary_color
                    else com.tordario.resources.R.color.ui_disabled_content
                )
            )
        }
    }

    /**
     * Each lazy fragment is built on first access, which happens in initData's fragmentList.
     * getDataSuccess reuses that same matchFragment instance.
     */
    private val matchFragment by lazy { MatchFragment.newInstance(sportId = sportId) }
    private val teamFragment by lazy { MatchTeamFragment.newInstance(sportId = sportId) }
    private val procedureFragment by lazy { MatchProcedureFragment.newInstance(sportId = sportId) }
    private val scheduleFragment by lazy { MatchScheduleFragment.newInstance(sportId = sportId) }
    private val venueFragment by lazy { MatchVenueFragment.newInstance(sportId = sportId) }
    private val resultFragment by lazy { MatchResultFragment.newInstance(sportId = sportId) }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun getLayoutId(): Int = R.layout.match_activity_detail

    override fun initData() {

        // Adds the status bar height to the header's own top margin. Running this twice would add
        // it twice.
        val headerLp = mBinding.header.layoutParams as ConstraintLayout.LayoutParams

        val lp = mBinding.header.layoutParams as? ViewGroup.MarginLayoutParams

        headerLp.setMargins(
            lp?.leftMargin ?: 0,
            ImmersionBar.getStatusBarHeight(this) + (lp?.topMargin ?: 0),
            lp?.rightMargin ?: 0,
            lp?.bottomMargin ?: 0
        )

        val titleList: List<String> = listOf(
            ResUtils.getString(R.string.match_detail_item_event),
            ResUtils.getString(R.string.match_detail_item_procedure),
            ResUtils.getString(R.string.match_detail_item_team),
            ResUtils.getString(R.string.match_detail_item_schedule),
            ResUtils.getString(R.string.match_detail_item_venue),
            ResUtils.getString(R.string.match_detail_item_result)
        )
        // Must stay index-aligned with titleList, since tab index i switches the pager to page i.
        val fragmentList: MutableList<Fragment> = mutableListOf(
            matchFragment,
            procedureFragment,
            teamFragment,
            scheduleFragment,
            venueFragment,
            resultFragment
        )

        val commonNavigator = CommonNavigator(this)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)
                val commonLabel = MatchIndicatorDetailTabBinding.inflate(LayoutInflater.from(context), null, false)
                commonPagerTitleView.contentView = commonLabel.root
                // Marks the first tab selected up front, matching the pager's starting page.
                if (index == 0){
                    commonLabel.tabText.isSelected = true
                }
                commonLabel.tabText.text = titleList[index]
                commonPagerTitleView.onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                    override fun onSelected(index: Int, totalCount: Int) {
                        commonLabel.tabText.isSelected = true
                    }
                    override fun onDeselected(index: Int, totalCount: Int) {
                        commonLabel.tabText.isSelected = false
                    }
                    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
                }

                // The sign-up bar only belongs to the first tab
                commonPagerTitleView.setThrottledClick {
                    // Tab clicks are the only way to change pages, since swiping is turned off
                    // below.
                    mBinding.viewPager.currentItem = index
                    mBinding.clSignUp.setVisibleOrGone(index == 0)
                }

                return commonPagerTitleView
            }

            // Returning null means no indicator is drawn; the selected look comes only from the
            // tab text's selected state.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }


        mBinding.indicator.navigator = commonNavigator
        mBinding.indicator.bindViewPager2(mBinding.viewPager)
        // Swipes are blocked so clSignUp visibility, which is set only in the tab click, stays in
        // step with the shown page.
        mBinding.viewPager.isUserInputEnabled = false
        // Keeps all six pages alive after first load instead of rebuilding them when they leave
        // the screen.
        mBinding.viewPager.offscreenPageLimit = fragmentList.size
        mBinding.viewPager.adapter = ViewPager2Adapter(this, fragmentList)

        // Opens sign-in only when registration is allowed and a project is chosen; otherwise the
        // click does nothing.
        mBinding.tvCompetitionLocation.setThrottledClick {
            if (RolePermissions.canRegister(sportStatus, capabilities)) {
                selectedProject?.let {
                    MatchSignInActivity.launch(context, sportId, it)
                }
            }
        }

        // Shows the toast only when the status is STATUS_OPEN but canRegister still refuses.
        mBinding.clSignUp.setThrottledClick {
            if (sportStatus == STATUS_OPEN) {
                if (!RolePermissions.canRegister(sportStatus, capabilities)) {
                    showToast("该运动暂未开放报名")
                }
            }
        }

        // Draws the button from the launch status before any response arrives.
        updateSignUpButton()

        mBinding.tvProjectName.setThrottledClick {
            XPopup.Builder(context).asCustom(MatchSignTypePop(context, projectList).apply {
                // A null position closes without a choice, leaving the current project and texts
                // unchanged.
                onSelectNumListener = { position ->
                    if (position != null) {
                        val project = projectList[position]
                        selectedProject = project
                        mBinding.tvProjectName.text = buildProjectTitle(project)
                        mBinding.nowTeamText.text = buildProjectDetail(project)
                    }
                }
            }).show()
        }

        // The result comes back through getDataSuccess, or through onFailed, which leaves the
        // screen as set up here.
        presenter.loadDetail(sportId)
    }

    override fun setupActivityComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onFailed(message: String?) = Unit

    override fun getDataSuccess(response: DetailInfoBean) {
        // The status is settled before updateSignUpButton, which reads both fields.
        sportStatus = RolePermissions.resolveStatus(sportStatus, response.status)
        capabilities = response.capabilities
        updateSignUpButton()
        // A name that is null or blank after trimming falls back to the generic detail title.
        mBinding.header.setTitle(response.name?.trim().orEmpty()
            .ifBlank { ResUtils.getString(R.string.match_detail) })

        matchFragment.upData(response)

        // Refilled in place so any popup holding the list sees the new projects.
        projectList.clear()
        projectList.addAll(response.projectInfoBeans.orEmpty())
        // Resets the choice to the first project on every load. An empty list gives null, and both
        // texts fall back to their empty defaults.
        selectedProject = projectList.firstOrNull()
        mBinding.tvProjectName.text = buildProjectTitle(selectedProject)
        mBinding.nowTeamText.text = buildProjectDetail(selectedProject)
    }
}

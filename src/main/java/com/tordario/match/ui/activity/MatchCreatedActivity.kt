/*
 * Hosts a two-step match-creation flow in a ViewPager2: a data page and a rule page. Next
 * validates the data page and hands its request to the rule page. Commit submits from the rule
 * page, and a created order opens payment. Every page change runs onStepChanged, which can send
 * the user back to the data page when the rule page lacks its base request. The buttons and step
 * indicator are always redrawn from the current position.
 */
package com.tordario.match.ui.activity

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.UserManager
import com.tordario.basic.router.AppRouter
import com.tordario.basic.widget.adapter.StablePagerPage
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.match.R
import com.tordario.match.bean.response.OrderResponse
import com.tordario.match.databinding.MatchActivityCreatedEventBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.dialog.MatchCreateProjectHelpSheet
import com.tordario.match.ui.fragment.MatchCreateFragment
import com.tordario.match.ui.fragment.MatchCreateRuleFragment
import com.tordario.match.ui.presenter.MatchCreatedEventPresenter

/**
 * The route path must stay identical to the string that Launcher.start builds.
 */
@Route(name = "创建比赛", path = "/match/MatchCreatedActivity")
class MatchCreatedActivity : MActivity<MatchCreatedEventPresenter, MatchActivityCreatedEventBinding>() {

    private lateinit var dataFragment: MatchCreateFragment

    private lateinit var ruleFragment: MatchCreateRuleFragment

    /**
     * Passes the order's sportId and money to the payment screen, then finishes so that backing
     * out of payment skips this form.
     */
    fun onOrderCreated(data: OrderResponse) {
        MatchPayActivity.navigateToCreate(this, data.sportId, data.money)
        finish()
    }

    /**
     * On the rule page the back press moves to the data page and returns false. On the data page
     * it returns true.
     */
    override fun isBackPressEnabled(): Boolean {
        if (mBinding.viewPager.currentItem == 1) {
            goToStep(0)
            return false
        }
        return true
    }

    override fun getLayoutId(): Int = R.layout.match_activity_created_event

    override fun initData() {
        // Reuse a fragment restored by the fragment manager, otherwise create a new one
        dataFragment = dataPageKey.resolveOrCreateFragment({ tag ->
            supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
                require(fragment is MatchCreateFragment) { "Unexpected fragment type for the create-data page" }
                fragment
            }
        }) { MatchCreateFragment.newInstance() }
        ruleFragment = rulePageKey.resolveOrCreateFragment({ tag ->
            supportFragmentManager.findFragmentByTag(tag)?.let { fragment ->
                require(fragment is MatchCreateRuleFragment) { "Unexpected fragment type for the create-rule page" }
                fragment
            }
        }) { MatchCreateRuleFragment.newInstance() }
        val fragments = mutableListOf<Fragment>(dataFragment, ruleFragment)
        // Swiping is off, so steps change only through the buttons and the title bar, and Next's
        // validation cannot be skipped.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter = ViewPager2Adapter(this, fragments, listOf(dataPageKey, rulePageKey))
        // With the limit equal to the page count (2), both fragments stay alive, so the rule
        // fragment keeps its bound request while the data page is shown.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onStepChanged(position)
            }
        })

        applyButtonBackgrounds()
        // Draws the buttons and indicator for the page already shown, before any page change is
        // reported.
        onStepChanged(mBinding.viewPager.currentItem)

        mBinding.cbNext.setThrottledClick {
            // A null result leaves the user on step 0. Otherwise the request is bound before the
            // move, so onStepChanged sees it on arrival.
            dataFragment.validateRequest()?.let { request ->
                ruleFragment.bindRequest(request)
                goToStep(1)
            }
        }

        mBinding.cbBack.setThrottledClick { goToStep(0) }
        mBinding.cbCommit.setThrottledClick {
            // With no base request, Commit does not submit; it shows the toast and returns to step
            // 0.
            if (ruleFragment.hasBaseRequest()) {
                ruleFragment.submit()
            } else {
                resetToDataStep()
            }
        }

        // The title-bar back arrow mirrors isBackPressEnabled: it goes to step 0 from the rule
        // page and finishes from the data page.
        mBinding.titleBar.setBackListener {
            if (mBinding.viewPager.currentItem == 1) {
                goToStep(0)
            } else {
                finish()
            }
        }
        setupHelpButton()
    }

    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    private fun applyButtonBackgrounds() {
        mBinding.cbNext.background = ContextCompat.getDrawable(this, R.drawable.match_create_primary_button_bg)
        mBinding.cbCommit.background = ContextCompat.getDrawable(this, R.drawable.match_create_primary_button_bg)
    }

    private fun setupHelpButton() {
        val helpButton = mBinding.titleBar.mBinding.ivMore
        val size = helpButton.resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_44)
        val padding = helpButton.resources.getDimensionPixelSize(com.tordario.resources.R.dimen.dp_12)

        // Reassigning layoutParams makes the view pick up the new square size. The icon is then
        // drawn inside that square minus the padding on each side.
        helpButton.layoutParams = helpButton.layoutParams.apply {
            width = size
            height = size
        }
        helpButton.setPadding(padding, padding, padding, padding)
        helpButton.setImageResource(android.R.drawable.ic_menu_help)
        helpButton.contentDescription = getString(R.string.match_create_project_help_open)
        helpButton.setOnClickListener {
            MatchCreateProjectHelpSheet.show(supportFragmentManager)
        }
    }

    private fun onStepChanged(position: Int) {
        val decision = StepPlanner.planStep(position, ruleFragment.hasBaseRequest())
        // When the planner flags a missing request, the step it returned is ignored and the flow
        // resets to the data page.
        if (decision.shouldNotifyMissingRequest) {
            resetToDataStep()
            return
        }
        updateButtons(decision.step)
    }

    private fun resetToDataStep() {
        // The toast says the match's basic info is no longer valid and asks the user to go back
        // and confirm it again.
        showToast("赛事基础信息已失效，请返回上一步重新确认")
        // Jumps without animation and redraws for position 0 directly rather than waiting for the
        // page callback.
        mBinding.viewPager.setCurrentItem(0, false)
        updateButtons(0)
    }

    private fun updateButtons(position: Int) {
        val isFirstStep = position == 0
        mBinding.cbNext.setVisibleOrGone(isFirstStep)
        mBinding.llNextPageBtn.setVisibleOrGone(!isFirstStep)
        updateStepIndicator(position)
    }

    private fun goToStep(position: Int) {
        // Buttons are redrawn right away. The page callback then redraws them again through
        // onStepChanged.
        mBinding.viewPager.setCurrentItem(position, true)
        updateButtons(position)
    }

    private fun updateStepIndicator(position: Int) {
        val primaryColor = ContextCompat.getColor(this, com.tordario.resources.R.color.primary_color)
        val secondaryColor = ContextCompat.getColor(this, com.tordario.resources.R.color.secondary_text_color)
        val whiteColor = ContextCompat.getColor(this, R.color.white)
        val activeDrawable = ContextCompat.getDrawable(this, R.drawable.match_create_step_active)
        val inactiveDrawable = ContextCompat.getDrawable(this, R.drawable.match_create_step_inactive)

        // Only the current step gets the active drawable and white number text; the other step
        // uses the inactive drawable and secondary text.
        mBinding.tvStepOne.background = if (position == 0) activeDrawable else inactiveDrawable
        mBinding.tvStepTwo.background = if (position == 1) activeDrawable else inactiveDrawable

        mBinding.tvStepOne.setTextColor(if (position == 0) whiteColor else secondaryColor)
        mBinding.tvStepTwo.setTextColor(if (position == 1) whiteColor else secondaryColor)
        mBinding.tvStepOneLabel.setTextColor(if (position == 0) primaryColor else secondaryColor)
        mBinding.tvStepTwoLabel.setTextColor(if (position == 1) primaryColor else secondaryColor)
        // The divider takes the primary colour only on step 2, showing step 1 as done.
        mBinding.stepDivider.setBackgroundColor(
            if (position == 1) primaryColor else ContextCompat.getColor(this, com.tordario.resources.R.color.border_light_color)
        )
        // Position 0 reads "step 1 of 2" and position 1 reads "step 2 of 2".
        mBinding.tvStepProgress.text = "第 ${position + 1} 步，共 2 步"
    }

    companion object Launcher {
        /**
         * These keys are passed to the adapter in page order and are also used to find or create
         * each page's fragment, so data is 0 and rule is 1.
         */
        private val dataPageKey = StablePagerPage(0L)
        private val rulePageKey = StablePagerPage(1L)

        fun start(context: Context) {
            // A logged-out user is sent to the login screen instead, and the create screen is not
            // opened by this call.
            if (UserManager.isLoggedIn()) {
                ARouter.getInstance()
                    .build("/match/MatchCreatedActivity")
                    .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                    .navigation(context)
            } else {
                AppRouter.openLogin(context)
            }
        }
    }
}

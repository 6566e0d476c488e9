/*
 * Shows the family square. It holds two FamilyListFragment pages, created with 0 and 1, in a
 * ViewPager2 linked to a text tab indicator, plus a button that opens FamilyProfileActivity with
 * null. The index extra is filled by the ARouter injector before initView, and plant turns it into
 * the starting page.
 */
package com.tordario.message.ui.activity.family

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.bindViewPager2
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setupTextTitles
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.ViewPager2Adapter
import com.tordario.message.R
import com.tordario.message.databinding.MessageActivityFamilyGroundBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.fragment.family.FamilyListFragment

/**
 * @Description: [FamilyGroundActivity] 家族广场
 */
@Route(name = "家族广场", path = "/message/FamilyGroundActivity")
class FamilyGroundActivity : MActivity<ContractPresenter, MessageActivityFamilyGroundBinding>() {

	/**
	 * Filled from the "index" extra; an empty value means no starting page is requested.
	 */
	@JvmField
	@Autowired
	var index: String = ""

	override fun initImmersionBar() {
		ImmersionBar.with(this)
			.statusBarDarkFont(false, 0.2f)
			.fitsSystemWindows(true)
			.transparentStatusBar()
			.init()
	}

	override fun getLayoutId(): Int {
		return R.layout.message_activity_family_ground
	}

	override fun initView() {
		// Adds the status bar height to the header's top margin so the header sits below the
		// transparent status bar.
		mBinding.headerView.let {
			val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
			val leftMargin: Int = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
			val topMargin =
				(it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
			val bottomMargin =
				(it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
			layoutParams.setMargins(
				leftMargin,
				ImmersionBar.getStatusBarHeight(this@FamilyGroundActivity) + topMargin,
				layoutParams.rightMargin,
				bottomMargin
			)
		}
		// Titles and fragments are paired by position, so both lists must keep the same order and
		// length.
		val titles = listOf(
			ResUtils.getString(R.string.message_family_recommend),
			ResUtils.getString(R.string.message_family_new)
		)
		val fragments =
			listOf<Fragment>(FamilyListFragment.newInstance(0), FamilyListFragment.newInstance(1))
		// Tapping a title switches the pager, and bindViewPager2 below keeps the indicator in step
		// when the pager is swiped.
		setupTextTitles(
			mBinding.indicator,
			titles,
			adjustMode = false,
			indicatorColor = ResUtils.getColor(R.color.family_indicator_color)
		) {
			mBinding.viewPager.currentItem = it
		}
		mBinding.indicator.bindViewPager2(mBinding.viewPager)
		// With two fragments, this keeps both pages alive when they are offscreen.
		mBinding.viewPager.offscreenPageLimit = fragments.size
		mBinding.viewPager.adapter = ViewPager2Adapter(this, fragments.toMutableList())

		// Runs after the adapter is set, so the chosen item applies to a pager that already has
		// pages.
		if (index.isNotEmpty()) {
			mBinding.viewPager.currentItem = plant(index)
		}

		// 创建家族
		mBinding.qbCreateFamily.setThrottledClick {
			FamilyProfileActivity.start(this, null)
		}
	}

	/**
	 * 根据index判断tab索引
	 *
	 * @param index
	 * @return index 为 [ASSOCIATION_TYPE] 时返回 2，否则返回 0
	 */
	private fun plant(index: String): Int {
		// Example: "association" gives 2, and any other text, such as "abc", gives 0.
		return when (index) {
			ASSOCIATION_TYPE -> 2
			else -> 0
		}
	}

	override fun initData() {
	}

	override fun injectComponent(component: ActivityComponent) {
		component.inject(this)
	}

	override fun isSwipeBackEnabled(): Boolean {
		return false
	}

	companion object {
		const val ASSOCIATION_TYPE: String = "association"

		/**
		 * 跳转到家族广场页
		 */
		fun navigate(
			context: Context?,
			index: String = "",
		) {
			// The default "" leaves the pager on its first page.
			ARouter.getInstance().build("/message/FamilyGroundActivity")
				.withString("index", index)
				.navigation(context)
		}
	}
}

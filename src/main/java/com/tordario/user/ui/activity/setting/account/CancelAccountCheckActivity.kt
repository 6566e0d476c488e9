/*
 * Shows the results of the account-cancellation pre-checks and lets the user go on to
 * verification. initData sets up the list and the Next button and then asks CancelCheckPresenter
 * for the checks. The presenter answers through the View callbacks onDataSuccess or onDataFailed.
 * checkItems is the same list the adapter was built with, so results are copied into it in place
 * and the adapter is notified. The screen sits between CancelAccountHintActivity and
 * CancelAccountVerifyActivity.
 */
package com.tordario.user.ui.activity.setting.account

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.adapter.CommonItemDecoration
import com.tordario.user.R
import com.tordario.user.bean.response.CancelCheckResponse
import com.tordario.user.databinding.UserActivityCancelAccountCheckBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.adapter.CancelCheckAdapter
import com.tordario.user.ui.presenter.CancelCheckPresenter

/**
 * 注销账号检查
 */
@Route(name = "注销账号检查", path = "/user/CancelAccountCheckActivity")
class CancelAccountCheckActivity :
    MActivity<CancelCheckPresenter, UserActivityCancelAccountCheckBinding>(),
    CancelCheckPresenter.View {

    /**
     * Backing list shared with adapter; it is only changed in place, never replaced.
     */
    private val checkItems: ArrayList<CancelCheckResponse> = ArrayList()
    private val adapter: CancelCheckAdapter = CancelCheckAdapter(checkItems)

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * A failure only shows a toast; the list and the button keep their previous state.
     */
    override fun onDataFailed(message: String?) {
        showToast(message)
    }

    override fun onDataSuccess(data: List<CancelCheckResponse>) {
        // With empty data the list and its visibility stay as they were, but the lookup below
        // finds nothing, so the button is enabled.
        if (data.isNotEmpty()) {
            // Clearing before adding replaces old results, so a repeated answer does not duplicate
            // rows.
            checkItems.clear()
            checkItems.addAll(data)
            adapter.notifyDataSetChanged()
            // The list is shown only once there are items; its starting visibility comes from the
            // layout.
            mBinding.recyclerView.setVisibleOrGone(true)
        }
        // 任一检查项未通过时不可继续
        data.firstOrNull {
            !it.isHasOk
        }?.let {
            mBinding.cbNext.setEnable(false)
        } ?: let {
            mBinding.cbNext.setEnable(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.user_activity_cancel_account_check
    }

    override fun isSwipeBackEnabled(): Boolean = false

    override fun initData() {
        mBinding.headerView.let {
            // The cast needs the header's parent to be a ConstraintLayout; the top margin gains
            // the status bar height, as on the other account screens.
            val params = it.layoutParams as ConstraintLayout.LayoutParams
            params.setMargins(
                it.marginLeft,
                ImmersionBar.getStatusBarHeight(this) + it.marginTop,
                it.marginRight,
                it.marginBottom
            )
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        // Item spacing comes from the dp_18 dimension, converted to pixels.
        mBinding.recyclerView.addItemDecoration(
            CommonItemDecoration(0, ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_18))
        )

        mBinding.cbNext.setThrottledClick {
            // Goes on to verification; the button's enabled state is set only by onDataSuccess.
            CancelAccountVerifyActivity.navigate(this@CancelAccountCheckActivity)
        }

        // The check is requested once per initData. The result arrives through onDataSuccess or
        // onDataFailed.
        presenter.checkCancel()
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }

    companion object Navigator {
        fun navigate(mContext: Context?) {
            // The path must match the @Route path of this class.
            ARouter.getInstance().build("/user/CancelAccountCheckActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(mContext)
        }
    }
}

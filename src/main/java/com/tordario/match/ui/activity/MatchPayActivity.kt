/*
 * Shows a payment screen for one of two flows, a sign-in fee or a game-creation fee, picked by the
 * payContent string that the companion launchers put into ARouter extras. The @Autowired fields
 * payID, payContent, money and payInfo are read by initData to set the price text and to show or
 * hide the creation tip and close button. An Alipay or WeChat tap goes through dispatchPay to the
 * presenter, which creates the matching order. The presenter answers with a PaymentResponse in
 * pullUpCallBack, which hands its body to IPayService. A PayResultEvent then routes to
 * MatchMyActivity and finishes this screen.
 */
package com.tordario.match.ui.activity

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.pay.IPayService
import com.tordario.basic.util.ResUtils
import com.tordario.match.R
import com.tordario.match.bean.response.PaymentResponse
import com.tordario.match.databinding.MatchActivityPayBinding
import com.tordario.match.inject.ActivityComponent
import com.tordario.match.inject.MActivity
import com.tordario.match.ui.presenter.MatchPayPresenter
import event.PayResultEvent
import kotlin.jvm.JvmField
import org.greenrobot.eventbus.Subscribe

@Route(path = "/match/MatchPayActivity", name = "支付页面")
class MatchPayActivity : MActivity<MatchPayPresenter, MatchActivityPayBinding>(),
    MatchPayPresenter.View {

    @Suppress("Unused")
    companion object LAUNCHER {
        const val SIGN_TYPE_VALUE = "SIGN_TYPE"
        const val CREATE_TYPE_VALUE = "CREATE_TYPE"

        /**
         * The sign flow also passes payInfo, which initData shows in brackets after the money
         * label.
         */
        fun navigateToSign(
            context: Activity,
            payID: Long,
            payInfo: String,
            money: Double,
        ) {
            ARouter.getInstance()
                .build("/match/MatchPayActivity")
                .withString("payContent", SIGN_TYPE_VALUE)
                .withLong("payID", payID)
                .withDouble("money", money)
                .withString("payInfo", payInfo)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }

        /**
         * The create flow passes no payInfo, so that field stays null here.
         */
        fun navigateToCreate(
            context: Activity,
            payID: Long,
            money: Double,
        ) {
            ARouter.getInstance()
                .build("/match/MatchPayActivity")
                .withString("payContent", CREATE_TYPE_VALUE)
                .withLong("payID", payID)
                .withDouble("money", money)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }

    }

    /**
     * payType must equal "WeChatPay" or "Alipay" exactly. Any other value, or a null service,
     * starts no payment.
     */
    override fun pullUpCallBack(data: PaymentResponse) {
        when (data.payType) {
            "WeChatPay" -> {

                IPayService.getService()?.wechatPay(this, data.body, payID)
            }
            "Alipay" -> {

                IPayService.getService()?.aliPay(this, data.body, payID)
            }
        }
    }

    @JvmField
    @Autowired
    var payID = 0L//id

    @JvmField
    @Autowired
    var payContent: String? = null //类型

    @JvmField
    @Autowired
    var payInfo: String? = null

    @JvmField
    @Autowired
    var money: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.match_activity_pay
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this@MatchPayActivity)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .navigationBarColor(com.tordario.resources.R.color.navigation_background_color)
            .init()
    }

    override fun initData() {


        //头部顶边距加上状态栏高度
        mBinding.header.apply {
            // The header must sit in a LinearLayout, or this cast throws.
            val params = layoutParams as LinearLayout.LayoutParams

            // Left, right and bottom margins stay as they were, and the status bar height is added
            // to the top margin. For example, a 24px status bar and an 8px top margin give 32px.
            params.setMargins(
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@MatchPayActivity) + ((this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0),
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }



        mBinding.tvPayAli.setThrottledClick {
            dispatchPay("Alipay")
        }

        mBinding.tvPayWechat.setThrottledClick {

            dispatchPay("WeChatPay")
        }

        mBinding.tvNoPayClose.setThrottledClick {


            // Leaving without paying opens tab 2 of MatchMyActivity, the same place a paid
            // creation goes.
            MatchMyActivity.navigateToTab(context, 2)
            finish()
        }

        // This uses Double.toString, so 12.5 shows as "12.5 ￥" and 10.0 as "10.0 ￥".
        mBinding.totalPrice.text = money.toString() + " ￥"

        // If payContent matches neither constant, both views keep their layout defaults.
        if (payContent == SIGN_TYPE_VALUE) {

            mBinding.createPayTip.visibility = View.GONE
            mBinding.tvNoPayClose.visibility = View.GONE
            mBinding.moneyType.text =
                ResUtils.getString(R.string.match_sign_in_text_money) + "(" + payInfo + ")"

        } else if (payContent == CREATE_TYPE_VALUE) {

            mBinding.createPayTip.visibility = View.VISIBLE
            mBinding.tvNoPayClose.visibility = View.VISIBLE
            mBinding.moneyType.text = ResUtils.getString(R.string.match_create_text_money)
        }

    }

    /**
     * The payType string chosen here comes back later as PaymentResponse.payType. An unknown
     * payContent creates no order.
     */
    private fun dispatchPay(payType: String) {
        if (payContent == SIGN_TYPE_VALUE) {

            presenter.createSignInOrder(payType, payID)

        } else if (payContent == CREATE_TYPE_VALUE) {

            presenter.createGameOrder(payType, payID)
        }
    }


    /**
     * 设置依赖注入
     */
    override fun setupActivityComponent(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isEventBusEnabled(): Boolean {

        return true
    }

    //订阅支付是否成功消息

    @Subscribe
    fun onPaySuccess(event: PayResultEvent) {

        // The event's contents are not checked, so any PayResultEvent leaves the page. A sign
        // payment opens MatchMyActivity plainly, while a creation payment opens tab 2.
        if (payContent == SIGN_TYPE_VALUE) {

            MatchMyActivity.navigate(context)
        } else if (payContent == CREATE_TYPE_VALUE) {

            MatchMyActivity.navigateToTab(context, 2)
        }

        // Runs for every event, even when payContent matches neither flow.
        finish()
    }
}

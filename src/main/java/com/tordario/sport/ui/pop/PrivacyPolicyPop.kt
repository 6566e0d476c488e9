/*
 * Bottom sheet that asks for consent to the user agreement and privacy policy, whose text shows
 * two tappable links that open the matching pages in a web activity. Cancel ends the process after
 * closing the sheet. Confirm closes it and then calls popListener, which is how the caller
 * continues the launch.
 */
package com.tordario.sport.ui.pop

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.tordario.app.databinding.AppPopPrivacyPolicyBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.webview.AgreementLinks
import com.tordario.basic.webview.NormalWebActivity
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.app.R
import kotlin.system.exitProcess

class PrivacyPolicyPop(context: Context, val popListener: () -> Unit) : BottomPopupBindingView<AppPopPrivacyPolicyBinding>(context) {

    override fun initView() {
        super.initView()
        // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
        // transparent highlight hides the tap background.
        mBinding.tvAgreementContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvAgreementContent.highlightColor = ResUtils.getColor(com.tordario.resources.R.color.transparent)
        // 设置具体内容文本
        mBinding.tvAgreementContent.text = SpanUtils()
            .append("《${ResUtils.getString(com.tordario.resources.R.string.basic_user_agreement)}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NormalWebActivity.launch(mContext, AgreementLinks.getUserAgreementUrl())
                }

                // Super is not called, so the link gets the primary color without the default
                // underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(com.tordario.resources.R.color.primary_color)
                    ds.isLinearText = false
                    ds.clearShadowLayer()
                }
            }).appendSpace(ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_10))
            .append("《${ResUtils.getString(com.tordario.resources.R.string.basic_privacy_policy)}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NormalWebActivity.launch(mContext, AgreementLinks.getPrivacyPolicyUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(com.tordario.resources.R.color.primary_color)
                    ds.isLinearText = false
                    ds.clearShadowLayer()
                }
            }).create()


        // Declining is not recorded; the process exits, so the sheet appears again on the next
        // start.
        mBinding.tvCancel.setThrottledClick {
            dismissWith {
                exitProcess(0)
            }
        }
        mBinding.tvConfirm.setThrottledClick {
            dismissWith {
                popListener.invoke()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.app_pop_privacy_policy
}

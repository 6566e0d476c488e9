/*
 * Shows a centered confirm dialog whose title and content are applied from its properties when the
 * view is built. Confirm hands the popup to onPopListener without dismissing it, while cancel
 * dismisses it. Width is the screen width minus the dp_32 margin on each side. The setters change
 * the bound views directly.
 */
package com.tordario.basic.widget.pop

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.tordario.basic.databinding.BasicPopConfirmBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView

/**
 * @description 二次确认弹窗
 */
class ConfirmPop(
    context: Context,
    var title: String = "",
    var content: String = "",
    var onPopListener: ((ConfirmPop) -> Unit)? = null
) : CenterPopupBindingView<BasicPopConfirmBinding>(context) {

    override fun initView() {
        super.initView()
        // An empty title or content keeps the text already in the layout.
        if (title.isNotEmpty()) {
            mBinding.tvHintTitle.text = title
        }
        if (content.isNotEmpty()) {
            mBinding.tvHintContent.text = content
        }
        // Confirm does not dismiss, so the listener gets the popup and decides when to close it.
        mBinding.tvConfirm.setThrottledClick {
            onPopListener?.invoke(this@ConfirmPop)
        }
        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return com.tordario.basic.R.layout.basic_pop_confirm
    }


    override fun getMaxWidth(): Int {
        // Example: on a 1080 px screen where dp_32 is 96 px, the width is 1080 − 192 = 888 px.
        return ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_32) * 2
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - ResUtils.getDimensionPixelOffset(com.tordario.resources.R.dimen.dp_32) * 2
    }


    fun setConfirmText(text: String) {
        mBinding.tvConfirm.text = text
    }

    fun setCancelText(text: String) {
        mBinding.tvCancel.text = text
    }

    /**
     * Unlike content, which is read only in initView, this writes to the view at once.
     */
    fun setContentText(text: String) {
        mBinding.tvHintContent.text = text
    }

    fun setContentTextSize(fl: Float) {
        mBinding.tvHintContent.textSize = fl
    }
}

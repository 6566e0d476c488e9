package com.tordario.message.ui.pop

import android.content.Context
import com.tordario.basic.databinding.BasicPopInputBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.message.R

/**
 * Report dialog built on the shared input layout from com.tordario.basic, so its views come from
 * BasicPopInputBinding.
 */
class MessageReportPop(context: Context) : CenterPopupBindingView<BasicPopInputBinding>(context) {

    override fun getImplLayoutId(): Int {
        return com.tordario.basic.R.layout.basic_pop_input
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.tvConfirm.setThrottledClick {
            dismissWith {
                showReportSuccessToast()
            }
        }
        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }
    }

    /**
     * The text comes from this module's strings, while the layout comes from com.tordario.basic.
     */
    private fun showReportSuccessToast() {
        TopHintToast.showMessageToast(ResUtils.getString(R.string.message_report_success))
    }

}

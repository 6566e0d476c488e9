/*
 * Configurable centered input popup: callers set title, hint, inputType and max before it
 * initialises, and confirm passes the field's text to onConfirmListener. An empty title or hint
 * keeps the text the layout already has.
 */
package com.tordario.user.ui.pop

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.R
import com.tordario.basic.databinding.BasicPopInputBinding
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import inputfilter.LengthInputFilter

/**
 * 输入对话框
 */
class InputConfirmPop(context: Context) :
    CenterPopupBindingView<BasicPopInputBinding>(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.basic_pop_input
    }

    var onConfirmListener: ((String) -> Unit)? = null

    var title: String = ""
    var inputType: Int = InputType.TYPE_CLASS_TEXT

    var max: Int = 9999

    var hint: String = ""

    override fun initView() {
        super.initView()

        if (title.isNotEmpty()) {
            mBinding.tvHintTitle.text = title
        }
        if (hint.isNotEmpty()) {
            mBinding.etContent.hint = hint
        }
        mBinding.etContent.inputType = inputType
        // max is used only for number input, through LengthInputFilter; every other input type is
        // capped at 15 characters, whatever max holds.
        if (inputType == InputType.TYPE_CLASS_NUMBER) {
            mBinding.etContent.filters = arrayOf(LengthInputFilter(1, max))
        } else {
            mBinding.etContent.filters = arrayOf(InputFilter.LengthFilter(15))
        }

        mBinding.tvConfirm.setThrottledClick {
            mBinding.etContent.text.toString()
            // The untrimmed text is passed on, and this handler does not dismiss, so closing after
            // confirm is left to the listener.
            onConfirmListener?.invoke(mBinding.etContent.text.toString())
        }

        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }

    }

}

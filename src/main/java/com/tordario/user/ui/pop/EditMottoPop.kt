/*
 * Centered popup for editing a signature: it pre-fills the text field with the value given to
 * withMotto, and on confirm it hands the trimmed text to popListener and closes. withMotto has to
 * be called before the view is initialised for the value to show, and popListener has to be set
 * before confirm is tapped.
 */
package com.tordario.user.ui.pop

import android.content.Context
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.R
import com.tordario.user.databinding.UserPopEditMottoBinding

/**
 * 编辑签名
 */
class EditMottoPop(context: Context) :
    CenterPopupBindingView<UserPopEditMottoBinding>(context) {

    interface OnPopListener {
        fun onConfirm(content: String)
    }

    private var motto = ""
    var popListener: OnPopListener? = null

    /**
     * 初始签名
     */
    fun withMotto(motto: String): EditMottoPop {
        this.motto = motto
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_pop_edit_motto
    }

    override fun initView() {
        super.initView()

        // An empty motto leaves the field blank; otherwise the cursor is placed after the last
        // character.
        if (motto.isNotEmpty()) {
            mBinding.etContent.setText(motto)
            mBinding.etContent.setSelection(motto.length)
        }

        mBinding.tvConfirm.setThrottledClick {
            // Trimmed empty text is still passed on, so the listener may receive an empty string.
            val content = mBinding.etContent.text.trim().toString()
            popListener?.onConfirm(content)
            dismiss()
        }

        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }

    }

}

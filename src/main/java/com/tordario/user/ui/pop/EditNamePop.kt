/*
 * Centered popup for editing a nickname: withName supplies the starting value, initView shows it
 * cut to at most ten characters, and confirm passes the trimmed input to popListener only when
 * that input is not empty.
 */
package com.tordario.user.ui.pop

import android.content.Context
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TopHintToast
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.R
import com.tordario.user.databinding.UserPopEditNameBinding

/**
 * 编辑昵称
 */
class EditNamePop(context: Context) :
    CenterPopupBindingView<UserPopEditNameBinding>(context) {

    interface OnPopListener {
        fun onConfirm(content: String)
    }

    var popListener: OnPopListener? = null

    private var name = ""

    /**
     * 初始昵称
     */
    fun withName(name: String): EditNamePop {
        this.name = name
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_pop_edit_name
    }

    override fun initView() {
        super.initView()

        // A longer starting name is cut to its first ten characters before display, e.g. a
        // 12-character name shows only characters 0 to 9.
        if (name.length > 10) {
            name = name.subSequence(0, 10).toString()
        }

        if (name.isNotEmpty()) {
            mBinding.etContent.setText(name)
            mBinding.etContent.setSelection(name.length)
        }

        mBinding.tvConfirm.setThrottledClick {
            val content = mBinding.etContent.text.trim().toString()
            // Blank or all-whitespace input shows a toast and returns without calling the listener
            // or dismissing, so the popup stays open for another try.
            if (content.isEmpty()) {
                TopHintToast.showMessageToast(ResUtils.getString(R.string.user_edit_name_empty))
                return@setThrottledClick
            }
            popListener?.onConfirm(content)
            dismiss()
        }

        mBinding.tvCancel.setThrottledClick {
            dismiss()
        }

    }

}

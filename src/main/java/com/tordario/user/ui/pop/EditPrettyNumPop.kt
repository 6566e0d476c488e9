/*
 * Asks the user for a number of at least a minimum length in a popup and passes the trimmed text
 * to popListener when they confirm. Cancel just closes the popup. The minimum, numberDigit,
 * defaults to 7 and can be changed through setMinDigit or by setting the field. It is read when
 * confirm is tapped, so any change must be made before then.
 */
package com.tordario.user.ui.pop

import android.content.Context
import com.tordario.basic.expand.throttleClick
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.ToastUtils
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.R
import com.tordario.user.databinding.UserPopEditPrettyNumBinding

class EditPrettyNumPop(
    context: Context
) : CenterPopupBindingView<UserPopEditPrettyNumBinding>(context) {

    var popListener: OnPopListener? = null
    var numberDigit = 7

    override fun onCreate() {
        super.onCreate()
        mBinding.tvConfirm.throttleClick {
            val s = mBinding.etContent.text.trim().toString()
            // Input shorter than numberDigit stays in the popup and shows a hint that includes the
            // required count; for example, 5 characters against the default 7 is rejected.
            if (s.length < numberDigit) {
                ToastUtils.showToast(ResUtils.getString(R.string.user_set_pretty_num_hint, numberDigit))
                return@throttleClick
            }
            dismissWith {
                if (s.isNotEmpty()) {
                    popListener?.onConfirm(s)
                }
            }
        }
        mBinding.tvCancel.throttleClick {
            dismiss()
        }
    }

    interface OnPopListener {
        fun onConfirm(text: String)
    }

    fun setMinDigit(digit: Int) {
        numberDigit = digit
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_pop_edit_pretty_num
    }
}

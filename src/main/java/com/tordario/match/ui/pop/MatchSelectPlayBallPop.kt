/*
 * Shows a centered popup with four radio buttons that map to choices 0 to 3 and keeps the current
 * choice in select. Confirming hands the choice to onSelect and closes the popup. Cancelling
 * resets select to -1 and closes it without calling onSelect.
 */
package com.tordario.match.ui.pop

import android.content.Context
import android.widget.RadioGroup
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.match.R
import com.tordario.match.databinding.MatchSelectPlayballPopBinding

/**
 * -1 in select means no choice.
 */
class MatchSelectPlayBallPop(context: Context, var select: Int = -1, private val onSelect: ((Int) -> Unit)?) :
    CenterPopupBindingView<MatchSelectPlayballPopBinding>(context) {
    /**
     * Other ids leave select unchanged.
     */
    private fun onRadioChecked(radioGroup: RadioGroup?, resId: Int) {
        if (resId == R.id.rbtn1) {
            select = 0
        } else if (resId == R.id.rbtn2) {
            select = 1
        } else if (resId == R.id.rbtn3) {
            select = 2
        } else if (resId == R.id.rbtn4) {
            select = 3
        }
    }

    override fun initView() {
        super.initView()
        // The listener is set before the initial check, so that check can update select when it
        // changes the checked button.
        mBinding.radioGroup.setOnCheckedChangeListener(this::onRadioChecked)
        // Any select outside 0 to 3, including the default -1, checks the fourth button.
        mBinding.radioGroup.check(
            when (select) {
                0 -> R.id.rbtn1
                1 -> R.id.rbtn2
                2 -> R.id.rbtn3
                3 -> R.id.rbtn4
                else -> R.id.rbtn4
            }
        )

        mBinding.tvSuccess.setThrottledClick {
            // Confirming with select still -1 keeps the popup open and skips onSelect.
            if (select >= 0) {
                onSelect?.invoke(select)
                dismiss()
            }
        }
        mBinding.tvCancel.setThrottledClick {
            select = -1
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.match_select_playball_pop
}

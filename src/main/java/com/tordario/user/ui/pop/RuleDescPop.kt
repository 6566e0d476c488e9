/*
 * Shows a description, with an optional title, in a popup that closes when cbKnow is tapped.
 * Callers fill in the text through setContent.
 */
package com.tordario.user.ui.pop

import android.annotation.SuppressLint
import android.content.Context
import com.tordario.basic.expand.throttleClick
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.user.R
import com.tordario.user.databinding.UserPopRuleDescBinding

@SuppressLint("ViewConstructor")
class RuleDescPop(
    context: Context
) : CenterPopupBindingView<UserPopRuleDescBinding>(context) {
    override fun onCreate() {
        super.onCreate()
        mBinding.cbKnow.throttleClick {
            dismiss()
        }
    }

    fun setContent(title: String = "", desc: String) {
        // An empty title leaves the title text the layout already shows, so callers can pass only
        // desc.
        if (title.isNotEmpty()) {
            mBinding.titleText.text = title
        }
        mBinding.descText.text = desc
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_pop_rule_desc
    }
}

/*
 * Before a ConfirmPop is shown, sets its confirm label to the message_to_anchor_verify string and
 * its content text size to 14.
 */
package com.tordario.message.ui.fragment.family

import com.tordario.basic.util.ResUtils
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.message.R
import com.lxj.xpopup.core.BasePopupView
import popup.SimplePopupCallback

class ConfirmPopCallback(private val pop: ConfirmPop) : SimplePopupCallback() {
    override fun beforeShow(view: BasePopupView?) {
        val cancel = ResUtils.getString(R.string.message_to_anchor_verify)
        pop.setConfirmText(cancel)
        pop.setContentTextSize(14f)
    }
}

/*
 * Attached menu popup with a report action. Tapping its report entry dismisses the menu, then
 * builds a fresh MessageReportPop with XPopup's builder inside the dismissal callback and shows
 * it. Each tap creates a new report dialog, and nothing is kept between taps.
 */
package com.tordario.message.ui.pop

import android.content.Context
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.pop.binding.AttachPopupBindingView
import com.tordario.message.R
import com.tordario.message.databinding.MessagePopMessageMoreBinding
import com.lxj.xpopup.XPopup

class MessageMorePop(context: Context) : AttachPopupBindingView<MessagePopMessageMoreBinding>(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.message_pop_message_more
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.tvReport.setThrottledClick {
            // Close this popup first, then open the report dialog
            dismissWith {
                XPopup.Builder(context)
                    .asCustom(MessageReportPop(context))
                    .show()
            }
        }
    }

}

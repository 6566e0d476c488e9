/*
 * Offers a list of gift quantities in an attached popup. Tapping a row reports its value through
 * onSelectNumListener and then closes the popup.
 */
package com.tordario.user.ui.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.tordario.basic.widget.pop.binding.AttachPopupBindingView
import com.tordario.user.databinding.UserPopSendGiftNumBinding
import com.tordario.user.ui.adapter.GiftNumSelectAdapter

class SendGiftNumPop(
    context: Context
) : AttachPopupBindingView<UserPopSendGiftNumBinding>(context) {

    /**
     * The leading null entry is passed to the listener unchanged when its row is tapped, so
     * listeners must handle a null count as well as the fixed values.
     */
    val adapter = GiftNumSelectAdapter(mutableListOf(null, 1314, 999, 520, 188, 66, 10, 1))
    var onSelectNumListener: ((num: Int?) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        mBinding.giftNumList.layoutManager = LinearLayoutManager(mContext)
        mBinding.giftNumList.adapter = adapter.apply {
            setOnItemClickListener { _, _, position ->
                onSelectNumListener?.invoke(adapter.getItem(position))
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return com.tordario.sport.R.layout.user_pop_send_gift_num
    }
}

/*
 * Bottom popup with add-to-black, remove-from-black, report and cancel actions. The three action
 * rows share one external click listener, so the caller tells them apart by view id.
 * setSubscriptionType decides which of the two black rows is visible, and a map caches views that
 * have been looked up.
 */
package com.tordario.componentmessage_export.ui.pop

import android.content.Context
import android.view.View
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.message.export.R
import com.tordario.message.export.databinding.MessagePopChatMoreBinding

class ChatMorePop(context: Context) : BottomPopupBindingView<MessagePopChatMoreBinding>(context) {

    override fun getImplLayoutId(): Int = R.layout.message_pop_chat_more

    var onSelectListener: View.OnClickListener? = null

   override fun initView() {
        super.initView()
        // onSelectListener is read only here, so it must be assigned before the view is
        // initialised; a later assignment never reaches the rows.
        mBinding.tvAddBlack.setOnClickListener(onSelectListener)
        mBinding.tvRemoveBlack.setOnClickListener(onSelectListener)
        mBinding.tvReport.setOnClickListener(onSelectListener)
        mBinding.btnCancel.setThrottledClick { dismiss() }
    }

    fun setSubscriptionType(subscriptionType: String?) {
        mBinding ?: return
        // Only the exact string "Black" shows the remove row; null or any other value shows the
        // add row.
        if ("Black" == subscriptionType) {
            mBinding.tvAddBlack.visibility = View.GONE
            mBinding.tvRemoveBlack.visibility = View.VISIBLE
        } else {
            mBinding.tvAddBlack.visibility = View.VISIBLE
            mBinding.tvRemoveBlack.visibility = View.GONE
        }
    }

    // View缓存
    @JvmField
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    fun findViewCached(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    // 清空缓存
    fun clearViewCache() = viewCache.clear()
}

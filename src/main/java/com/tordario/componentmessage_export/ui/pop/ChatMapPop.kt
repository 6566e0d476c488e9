/*
 * Bottom popup with two map choices and a cancel button. One caller-supplied click listener serves
 * both choices, so it must tell them apart by the clicked view. Cancel only dismisses.
 */
package com.tordario.componentmessage_export.ui.pop

import android.content.Context
import android.view.View
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.message.export.R
import com.tordario.message.export.databinding.MessagePopToMapBinding

/**
 * 地图选择弹窗
 */
class ChatMapPop(context: Context) : BottomPopupBindingView<MessagePopToMapBinding>(context) {

    var onSelectListener: View.OnClickListener? = null

    override fun getImplLayoutId(): Int {
        return com.tordario.message.R.layout.message_pop_to_map
    }

    override fun initView() {
        super.initView()

        // onSelectListener is read only here, once. Assigning it after initView has run leaves
        // both choices without a handler.
        mBinding.baiduText.setOnClickListener(onSelectListener)
        mBinding.gaodeText.setOnClickListener(onSelectListener)

        mBinding.btnCancel.setThrottledClick {
            dismiss()
        }
    }
}

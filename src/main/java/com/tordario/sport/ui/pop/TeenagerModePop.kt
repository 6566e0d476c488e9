/*
 * Shows a centered popup with two actions: one only closes it, and the other closes it and then
 * opens the teenager settings screen through the app router.
 */
package com.tordario.sport.ui.pop

import android.content.Context
import com.tordario.app.databinding.AppPopTeenagerModeBinding
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.router.AppRouter
import com.tordario.basic.widget.pop.binding.CenterPopupBindingView
import com.tordario.app.R

/**
 * 青少年模式弹框
 */
class TeenagerModePop(context: Context) : CenterPopupBindingView<AppPopTeenagerModeBinding>(context) {
    override fun getImplLayoutId(): Int = R.layout.app_pop_teenager_mode
    override fun initView() {
        super.initView()
        mBinding.cbKnown.setThrottledClick {
            dismiss()
        }
        mBinding.tvEnableMode.setThrottledClick {
            // Dismissing first means the popup is gone before the settings screen opens.
            dismiss()
            AppRouter.openTeenagerSetting(context)
        }
    }

    override fun initData() {
        super.initData()
    }

}

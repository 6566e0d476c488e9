/*
 * Bottom sheet shown when launch fails: its confirm button closes the sheet and then ends the
 * process. An optional entry opens host selection through the login service.
 */
package com.tordario.sport.ui.pop

import android.content.Context
import com.tordario.app.databinding.AppPopLaunchErrorBinding
import com.tordario.basic.application.SportApplication
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.serviceloader.component.login.ILoginService
import com.tordario.basic.widget.pop.binding.BottomPopupBindingView
import com.tordario.app.R
import kotlin.system.exitProcess

class LaunchErrorPop  (context: Context) : BottomPopupBindingView<AppPopLaunchErrorBinding>(context) {

    override fun initView() {
        super.initView()
        mBinding.cbConfirm.setThrottledClick {
            dismissWith {
                exitProcess(0)
            }
        }
        
        // The host choice is shown only when the application allows changing host.
        mBinding.tvChooseUrl.setVisibleOrGone(SportApplication.instance.isCanChangeHost())
        mBinding.tvChooseUrl.setThrottledClick {
            ILoginService.instance?.toChooseUrl(mContext)
        }
    }

    /**
     * 设置标题和内容
     */
    fun setTitleAndContent(title: String = "", content: String) {
        // An empty title keeps the title from the layout, while content always replaces the body
        // text.
        if (title.isNotEmpty()) {
            mBinding.footerText.text = title
        }
        mBinding.contentText.text = content
    }

    override fun getImplLayoutId(): Int = R.layout.app_pop_launch_error
}

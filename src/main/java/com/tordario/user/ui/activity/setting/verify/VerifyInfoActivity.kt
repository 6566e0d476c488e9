/*
 * Shows the verification details handed in through ARouter: `start` puts an id and a name into the
 * route, and the `@Autowired` fields receive them and fill two text views. `initData` pushes the
 * header below the status bar and wires the change button to `ChangeVerifyActivity`. Any activity
 * result of `RESULT_OK` closes this screen.
 */
package com.tordario.user.ui.activity.setting.verify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.user.R
import com.tordario.user.databinding.UserActivityVerifyInfoBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import kotlin.jvm.JvmField

@Route(path = "/user/VerifyInfoActivity", name = "认证信息")
class VerifyInfoActivity : MActivity<ContractPresenter, UserActivityVerifyInfoBinding>() {
    companion object {
        fun start(
            context: Context?,
            id: String,
            name: String,
            callback: (Postcard?) -> Unit = {}
        ) {

            // The path must match the `@Route` value above. The "id" and "name" keys must match
            // the `@Autowired` field names, or those fields stay empty. The caller's callback runs
            // only from `onArrival`, so a failed navigation never calls it.
            ARouter.getInstance().build("/user/VerifyInfoActivity")
            .withString("id",id)
            .withString("name",name)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context, object : NavCallback() {
                    override fun onArrival(postcard: Postcard?) {
                        callback.invoke(postcard)
                    }
                })
        }
    }

    /**
     * Receives the "id" string put by `start`. It stays empty if the route was built without it.
     */
    @Autowired
    @JvmField
    var id :String = ""

    @Autowired
    @JvmField
    var name :String = ""


    override fun isImmersionEnabled(): Boolean =false


    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code is not checked, so `RESULT_OK` from any activity started from here
        // finishes this screen.
        if (resultCode==Activity.RESULT_OK){
            finish()
        }

    }

    override fun getLayoutId()=R.layout.user_activity_verify_info

    override fun initData() {
        // 获取 headerView 和其布局参数
        val headerView = mBinding.headerView
        // This cast throws if the header is not a direct child of a `ConstraintLayout`. The safe
        // cast below yields the same object, so the header's own top margin grows, for example
        // from 16 px to 40 px with a 24 px status bar.
        val layoutParams = headerView.layoutParams as ConstraintLayout.LayoutParams

        // 顶部外边距加上状态栏高度
        (headerView.layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginLayoutParams ->


            layoutParams.setMargins(
                marginLayoutParams.leftMargin,
                ImmersionBar.getStatusBarHeight(this) + marginLayoutParams.topMargin,
                marginLayoutParams.rightMargin,
                marginLayoutParams.bottomMargin
            )
        }

        // The id goes to `firstText` and the name to `thirdText`.
        mBinding.thirdText.text = name
        mBinding.firstText.text = id

        mBinding.cbChange.setThrottledClick {
            ChangeVerifyActivity.navigate(this@VerifyInfoActivity)
        }
    }

    override fun injectComponent(component: ActivityComponent) {
        component.inject(this)
    }
}

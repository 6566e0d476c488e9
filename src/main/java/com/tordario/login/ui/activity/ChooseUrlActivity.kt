/*
 * Lets the user pick which server environment the app talks to, stores the choice and restarts the
 * app. On open, it reads the stored personal node and hybrid values into ServerConfig, labels the
 * three options and checks the radio button matching the stored "url_type", which defaults to 1.
 * Checking a different button only updates selectedUrlType. Tapping the header subtitle writes
 * that value to ServerConfig.urlType and SPUtils, then relaunches the app after 200 ms.
 */
package com.tordario.login.ui.activity

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.net.ServerConfig
import com.tordario.login.R
import com.tordario.login.databinding.LoginActivityChooseUrlBinding
import com.tordario.login.inject.ActivityComponent
import com.tordario.login.inject.MActivity

@Route(name = "选择环境", path = "/login/ChooseUrlActivity")
class ChooseUrlActivity : MActivity<ContractPresenter, LoginActivityChooseUrlBinding>(){
    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 0.2f)
                .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }
  override fun getLayoutId(): Int = R.layout.login_activity_choose_url

  override fun initData() {
    //状态栏设置在头部
    val params = mBinding.cvHeader.layoutParams as ConstraintLayout.LayoutParams
    // Adds the status bar height to the header's existing top margin and keeps the other margins.
    // For example, a 24 px bar and an 8 px margin give 32 px; running this again would add the
    // height a second time.
    params.setMargins(
        (mBinding.cvHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
        ImmersionBar.getStatusBarHeight(this) +
            ((mBinding.cvHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
        (mBinding.cvHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
        (mBinding.cvHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    )

    val extendUrl = ServerConfig.currentBaseUrl
    // A stored personal node overrides the ServerConfig value; when nothing is stored, the current
    // value is kept as the default.
    ServerConfig.currentBaseUrl = SPUtils.getInstance().getString("url_personal_node", extendUrl)

    // Same fallback as the node value: the stored "url_personal_hybrid" wins, otherwise the
    // current host is kept.
    val extendHost = ServerConfig.currentHost
    ServerConfig.currentHost = SPUtils.getInstance().getString("url_personal_hybrid", extendHost)

    //设置人性化信息
    mBinding.chooseUrlRelease.text = "正式环境\nnode:\n https://api.service.example \nhybrid:\n http://192.168.1.49:8000/mobi/app/"
    mBinding.chooseUrlDebug.text = "beta环境\nnode:\n https://api-test.service.example \nhybrid:\n http://192.168.1.49:8000/mobi/app/"
    // Only the dev label shows live values, namely the ones just loaded into ServerConfig.
    mBinding.chooseUrlPersonal.text = "dev环境\nnode:\n ${ServerConfig.currentBaseUrl} \nhybrid:\n ${ServerConfig.currentHost}"
    // 环境类型：0 正式，1 beta，2 dev
    selectedUrlType = SPUtils.getInstance().getInt("url_type", 1)
    // Any stored value other than 0 or 1 checks the dev option.
    mBinding.chooseUrlRg.check(
        when (selectedUrlType) {
            0 -> R.id.choose_url_release
            1 -> R.id.choose_url_debug
            else -> R.id.choose_url_personal
        }
    )
    // Any checked id other than release or debug maps to 2.
    mBinding.chooseUrlRg.setOnCheckedChangeListener { _, _ ->
        selectedUrlType = when (mBinding.chooseUrlRg.checkedRadioButtonId) {
            R.id.choose_url_release -> 0
            R.id.choose_url_debug -> 1
            else -> 2
        }
    }

        // The choice is saved only on this tap; leaving the screen any other way discards the
        // radio change.
        mBinding.cvHeader.mBinding.subTitle.setThrottledClick {
        ServerConfig.urlType = selectedUrlType
        // Persisted so the choice survives the relaunch.
        SPUtils.getInstance().put("url_type", selectedUrlType)

        // 延迟重启应用
        window.decorView.postDelayed({ AppUtils.relaunchApp(true) }, 200)
    }

  }

    /**
     * The 0 here is always overwritten in initData before it is read.
     */
    private var selectedUrlType: Int = 0
    override fun isImmersionEnabled(): Boolean = false

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    companion object {
        fun launch(context: Context?) {
            ARouter.getInstance()
                .build("/login/ChooseUrlActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}

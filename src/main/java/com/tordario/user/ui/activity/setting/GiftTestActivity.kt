/*
 * Plays a gift animation on demand from either a typed network link or a locally picked file, so a
 * tester can check how a resource renders. Two fields, playFormat and useNetworkLink, are changed
 * by the title popup and the switch button and read only when the load button is clicked. Each
 * click builds a new GiftAnimDataModel from that state and hands it to a player created lazily on
 * first use. A local path reaches the screen through onActivityResult, which writes it into
 * tvPath; the load handler then reads it back from that view.
 */
package com.tordario.user.ui.activity.setting

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.anim.GiftAnimPlayer
import com.tordario.basic.bean.datemodel.message.GiftAnimDataModel
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.mvp.ContractPresenter
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.user.databinding.UserActivityGiftTestBinding
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.lxj.xpopup.XPopup

/**
 * 测试礼物 界面
 */
@Route(path = "/user/GiftTestActivity", name = "礼物测试")
class GiftTestActivity :
    MActivity<ContractPresenter, UserActivityGiftTestBinding>() {

    // 资源格式(两种，alphaMP4，mp4)
    private var playFormat = "alphaMP4"
    // 资源地址是否是网络连接
    private var useNetworkLink = true

    // 播放礼物动画
    private val animView: GiftAnimPlayer by lazy { GiftAnimPlayer(this, mBinding.flAnimContainer) }

    override fun initData() {
        // 设置头布局高度
        mBinding.headerView.run {
            // The hard cast requires the header's parent to be a ConstraintLayout; the safe casts
            // below then always succeed.
            val layoutParams = this.layoutParams as ConstraintLayout.LayoutParams
            // Keeps the left, right and bottom margins and adds the status bar height to the top
            // one, for example a 24 px bar plus an 8 px margin gives 32.
            layoutParams.setMargins(
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0,
                ImmersionBar.getStatusBarHeight(this@GiftTestActivity)
                    .plus(
                        (this.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
                    ),
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0,
                (this.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
            )
        }
        // 加载动画资源
        mBinding.cbLoad.setThrottledClick {
            // Hides the keyboard on every click, even when the link is empty and nothing plays.
            KeyboardUtils.hideSoftInput(mBinding.etLink)
            // 先判断动画类型
            val type = mBinding.etAnimType.text.trim().toString().run {
                // Blank or whitespace-only input falls back to type 5; typed text must be a
                // decimal integer for toInt to parse it.
                if (isEmpty()) {
                    // 未填写时默认是 5
                    "5"
                } else {
                    this
                }
            }.toInt()
            if (useNetworkLink) {
                val link = mBinding.etLink.text.trim().toString()
                // An empty link returns without any message, unlike the local branch, which shows
                // a toast.
                if (link.isEmpty()) {
                    return@setThrottledClick
                }
                // 走网络连接
                animView.play(
                    GiftAnimDataModel().apply {
                        playFormat = this@GiftTestActivity.playFormat
                        animType = type
                        animUrl = link
                        // A fresh timestamp makes each click produce a distinct model, even when
                        // the link and type repeat.
                        timestamp = System.currentTimeMillis()
                    }
                )
            } else {
                // 本地资源
                if (mBinding.tvPath.text.toString().endsWith(".mp4")) {
                    // 走本地资源
                    animView.play(
                        GiftAnimDataModel().apply {
                            playFormat = this@GiftTestActivity.playFormat
                            animType = type
                            animUrl = mBinding.tvPath.text.toString()
                            timestamp = System.currentTimeMillis()
                        }
                    )
                } else {
                    showToast("文件必须以.mp4结尾")
                }
            }

        }
        // 点击资源类型筛选
        mBinding.tvTitle.setThrottledClick {
            XPopup.Builder(this@GiftTestActivity).shadowBgColor(
                ResUtils.getColor(com.tordario.resources.R.color.button_reverse_text_color)
            ).asCenterList(
                "选择资源类型",
                arrayOf("AlphaMp4", "Mp4")
            ) { position, text ->
                mBinding.tvTitle.text = text
                // List positions map to format strings: 0 gives alphaMP4 and 1 gives mp4. The
                // title shows the label the tester picked.
                when (position) {
                    0 -> playFormat = "alphaMP4"
                    1 -> playFormat = "mp4"
                }
            }.show()
        }
        // 切换网络资源和本地资源
        mBinding.tvSwitch.setThrottledClick {
            // Starts in network mode because the field starts true. Switching back to local mode
            // keeps any path picked earlier in tvPath.
            useNetworkLink = !useNetworkLink
            if (useNetworkLink) {
                mBinding.etLink.setVisibleOrGone(true)
                mBinding.tvPathTitle.setVisibleOrGone(false)
                mBinding.tvPath.setVisibleOrGone(false)
                // The button text always names the mode the next click switches to.
                mBinding.tvSwitch.text = "我要选择本地文件"
            }else {
                mBinding.etLink.setVisibleOrGone(false)
                mBinding.tvPathTitle.setVisibleOrGone(true)
                mBinding.tvPath.setVisibleOrGone(true)
                mBinding.tvSwitch.text = "我要加载网络资源"
            }
        }
        // 选择本地资源
        mBinding.tvPathTitle.setThrottledClick {
            // When no photo service is available the click does nothing.
            IPhotoService.getService()?.selectImage(this@GiftTestActivity)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks leave the current path untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        when (requestCode) {
            10088 -> {
                // 选择文件
                IPhotoService.getService()?.onResult(data)?.get(0)?.let {
                    if (it.path.isNotEmpty()) {
                        mBinding.tvPath.text = it.path
                    }
                }
            }
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false, 0.2f).fitsSystemWindows(true)
            .transparentStatusBar().init()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    // 固定布局
    override fun getLayoutId(): Int = com.tordario.sport.R.layout.user_activity_gift_test


    companion object {

        fun navigate(mContext: Context?) {
            // The path must match the @Route value on this class for navigation to resolve.
            ARouter.getInstance()
                .build("/user/GiftTestActivity")
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(mContext)
        }
    }

}

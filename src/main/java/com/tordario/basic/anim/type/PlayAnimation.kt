/*
 * Contract for a gift animation player, with default helpers that slide a driver car banner across
 * its parent. setDriverCarMoveView inflates the banner with avatar and text, adds it hidden to the
 * parent and returns it. driverCarEnter then shows the banner and slides it in from the left. Its
 * end listener calls driverCarOut, which slides the banner off to the right and hides it, so the
 * banner must be created before the enter call. Implementers supply destroyView, playAnimation and
 * stop.
 */
package com.tordario.basic.anim.type

import android.animation.Animator
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.tordario.basic.bean.datemodel.message.GiftAnimDataModel
import com.tordario.basic.databinding.BasicLayoutDriverCarMoveBinding
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.resources.R

interface PlayAnimation {
    /**
     * 销毁view
     */
    fun destroyView()

    /**
     * 播放礼物动画
     * @param model GiftAnimDataModel
     * @param isLastGift Boolean
     */
    fun playAnimation(model: GiftAnimDataModel, isLastGift: Boolean = true)

    /**
     * 座驾进入
     * @param driveCar 是座驾的视图
     */
    fun driverCarEnter(driveCar: View) {
        // Draws the car above its siblings; it is made visible here because creation leaves it
        // gone.
        driveCar.bringToFront()
        driveCar.setVisibleOrGone(true)
        //座駕從左側進場
        val keyframe1 = Keyframe.ofFloat(0f, -ScreenUtils.getScreenWidth().toFloat())
        // At animation fraction 0.3 the car is dp_80 left of its rest spot; with a 1080 px screen
        // it moves from -1080 to there, then eases to 0 by the end.
        val keyframe2 = Keyframe.ofFloat(0.3f, 0f - ResUtils.getDimensionPixelSize(R.dimen.dp_80))
        val keyframe3 = Keyframe.ofFloat(1f, 0f)
        val pvHolder =
            PropertyValuesHolder.ofKeyframe("translationX", keyframe1, keyframe2, keyframe3)
        // translationX is relative to the laid-out position, so 0 is where the parent placed the
        // banner.
        val driverCarEnterAnim = ObjectAnimator.ofPropertyValuesHolder(driveCar, pvHolder)
        driverCarEnterAnim.apply {
            duration = 2500L
            repeatCount = 0
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // Chains the exit, so one enter call plays 2500 ms in followed by 1500 ms out.
                override fun onAnimationEnd(animation: Animator) {
                    //座驾往右侧离开
                    driverCarOut(driveCar)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * 座驾离开
     * @param driveCar 是座驾的视图
     */
    fun driverCarOut(driveCar: View) {
        driveCar.bringToFront()
        //座驾往右侧离开
        val keyframe1 = Keyframe.ofFloat(0f, 0f)
        // Moves the car right by one full screen width from its rest spot.
        val keyframe2 =
            Keyframe.ofFloat(1f, ScreenUtils.getScreenWidth().toFloat())
        val pvHolder = PropertyValuesHolder.ofKeyframe("translationX", keyframe1, keyframe2)
        val driverCarEnterAnim = ObjectAnimator.ofPropertyValuesHolder(driveCar, pvHolder)
        driverCarEnterAnim.apply {
            duration = 1500L
            repeatCount = 0
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    //离开后隐藏座驾view
                    driveCar.clearAnimation()
                    // The view is hidden but stays attached to its parent.
                    driveCar.setVisibleOrGone(false)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * 创建座驾进入view,创建后先隐藏
     * @param mGiftContent 承载座驾view的父布局
     * @param avatarUrl 用户头像
     * @param nameFirst 进场文案的第一个参数
     * @param nameSecond 进场文案的第二个参数
     */
    fun setDriverCarMoveView(
        mGiftContent: ViewGroup?,
        avatarUrl: String,
        nameFirst: String,
        nameSecond: String
    ): View? {
        //座驾来了，头像信息view
        val inflateWithParent = BasicLayoutDriverCarMoveBinding.inflate(
            LayoutInflater.from(mGiftContent?.context ?: Utils.getApp()),
            null,
            false
        )
        // Avatar and formatted entry text are filled in before the view is attached.
        inflateWithParent.ivAvatar.loadImage(avatarUrl)
        inflateWithParent.tvContent.text = ResUtils.getString(
            com.tordario.sport.R.string.basic_driver_enter, nameFirst, nameSecond
        )
        // Top-centre gravity with a dp_80 top margin places the banner near the parent's top.
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )
        layoutParams?.apply {
            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            setMargins(0, ResUtils.getDimensionPixelSize(R.dimen.dp_80), 0, 0)
        }
        // With a null parent the banner is built from the application context and returned without
        // being attached.
        mGiftContent?.apply {
            addView(inflateWithParent.root, layoutParams)
        }
        // Kept gone until driverCarEnter makes it visible.
        inflateWithParent.root.setVisibleOrGone(false)
        return inflateWithParent.root
    }

    /**
     * 停止
     */
    fun stop()
}

/*
 * Drives the screen where a user confirms dissolving a family association with a phone number and
 * an SMS code. Both text watchers store the trimmed input in phone and verifyCode, then call
 * refreshConfirmButton, so the confirm button is enabled only while both values pass its checks.
 * Tapping the countdown text asks prsenter for a code. The presenter's getVerifyCodeSuccess
 * callback then runs a 60-second timer that locks that text. The confirm button opens a
 * ConfirmPop, dissolveFamily is sent only after that dialog closes, and dissolveSuccess returns to
 * the main screen.
 */
package com.tordario.message.ui.activity.family

import android.app.Activity
import android.content.Context
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.router.AppRouter
import com.blankj.utilcode.util.ActivityUtils
import com.tordario.basic.serviceloader.component.app.IAppService
import com.tordario.basic.util.ResUtils
import com.tordario.basic.util.TextFormatter
import com.tordario.basic.widget.pop.ConfirmPop
import com.tordario.message.R
import com.tordario.message.databinding.MessageActivityFamilyDissolveBinding
import com.tordario.message.inject.ActivityComponent
import com.tordario.message.inject.MActivity
import com.tordario.message.ui.presenter.family.FamilyDissolvePresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import popup.SimplePopupCallback

/**
 * @Description: [FamilyDissolveActivity] 解散家族
 */
@Route(name = "解散家族", path = "/message/FamilyDissolveActivity")
class FamilyDissolveActivity : MActivity<FamilyDissolvePresenter, MessageActivityFamilyDissolveBinding>(), FamilyDissolvePresenter.View {


	@JvmField
	@Autowired
	var associationNo: String = ""
	var phone: String? = null
	var verifyCode: String? = null

	/**
	 * Built on the first successful code request, reused afterwards, and cancelled in onDestroy.
	 */
	private var countDownTimer: CountDownTimer? = null

	override fun initImmersionBar() {
		ImmersionBar.with(this)
			.statusBarDarkFont(false, 0.2f)
			.fitsSystemWindows(true)
			.transparentStatusBar()
			.init()
	}

	override fun getLayoutId(): Int {
		return R.layout.message_activity_family_dissolve
	}

	override fun initView() {
		// Adds the status bar height to the header's existing top margin so it sits below the
		// transparent status bar; the other margins keep their values.
		mBinding.headerView.let {
			val layoutParams = it.layoutParams as ConstraintLayout.LayoutParams
			val leftMargin: Int = (it.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0
			val topMargin =
				(it.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
			val bottomMargin =
				(it.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
			layoutParams.setMargins(
				leftMargin,
				ImmersionBar.getStatusBarHeight(this@FamilyDissolveActivity) + topMargin,
				layoutParams.rightMargin,
				bottomMargin
			)
		}
		mBinding.tvCountDown.setThrottledClick {
			// The second argument tags the purpose of the requested code; phone is whatever the
			// watcher last stored.
			prsenter?.getVerifyCode(
				phone,
				"DISMISS_ASSOCIATION"
			)
		}
		mBinding.etPhone.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				// 当文本即将发生改变时的回调函数
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// 当文本正在发生改变时的回调函数
				phone = s?.trim()?.toString() ?: ""

				refreshConfirmButton()
			}

			override fun afterTextChanged(s: Editable?) {
				// 当文本已经发生改变时的回调函数
			}
		})

		mBinding.etVerifyCode.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
				// 当文本即将发生改变时的回调函数
			}

			override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
				// 当文本正在发生改变时的回调函数
				verifyCode = s?.trim()?.toString() ?: ""

				refreshConfirmButton()
			}

			override fun afterTextChanged(s: Editable?) {
				// 当文本已经发生改变时的回调函数
			}
		})

		// This click only shows the reminder dialog; the dissolve request is sent from the
		// dialog's confirm action.
		mBinding.cbConfirm.setThrottledClick {
			// 解散确认弹窗
			val pop = ConfirmPop(
				this,
				ResUtils.getString(com.tordario.resources.R.string.basic_gentle_reminder),
				ResUtils.getString(R.string.message_dissolve_family_hint)
			) {
				// The request goes out in the dismiss callback, so it starts only after the dialog
				// has closed.
				it.dismissWith {
					prsenter?.dissolveFamily(
						phone!!,
						verifyCode!!,
						associationNo
					)
				}
			}
			XPopup.Builder(this)
				.setPopupCallback(object : SimplePopupCallback() {
					// Replaces the dialog's default confirm label just before it is shown.
					override fun beforeShow(popupView: BasePopupView?) {
						pop.setConfirmText(ResUtils.getString(R.string.message_confirm_dissolve))
					}
				})
				.isViewMode(true)
				.asCustom(pop)
				.show()
		}
	}

	/**
	 * Disables the button at the first failed check. Example: a valid phone with code "123" stays
	 * disabled, while "1234" enables it. A null verifyCode counts as length 0.
	 */
	private fun refreshConfirmButton() {
		if (!TextFormatter.isPhone(phone)) {
			mBinding.cbConfirm.setEnable(false)
			return
		}
		if ((verifyCode?.length ?: 0) < 4) {
			mBinding.cbConfirm.setEnable(false)
			return
		}
		mBinding.cbConfirm.setEnable(true)
	}

	override fun initData() {
	}

	override fun injectComponent(component: ActivityComponent) {
		component.inject(this)
	}

	override fun isSwipeBackEnabled(): Boolean {
		return false
	}

	override fun dissolveSuccess() {
		showToast(ResUtils.getString(com.tordario.resources.R.string.basic_operated_success))
		// After the toast, the main screen opens and its callback finishes the activity stack back
		// to the class that IAppService reports. If that class is null or not an Activity class,
		// nothing is finished.
		AppRouter.openMain(this) {
			(IAppService.instance?.getJumpClass() as? Class<out Activity>)?.let {
				ActivityUtils.finishToActivity(it, false)
			}
		}
	}

	companion object {
		/**
		 * 跳转到解散家族页
		 */
		fun navigate(context: Context?, associationNo: String) {
			// The path and the extra key must match the @Route path and the associationNo field so
			// the injector can fill it.
			ARouter.getInstance()
				.build("/message/FamilyDissolveActivity")
				.withString("associationNo", associationNo)
				.navigation(context)
		}
	}

	override fun onDestroy() {
		// Stops pending ticks so they do not write to the views of a destroyed screen.
		countDownTimer?.cancel()
		super.onDestroy()
	}

	override fun getVerifyCodeSuccess() {
		// The timer is created only when null, so later successes reuse it and start() restarts
		// the 60-second run.
		countDownTimer ?: let {
			countDownTimer = object : CountDownTimer(60000, 1000) {
				override fun onTick(millisUntilFinished: Long) {
					// 当计时器滴答一秒时触发的操作
					// 可以在这里更新倒计时显示，如：
					mBinding.tvCountDown.text = String.format("%ss", millisUntilFinished.toInt() / 1000)
					mBinding.tvCountDown.isEnabled = false
				}

				override fun onFinish() {
					// 当计时器到达0秒时触发的操作
					// 这里可以做一些倒计时结束的处理
					mBinding.tvCountDown.text = ResUtils.getString(
						com.tordario.login.export.R.string.login_export_get_verify_code
					)
					// Re-enables the text so that a new code can be requested.
					mBinding.tvCountDown.isEnabled = true
				}
			}
		}
		countDownTimer?.start()

		showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_send_verify_code_success))
	}
}

/*
 * Runs the login screen, which offers password login, SMS-code login and carrier one-click login,
 * with `loginModeData` choosing between the first two (0 for password, null or any other value for
 * code). Click handlers in `initData` check the input locally and only then call presenter methods
 * such as `doLogin`, `checkVerifyCode`, `getVerifyCode` and `umLogin`. The presenter answers
 * through the `LoginPresenter.View` overrides near the end, which mostly open the next activity. A
 * single lazily built `CodeCountDownTimer` in `timer` is shared by the get-code button, the
 * failure callback and `onDestroy`, which must cancel it.
 */
package com.tordario.login.ui.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.application.SportApplication
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.manager.ServerTimeManager
import com.tordario.basic.util.ResUtils
import com.tordario.basic.webview.AgreementLinks
import com.tordario.basic.webview.NormalWebActivity
import com.tordario.login.R
import com.tordario.login.databinding.LoginActivityRegisterAndLoginBinding
import com.tordario.login.inject.ActivityComponent
import com.tordario.login.inject.MActivity
import com.tordario.login.ui.presenter.LoginPresenter
import net.danlew.android.joda.JodaTimeAndroid

@Route(path = "/login/LoginActivity", name = "登录页面")
class LoginActivity : MActivity<LoginPresenter, LoginActivityRegisterAndLoginBinding>(), LoginPresenter.View {
    companion object {
        fun navigate(context: Context?, callback: (Postcard?.() -> Unit)) {
            ARouter.getInstance().build("/login/LoginActivity")
                .withTransition(com.tordario.resources.R.anim.translate_alpha_translate_push_in, com.tordario.resources.R.anim.not)
                .navigation(context, ArrivalCallback(callback))
        }
        private class ArrivalCallback(private val callback: (Postcard?.() -> Unit)) : NavCallback() {
            override fun onArrival(postcard: Postcard?) {
                // The postcard becomes the receiver of the caller's block, so the block can use
                // its members directly.
                callback.invoke(postcard)
            }
        }
    }

    private var timer: CountDownTimer? = null
    /**
     * Read as "the next tap reveals": while true, a tap on `ivHidePwd` switches the field to plain
     * text and flips the flag to false.
     */
    private var passwordVisible = true // 默认密码是隐藏的

    // 登陆方式
    private val loginModeData = MutableLiveData<Int>()

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    // 获取验证码按钮的倒计时
    internal class CodeCountDownTimer(
        private val activity: LoginActivity,
        millisInFuture: Long
    ) : CountDownTimer(millisInFuture, 1000) {
        /**
         * Integer division drops the fraction, so 45,700 ms left shows "45s"; the button is
         * disabled again on every tick so it cannot be tapped mid-countdown.
         */
        override fun onTick(millisUntilFinished: Long) {
            activity.mBinding.tvGetCode.text =
                String.format("%ss", millisUntilFinished.toInt() / 1000)
            activity.mBinding.tvGetCode.isEnabled = false
        }

        /**
         * Also called directly by `onGetVerifyCodeFailed`, so it must stay safe to run without the
         * countdown having finished.
         */
        override fun onFinish() {
            activity.mBinding.tvGetCode.text = ResUtils.getString(R.string.login_get_code)
            activity.mBinding.tvGetCode.isEnabled = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the binding of a destroyed activity.
        timer?.cancel()
        timer = null
    }

    override fun isImmersionEnabled(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity_register_and_login
    }

    override fun initData() {
        mBinding.cbNext.background = ResUtils.getDrawable(R.drawable.login_selector_submit_button)

        // 根据登陆方式切换页面
        loginModeData.observe(this) { mode ->
            updateLoginModeUi(mode)
        }

        // 绑定登录按钮事件
        mBinding.cbNext.setThrottledClick {
            // Same null-or-nonzero rule as `updateLoginModeUi`, so the branch taken always matches
            // the layout shown.
            val mode = loginModeData.value
            if (mode == null || mode != 0) {
                // 验证码登录模式
                if(mBinding.etCode.text.isEmpty()) {
                    //未填验证码
                    if(mBinding.cbAgreement.isChecked.not()) {
                        //没同意协议就弹窗
                        KeyboardUtils.hideSoftInput(this)
                        // When the code is empty and the agreement is unchecked, the agreement
                        // hint wins over the phone and code checks.
                        showToast(ResUtils.getString(R.string.login_agreement_unchecked_hint))
                        return@setThrottledClick
                    }else {
                        //同意了，检测手机号，但手机号为空
                        if(mBinding.etPhone.text.trim().isEmpty()) {
                            showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_phone_empty))
                            return@setThrottledClick
                        }
                        // Reached with the agreement checked, a phone entered and an empty code;
                        // the length error is shown and no request is sent.
                        showToast(ResUtils.getString(R.string.login_code_length_error))
                    }
                } else {
                    val phone = mBinding.etPhone.text.trim()
                    if (phone.isEmpty()) {
                        showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_phone_empty))
                        return@setThrottledClick
                    }
                    val code = mBinding.etCode.text.trim()
                    // Only a trimmed code of exactly 4 characters passes: "123" and "12345" both
                    // show the length error.
                    if (code.length<4||code.length>=5) {
                        showToast(ResUtils.getString(R.string.login_code_length_error))
                        return@setThrottledClick
                    }
                    // Phone and code are trimmed again here; the presenter reports back through
                    // the View callbacks such as `onCheckSuccess`.
                    presenter.checkVerifyCode(
                        mBinding.etPhone.text.trim()
                            .toString(),
                        mBinding.etCode.text.trim()
                            .toString()
                    )
                }
            } else {
                // 密码登录模式逻辑
                if(mBinding.etPassword.text.isEmpty()) {
                    //未填密码
                    if(mBinding.cbAgreement.isChecked.not()) {
                        //没同意协议就弹窗
                        KeyboardUtils.hideSoftInput(this)
                        showToast(ResUtils.getString(R.string.login_agreement_unchecked_hint))
                        return@setThrottledClick
                    }else {
                        //同意了，检测手机号，但手机号为空
                        if(mBinding.etPhone.text.trim().isEmpty()) {
                            showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_phone_empty))
                            return@setThrottledClick
                        }
                        showToast(ResUtils.getString(R.string.login_pwd_length_error))
                    }
                } else {
                    val phone = mBinding.etPhone.text.trim()
                    if (phone.isEmpty()) {
                        showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_phone_empty))
                        return@setThrottledClick
                    }
                    val editPwd = mBinding.etPassword.text.trim()
                    // Accepts a trimmed password of 6 to 10 characters: "12345" and an
                    // 11-character entry are both rejected.
                    if (editPwd.length<6||editPwd.length>=11) {
                        showToast(ResUtils.getString(R.string.login_pwd_length_error))
                        return@setThrottledClick
                    }
                    presenter.doLogin(
                        mBinding.etPhone.text.trim()
                            .toString(), mBinding.etPassword.text.trim().toString())
                }
            }
        }

        // 初始化登陆按钮状态
        mBinding.cbNext.isEnabled = mBinding.cbAgreement.isChecked

        // 修改IP跳转
        mBinding.tvChooseUrl.setVisibleOrGone(SportApplication.instance.isCanChangeHost())
        // The host-switch entry is shown only when `SportApplication` allows changing the host.
        mBinding.tvChooseUrl.setThrottledClick {
            ChooseUrlActivity.launch(this)
        }

        // 底部协议区域点击跳转
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped link from leaving a colored background behind.
        mBinding.tvAgreement.highlightColor = ResUtils.getColor(com.tordario.resources.R.color.transparent)
        // `setClickSpan` attaches to the text appended just before it, so each bracketed title
        // becomes its own link.
        mBinding.tvAgreement.text = SpanUtils()
            .append(ResUtils.getString(com.tordario.login.export.R.string.login_export_read_and_agree))
            .append("《${ResUtils.getString(com.tordario.resources.R.string.basic_user_agreement)}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NormalWebActivity.launch(this@LoginActivity, AgreementLinks.getUserAgreementUrl())
                }

                // Not calling super skips the default link color and underline; the color is set
                // by hand instead.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(com.tordario.resources.R.color.yellow_color)
                    ds.isLinearText = false
                    ds.clearShadowLayer()
                }
            })
            .append(ResUtils.getString(com.tordario.resources.R.string.basic_and))
            .append("《${ResUtils.getString(com.tordario.resources.R.string.basic_privacy_policy)}》")
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    NormalWebActivity.launch(this@LoginActivity, AgreementLinks.getPrivacyPolicyUrl())
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = ResUtils.getColor(com.tordario.resources.R.color.yellow_color)
                    ds.isLinearText = false
                    ds.clearShadowLayer()
                }
            })
            .create()

        // 勾选框
        mBinding.viewClick.setThrottledClick {
            // The checkbox and the enabled state of the login button change together, so the
            // button is usable only while the agreement is checked.
            mBinding.cbAgreement.isChecked = !mBinding.cbAgreement.isChecked
            mBinding.cbNext.isEnabled = mBinding.cbAgreement.isChecked
        }

        // 底部点击切换按钮
        mBinding.tvChangeLogin.setThrottledClick {
            val mode = loginModeData.value
            // Flips 0 to 1 and anything else to 0; `postValue` delivers the mode to the observer
            // later on the main thread.
            loginModeData.postValue(if (mode == null || mode != 0) 0 else 1)
        }

        // 运营商一键登录按钮
        mBinding.ivYdlogin.setThrottledClick {
            // All three carrier icons lead to the same one-click flow; `upDataCarrierName` decides
            // which one is visible.
            startUmLogin()
        }

        mBinding.ivLtlogin.setThrottledClick {
            startUmLogin()
        }

        mBinding.ivDxlogin.setThrottledClick {
            startUmLogin()
        }

        // 获取验证码
        mBinding.tvGetCode.setThrottledClick {
            if (mBinding.etPhone.text.trim().isEmpty()) {
                //"手机号不能为空"
                showToast(ResUtils.getString(com.tordario.login.export.R.string.login_export_phone_empty))
            } else {
                // The timer is built once and reused, and `start()` restarts it from the full
                // 60,000 ms.
                if (timer == null) {
                    //处理倒计时
                    timer = CodeCountDownTimer(this, (60 * 1000).toLong())
                }
                // The countdown starts before the request goes out; if the request fails,
                // `onGetVerifyCodeFailed` resets the button.
                timer?.start()
                presenter.getVerifyCode(mBinding.etPhone.text.trim().toString())
            }
        }

        // 输入框暗文->明文
        mBinding.ivHidePwd.setThrottledClick {
            // The icon and the transformation change together, so the eye icon reflects the text's
            // current state.
            if (passwordVisible) {
                mBinding.ivHidePwd.setImageResource(R.drawable.login_icon_eye_show_refined)
                mBinding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.ivHidePwd.setImageResource(R.drawable.login_icon_eye_hide_refined)
                mBinding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordVisible = !passwordVisible
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text; an empty field gives position 0.
            mBinding.etPassword.setSelection(mBinding.etPassword.text?.length ?: 0)
        }

        // 清除输入框
        mBinding.ivDeletePhonenum.setThrottledClick {
            mBinding.etPhone.text.clear()
        }

        // Runs at startup without checking the agreement box, unlike the button path in
        // `startUmLogin`.
        presenter.umLogin(context)
        // Since the value is posted, the password layout is applied after `initData` returns, not
        // at this point.
        loginModeData.postValue(0) // 初始化为密码登录
    }

    // 更新登录模式的UI
    private fun updateLoginModeUi(mode: Int?) {
        // `INVISIBLE` keeps the hidden layout's space, so switching modes does not move the views
        // around it.
        if (mode == 0) {
            // 密码登录
            mBinding.tvChangeLogin.text = getString(R.string.login_use_code)
            mBinding.layoutCode.visibility = View.INVISIBLE
            mBinding.layoutPassword.visibility = View.VISIBLE
        } else {
            // 验证码登录
            mBinding.tvChangeLogin.text = getString(R.string.login_use_pwd)
            mBinding.layoutCode.visibility = View.VISIBLE
            mBinding.layoutPassword.visibility = View.INVISIBLE
        }
    }

    /**
     * 检验验证码成功
     */
    override fun onCheckSuccess(phone: String, smsTicket: String) {
        // 登录前只初始化一次 JodaTime
        if (ServerTimeManager.serverTimeReady.not()) {
            // `ServerTimeManager.serverTimeReady` guards the setup, so JodaTime is initialized at
            // most once while the flag stays true.
            JodaTimeAndroid.init(SportApplication.instance)
            ServerTimeManager.serverTimeReady = true
        }
        presenter.codeLogin(phone,smsTicket)
    }

    /**
     * 检验验证码成功时当前用户不存在
     */
    override fun onLoginUserEmpty(phone: String, ticket: String) {
        // Opens gender selection with mode 0, the phone and the ticket from the code check; the
        // fourth argument is passed as null.
        ChooseGenderActivity.launchWithTicket(this,0, phone,null,ticket)
    }

    override fun onForgetCheckResult(phone: String, userExist: Boolean) {
        // `userExist` is not read; the password screen always opens with mode 1 and the phone.
        SetPasswordActivity.start(this, 1,
            phone)
    }

    /**
     * 获取验证码失败
     */
    override fun onGetVerifyCodeFailed() {
        // Cancelling stops further ticks, and calling `onFinish` by hand restores the label and
        // re-enables the button at once.
        timer?.cancel()
        timer?.onFinish()
    }

    /*
    * 执行手机号一键登录
    * */
    private fun startUmLogin() {
        // One-click login needs the agreement; otherwise the keyboard is hidden so the hint toast
        // can be seen.
        if (mBinding.cbAgreement.isChecked) {
            presenter.umLogin(context)
        } else {
            KeyboardUtils.hideSoftInput(this)
            showToast(ResUtils.getString(R.string.login_agreement_unchecked_hint))
        }
    }

    /*
    * 运营商判断
    * */
    override fun upDataCarrierName(name: String) {
        // Only the icon matching the carrier name stays visible; any other name hides all three.
        mBinding.ivYdlogin.setVisibleOrGone(name == "CMCC")
        mBinding.ivDxlogin.setVisibleOrGone(name == "CTCC")
        mBinding.ivLtlogin.setVisibleOrGone(name == "CUCC")
    }

    /*
    * 处理登陆返回
    * */
    override fun umLoginResult(token: String, phone: String) {
        // A one-click result opens gender selection with mode 4, the token and the phone.
        ChooseGenderActivity.launchWithToken(this, 4, token, phone)
    }
}

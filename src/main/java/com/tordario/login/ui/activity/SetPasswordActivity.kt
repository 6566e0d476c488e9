/*
 * Runs a password-setting screen whose flow is chosen by the routed `type`: 0 registers, 1 handles
 * a forgotten password, 2 resets a password, and 4 sets a password after a token login. `initData`
 * adjusts the header, phone field, texts and visible areas for that type, then binds the click
 * handlers. Those handlers call the presenter, which answers through the
 * `SetPasswordPresenter.View` callbacks at the bottom. Types 0–2 first check an SMS code and
 * continue in `onCheckSuccess`, while type 4 sends the routed token straight to `umTokenLogin`.
 * The loading dialog and the countdown timer are shared across handlers and callbacks, and both
 * are released in `onDestroy`.
 */
package com.tordario.login.ui.activity

import android.content.Context
import android.os.CountDownTimer
import android.text.InputType
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.expand.setVisibleOrGone
import com.tordario.basic.util.ResUtils
import com.tordario.login.R
import com.tordario.login.databinding.LoginActivitySetPasswordBinding
import com.tordario.login.inject.ActivityComponent
import com.tordario.login.inject.MActivity
import com.tordario.login.ui.presenter.SetPasswordPresenter
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

/**
 * This path string is repeated in both companion builders, so all three must change together.
 */
@Route(path = "/login/SetPasswordActivity", name = "设置密码页面")
class SetPasswordActivity : MActivity<SetPasswordPresenter, LoginActivitySetPasswordBinding>(),
    SetPasswordPresenter.View {

    companion object {
        /**
         * 携带 token 进入（type 为 4 时用于 umTokenLogin）
         */
        fun startForTokenLogin(
            context: Context?,
            type: Int,
            sex: Int,
            token: String,
            phone: String,
            nickName: String,
            avatar: String,
            localAvatarPath: String
        ) {
            // Each extra key equals the name of an `@Autowired` field below, which is how ARouter
            // matches extras to fields by default. The transition slides the new screen in from
            // the right and uses `not` for the outgoing one.
            ARouter.getInstance().build("/login/SetPasswordActivity")
                .withInt("type", type)
                .withInt("sex", sex)
                .withString("token", token)
                .withString("phone", phone)
                .withString("nickName", nickName)
                .withString("avatar", avatar)
                .withString("localAvatarPath", localAvatarPath)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }

        /**
         * 仅携带页面类型与手机号进入
         */
        fun start(context: Context?, type: Int, phone: String) {
            // Only `phone` and `type` are set here, so `sex`, `token`, `nickName`, `avatar` and
            // `localAvatarPath` keep their default 0 or "" values.
            ARouter.getInstance().build("/login/SetPasswordActivity")
                .withString("phone", phone)
                .withInt("type", type)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }

    /**
     * 页面类型：0 注册；1 忘记密码（校验后直接登录）；2 重置密码；4 UM 登录后设置密码
     */
    @Autowired
    @JvmField
    var type: Int = 0

    /** 传给 umTokenLogin 的性别 */
    @Autowired
    @JvmField
    var sex: Int = 0

    /**
     * Created lazily on the first valid Done press and reused afterwards. The callbacks dismiss
     * it, and the skip handler can only show it once it exists.
     */
    private var tipDialog: QMUITipDialog? = null

    /**
     * umTokenLogin 使用的 token，不依赖短信验证码
     */
    @Autowired
    @JvmField
    var token: String = ""
    /**
     * Built by the first successful code request and reused by later ones.
     */
    private var countDownTimer: CountDownTimer? = null

    /** 预填的手机号，传入后设为只读 */
    @Autowired
    @JvmField
    var phone: String = ""

    /**
     * `nickName`, `avatar` and `localAvatarPath` are read only when building the `umTokenLogin`
     * call, from Done in type 4 or from the skip button.
     */
    @Autowired
    @JvmField
    var nickName: String = ""

    @Autowired
    @JvmField
    var avatar: String = ""

    @Autowired
    @JvmField
    var localAvatarPath: String = ""

    /** true=密码当前隐藏，点击后切换为明文 */
    private var pwdVisible = true

    override fun getLayoutId(): Int = R.layout.login_activity_set_password

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2F)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    /**
     * Dismissing the dialog and cancelling the timer stops either of them from touching this
     * activity's views after destruction; `onTick` writes to `mBinding`.
     */
    override fun onDestroy() {
        super.onDestroy()
        tipDialog?.dismiss()
        tipDialog = null
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun initData() {
        // 顶部：在原有上边距上加上状态栏高度
        val headerParams = mBinding.cvHeader.layoutParams as ConstraintLayout.LayoutParams
        // Keeps the side margins and adds the status bar height to the existing top margin, for
        // example 24 px + 16 px gives 40 px. Running this again would add the height a second
        // time.
        headerParams.setMargins(
            headerParams.leftMargin,
            ImmersionBar.getStatusBarHeight(this) + ((mBinding.cvHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0),
            headerParams.rightMargin,
            (mBinding.cvHeader.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        )

        // 根据路由传入的 phone 预填手机号并设为只读；为空时保留手动输入
        if (phone.isEmpty()) {
            // With no routed phone, the field is editable and opens a phone keypad. Otherwise
            // `TYPE_NULL` blocks keyboard input and the routed number is shown.
            mBinding.etPhone.inputType = InputType.TYPE_CLASS_PHONE
        } else {
            mBinding.etPhone.inputType = InputType.TYPE_NULL
            mBinding.etPhone.setText(phone)
        }
        // 初始化新密码框：默认隐藏密码
        mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()

        // A type outside 0, 1, 2 and 4 keeps the layout's default title, hint and button text.
        when (type) {
            // ── 注册 ────────────────────────────────────────────────────────────
            0 -> {
                mBinding.tvTitle.text = ResUtils.getString(R.string.login_set_pwd)
                mBinding.etPwd.hint = ResUtils.getString(R.string.login_register_pwd_hint)
                mBinding.cbDone.setText(ResUtils.getString(com.tordario.resources.R.string.basic_next))
            }
            // ── 忘记密码 ────────────────────────────────────────────────────────
            1 -> {
                mBinding.tvTitle.text = ResUtils.getString(R.string.login_set_new_pwd)
                mBinding.etPwd.hint = ResUtils.getString(R.string.login_new_pwd_hint)
                mBinding.cbDone.setText(ResUtils.getString(com.tordario.resources.R.string.basic_done))
            }
            // ── 重置密码 ────────────────────────────────────────────────────────
            2 -> {
                // 标题改由 header 显示
                mBinding.tvTitle.setVisibleOrGone(false)
                // The in-page title is hidden here, so the header carries the text instead.
                mBinding.cvHeader.setTitle(ResUtils.getString(R.string.login_set_new_pwd))
                mBinding.etPwd.hint = ResUtils.getString(R.string.login_new_pwd_hint)
                mBinding.cbDone.setText(ResUtils.getString(com.tordario.resources.R.string.basic_done))
            }
            // ── UM 登录后设置密码 ───────────────────────────────────────────────
            4 -> {
                // `replaceRange(3, 7, …)` throws when the phone has fewer than 7 characters. The
                // catch then leaves the text set earlier unchanged. Example: "13812345678" becomes
                // "138****5678". Only the field shows the mask; `umTokenLogin` receives the routed
                // `phone`.
                try {
                    // 中间四位打码显示
                    val showPhone = phone.replaceRange(3, 7, "****").toString()
                    mBinding.etPhone.setText(showPhone)
                } catch (e: Exception) {
                }

                // Only this branch labels the subtitle, but the skip handler on it is bound for
                // every type.
                mBinding.cvHeader.mBinding.subTitle.text = ResUtils.getString(R.string.login_skip)

                // 显示手机号区域
                mBinding.qlPhone.setVisibleOrGone(true)
                // 隐藏验证码区域
                mBinding.qlVerifyCode.setVisibleOrGone(false)

                mBinding.tvTitle.text = ResUtils.getString(R.string.login_set_pwd)
                mBinding.etPwd.hint = ResUtils.getString(R.string.login_register_pwd_hint)
                mBinding.cbDone.setText(ResUtils.getString(com.tordario.resources.R.string.basic_done))
            }
        }

        initClickListeners()
    }

    // ─── 点击事件绑定 ─────────────────────────────────────────────────────────────

    private fun initClickListeners() {


        // ① 新密码可见/隐藏
        mBinding.ivHidePwd.setThrottledClick {
            // `true` means the password is currently hidden, so this branch shows plain text. The
            // flag flips after either branch runs.
            if (pwdVisible) {
                // 当前隐藏 → 切换为明文
                mBinding.ivHidePwd.setImageResource(R.drawable.login_icon_eye_show_refined)
                mBinding.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                // 当前明文 → 切换为隐藏
                mBinding.ivHidePwd.setImageResource(R.drawable.login_icon_eye_hide_refined)
                mBinding.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            pwdVisible = !pwdVisible
            // EditText 切换后需重新定位光标到末尾
            mBinding.etPwd.setSelection(mBinding.etPwd.text?.length ?: 0)
        }

        // ② 获取验证码
        mBinding.tvCountDown.setThrottledClick {
            // The empty check uses the field text, which for a prefilled phone is the routed
            // number.
            val phone = mBinding.etPhone.text.trim()
            if (phone.isEmpty()) {
                showToast(
                    ResUtils.getString(com.tordario.login.export.R.string.login_export_phone_empty)
                )
                return@setThrottledClick
            }
            val account = mBinding.etPhone.text.trim().toString()
            // Type 2 sends `null` instead of the field text. Type 4 and any other type make no
            // request here, and type 4 also hides this area.
            when (type) {
                0 -> {
                    presenter.getVerifyCode(account, "REGISTOR")
                }
                1 -> {
                    presenter.getVerifyCode(account, "RESET_PWD")
                }
                2 -> {
                    presenter.getVerifyCode(null, "RESET_PWD")
                }

            }

        }

        // ③ 完成按钮
        mBinding.cbDone.setThrottledClick {
            val account = mBinding.etPhone.text.trim().toString()
            val password = mBinding.etPwd.text.trim().toString()
            val code = mBinding.etVerifyCode.text.trim().toString()

            // The length is taken after trimming and must fall in 6..10 inclusive. For example, 5
            // or 11 characters are rejected and 10 are accepted.
            if (password.length !in 6..10) {
                showToast(
                    ResUtils.getString(R.string.login_pwd_length_error)
                )
                return@setThrottledClick
            }
            // Type 4 skips the code check because its verify-code area is hidden.
            if (type != 4 && code.isEmpty()) {
                showToast(
                    ResUtils.getString(com.tordario.login.export.R.string.login_export_verify_code_empty)
                )
                return@setThrottledClick
            }
            // The dialog has an empty message and a loading icon. It is built once and reused for
            // later presses.
            if (tipDialog == null) {
                tipDialog = createTipDialog(this, "", QMUITipDialog.Builder.ICON_TYPE_LOADING)
            }
            tipDialog?.show()
            // For types 0–2 the dialog stays up until a View callback dismisses it.
            when (type) {
                0 -> {
                    // 注册流程：先校验验证码，通过后 onCheckSuccess 再跳 ChooseGenderActivity
                    presenter.checkVerifyCode(account, password, code, "REGISTOR")
                }
                1 -> {
                    // 忘记密码流程：校验通过后 onCheckSuccess 直接登录
                    presenter.checkVerifyCode(account, password, code, "RESET_PWD")
                }
                2 -> {
                    // 重置密码流程：校验通过后 onCheckSuccess 重置密码
                    presenter.checkVerifyCode(null, password, code, "RESET_PWD")
                }
                4 -> {
                    // 用路由传入的 token 直接登录，不做短信验证
                    presenter.umTokenLogin(
                        token = token,
                        sex = sex,
                        pwdString = password,
                        phone = phone,
                        nickName = nickName,
                        avatar = avatar,
                        localAvatarPath = localAvatarPath
                    )
                }
            }
        }
        // ④ 标题栏右侧「跳过」：直接用当前密码走 umTokenLogin
        mBinding.cvHeader.mBinding.subTitle.setThrottledClick {
            // Unlike Done, this path has no length check, so the trimmed password may be empty.
            // The dialog appears only if a Done press created it earlier.
            tipDialog?.show()
            val password = mBinding.etPwd.text.trim().toString()
            presenter.umTokenLogin(
                token = token,
                sex = sex,
                pwdString = password,
                phone = phone,
                nickName = nickName,
                avatar = avatar,
                localAvatarPath = localAvatarPath
            )
        }

    }

    // ─── Presenter View 回调 ─────────────────────────────────────────────────────

    override fun getVerifyCodeSuccess() {
        // The timer runs for 60000 ms with 1000 ms ticks. For example, 59500 ms left gives 59,
        // shown as "59s". The button stays disabled while ticking and is re-enabled in `onFinish`.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    val seconds = (millisUntilFinished / 1000).toInt()
                    mBinding.tvCountDown.text = String.format(
                        "%ss",
                        seconds
                    )
                    mBinding.tvCountDown.isEnabled = false
                }

                override fun onFinish() {
                    mBinding.tvCountDown.text =
                        ResUtils.getString(com.tordario.login.export.R.string.login_export_get_verify_code)

                    mBinding.tvCountDown.isEnabled = true
                }
            }
        }
        // Calling `start` again restarts the countdown from the full 60 seconds.
        countDownTimer?.start()
        showToast(
            ResUtils.getString(com.tordario.login.export.R.string.login_export_send_verify_code_success)
        )
    }

    /**
     * 验证码校验通过回调。
     * 注册流程：携带账号、密码、ticket 跳到 ChooseGenderActivity 完成注册。
     */
    override fun onCheckSuccess(account: String?, pwd: String, ticket: String) {
        // Type 0 dismisses the dialog and passes `type`, account, password and ticket on to gender
        // selection. In types 1 and 2 the dialog stays up until `loginSuccess`, `resetPwdSuccess`
        // or `onFailed`. A null account stops types 0 and 1, but type 2 passes it through as
        // given.
        when (type) {
            0 -> {
                tipDialog?.dismiss()
                if (account != null) {
                    ChooseGenderActivity.launchWithTicket(this, type, account, pwd, ticket)
                }
            }
            1 -> {
                if (account != null) {
                    presenter.doLogin(account, pwd, ticket)
                }
            }
            2 -> {
                presenter.resetPwd(account, pwd, ticket)
            }
        }
    }

    /**
     * After a reset, the activity shows a success toast and closes.
     */
    override fun resetPwdSuccess() {
        tipDialog?.dismiss()
        showToast(
            ResUtils.getString(com.tordario.resources.R.string.basic_operated_success)
        )
        finish()
    }

    /**
     * Only dismisses the dialog; this activity does no further navigation here.
     */
    override fun loginSuccess() {
        tipDialog?.dismiss()
    }

    /**
     * Only shows a toast, and the dialog is left as it is.
     */
    override fun onAvatarUploadFailed() {
        showToast(com.tordario.login.R.string.login_register_avatar_upload_failed)
    }

    /**
     * Dismisses the dialog for any failing request and shows `msg` as received, even when it is
     * null.
     */
    override fun onFailed(msg: String?) {
        tipDialog?.dismiss()
        showToast(msg)
    }

}

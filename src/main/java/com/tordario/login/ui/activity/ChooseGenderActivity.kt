/*
 * Collects the gender, nickname and avatar needed to finish registration on one screen, then
 * either registers directly or hands the data to the password step. Each gender switch updates the
 * two gender buttons, recomputes genderCode through AvatarPaths and, unless both nickname and
 * avatar were already changed by hand, asks the presenter for a default profile. The presenter
 * answers through onRegisterProfileLoaded or onRegisterProfileFailed. Those callbacks drop answers
 * for a gender that is no longer selected. The nicknameEdited and avatarChanged flags stop
 * defaults from overwriting user input. refreshConfirmState recomputes whether the done button is
 * enabled after every change to these fields, and onDoneClicked repeats the checks before
 * submitting.
 */
package com.tordario.login.ui.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.util.ResUtils
import com.tordario.login.R
import com.tordario.login.bean.response.RegisterProfileResponse
import com.tordario.login.databinding.LoginActivityChooseGenderBinding
import com.tordario.login.inject.ActivityComponent
import com.tordario.login.inject.MActivity
import com.tordario.login.ui.presenter.ChooseGenderPresenter
import app.route.AvatarPaths

/**
 * 选择性别（完善注册资料）页面。
 *
 * 本页为“昵称 / 头像 / 性别”三者联动的单页表单：
 * - 性别切换会触发默认资料拉取（[requestProfile]），除非昵称与头像都已手动修改
 *
 * 校验与限制：
 * - 性别必须已选择（否则无法注册）
 * - 昵称长度为 1~10（含边界，trim 后）
 * - [avatarPath] 或 [genderCode] 至少要有一个非空
 *
 * 提交逻辑：
 * - [type] == 4：跳转设置密码页，并把昵称、genderCode 与头像一并传递
 * - 其他：直接调用 [ChooseGenderPresenter.register] 完成注册
 */
@Route(name ="完善注册资料"  ,path = "/login/ChooseGenderActivity")
class ChooseGenderActivity : MActivity<ChooseGenderPresenter, LoginActivityChooseGenderBinding>(),ChooseGenderPresenter.View {



    /**
     * Filled by ARouter from the "type" extra; the value 4 sends onDoneClicked to
     * SetPasswordActivity instead of calling presenter.register.
     */
    @Autowired
    @JvmField
    var type: Int = 0

    /**
     * Both launchers set this, and both submit branches pass it on.
     */
    @Autowired
    @JvmField
    var phone: String = ""

    /**
     * Only launchWithTicket sets this; the token flow leaves it as "", and it is read only in the
     * register branch.
     */
    @Autowired
    @JvmField
    var pwd: String = ""

    /**
     * Only launchWithTicket sets this; it is passed on only to presenter.register.
     */
    @Autowired
    @JvmField
    var ticket: String = ""

    /**
     * Only launchWithToken sets this; it is read only in the type == 4 branch.
     */
    @Autowired
    @JvmField
    var token: String = ""

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(false, 0.2f)
            .fitsSystemWindows(true)
            .transparentStatusBar()
            .init()
    }

    // 性别标志：
// - [selectedGender] 表示用户选择
// - [genderCode] 由当前性别通过 [AvatarPaths] 得出
// - [avatarPath] 为用户手动选择的头像本地路径
    private var genderCode: String = AvatarPaths.avatarFor(MALE_GENDER)
    /**
     * Stays empty until the picker returns a non-blank path; while empty, the default avatar key
     * in genderCode is what the submit checks rely on.
     */
    private var avatarPath: String = ""
    /**
     * Null only until initData calls selectGender; no code path sets it back to null afterwards.
     */
    private var selectedGender: Int? = null

// 编辑状态：
// - nicknameEdited/avatarChanged 用于区分“用户手动改过”与“默认填充”
// - settingNickname 用于避免程序写入昵称时被当作用户手动编辑
// - profileLoading 表示默认资料加载中，期间确认按钮不可用
    private var nicknameEdited = false
    private var avatarChanged = false
    /**
     * Must be true only around the setText call in onRegisterProfileLoaded, because TextWatcher
     * callbacks fire synchronously inside setText.
     */
    private var settingNickname = false
    private var profileLoading = false

    /**
     * 昵称输入：内容变化时统计字数并刷新按钮可用状态。
     *
     * 输入过程中不做裁剪/校验，最终提交前会做 trim 与长度校验。
     */
    override fun initData() {
        // The counter shows the untrimmed length, so spaces count here even though submit trims
        // them; nothing stops typing beyond 10.
        mBinding.etNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!settingNickname) {
                    nicknameEdited = true
                }
                mBinding.tvNicknameCount.text = "${s?.length ?: 0}/10"
                refreshConfirmState()
            }
        })
        mBinding.ivAvatar.setThrottledClick { openPhotoPicker() }
        mBinding.tvAvatarChange.setThrottledClick { openPhotoPicker() }
        mBinding.ivMale.setThrottledClick { selectGender(MALE_GENDER) }
        // The female button passes 0; selectGender treats every value other than MALE_GENDER as
        // female.
        mBinding.ivFemale.setThrottledClick { selectGender(0) }
        mBinding.cbDone.setThrottledClick { onDoneClicked() }

        // Both edit flags are still false here, so this first call always starts a default-profile
        // request for male.
        selectGender(MALE_GENDER)
    }


    /**
     * 打开头像选择器（参数均取默认值）。
     */
    private fun openPhotoPicker() {
        // If no photo service is registered, the safe call makes the tap do nothing.
        IPhotoService.getService()
            ?.selectOneImageWithCrop(this)
    }


    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 10089：头像选择器的回调请求码
        if (resultCode != RESULT_OK || requestCode != 10089) return

        // 只取第一张图，并更新最终头像地址。
        IPhotoService.getService()
            ?.onResult(data)
            ?.firstOrNull()
            ?.path
            ?.takeIf { it.isNotBlank() }
            ?.let { selectedAvatarPath ->
                avatarChanged = true
                // Setting avatarChanged here means later profile responses no longer replace the
                // picked image.
                avatarPath = selectedAvatarPath
                mBinding.ivAvatar.loadImage(avatarPath)
                refreshConfirmState()
            }
    }

    /**
     * 按性别写入 [genderCode]。
     */
    private fun saveGenderCode(gender: Int?) {
        // Runs on every switch, even after a manual avatar pick, so genderCode always follows the
        // selected gender and is submitted alongside avatarPath.
        genderCode = AvatarPaths.avatarFor(gender)
    }

    /**
     * 用户切换性别：
     * - 直接应用 UI 选中态
     * - 除非昵称与头像都已手动修改，否则触发远端拉取（[requestProfile]）
     */
    private fun selectGender(gender: Int) {
        selectedGender = gender
        saveGenderCode(gender)
        val isMale = gender == MALE_GENDER
        mBinding.ivMale.setImageResource(
            if (isMale) R.drawable.login_icon_male_selected else R.drawable.login_icon_male_normal
        )
        mBinding.ivFemale.setImageResource(
            if (isMale) R.drawable.login_icon_female_normal else R.drawable.login_icon_female_selected
        )
        mBinding.tvMale.setTextColor(
            ResUtils.getColor(
                if (isMale) com.tordario.resources.R.color.main_text_color else com.tordario.resources.R.color.auxiliary_text_color
            )
        )
        mBinding.tvFemale.setTextColor(
            ResUtils.getColor(
                if (isMale) com.tordario.resources.R.color.auxiliary_text_color else com.tordario.resources.R.color.main_text_color
            )
        )

        // 用户已手动编辑头像与昵称时：切换性别不再覆盖（也不再拉取默认值）
        if (nicknameEdited && avatarChanged) {
            // Clears any pending loading state so the button is not left disabled. An older
            // request's answer would be dropped by isCurrentGender; for example, the user switches
            // from male to female while the male request is in flight, so that reply is ignored.
            profileLoading = false
            refreshConfirmState()
            return
        }

        requestProfile(gender)
    }

    /**
     * 拉取“注册默认资料”（平台头像 + 推荐昵称）：
     * - 加载期间 [profileLoading] 为 true，确认按钮不可用
     * - 结果由 [onRegisterProfileLoaded] / [onRegisterProfileFailed] 回调
     */
    private fun requestProfile(gender: Int?) {
        // Set before calling the presenter so that even a synchronous callback finds the flag
        // already raised and can clear it.
        profileLoading = true
        refreshConfirmState()
        presenter.loadRegisterProfile(gender)
    }

    /**
     * 当前拉取结果是否对应于当前选中的性别。
     *
     * 避免“用户快速切换性别导致的回包错位”问题。
     */
    private fun isCurrentGender(gender: Int?): Boolean {
        // While nothing is selected, only a response for the null gender counts as current.
        val selected = selectedGender ?: return gender == null
        return selected == gender
    }

    /** 默认资料拉取失败：结束 loading 并刷新确认按钮（用户仍可手动输入昵称/头像）。 */
    override fun onRegisterProfileFailed(gender: Int?, message: String?) {
        // Stale failures return early, so they neither show a toast nor clear the loading state of
        // a newer request.
        if (!isCurrentGender(gender)) return
        profileLoading = false
        showToast(message ?: ResUtils.getString(R.string.login_register_profile_load_failed))
        refreshConfirmState()
    }

    /**
     * 默认资料拉取成功：
     * - 仅在“用户未手动修改”时才回填昵称/头像（确保手动输入优先级更高）
     * - 昵称回填会临时打开 [settingNickname]，避免触发 [nicknameEdited]
     */
    override fun onRegisterProfileLoaded(
        gender: Int?,
        profile: RegisterProfileResponse,
    ) {
        if (!isCurrentGender(gender)) return
        profileLoading = false

        // Once the user has typed, later profiles leave the nickname alone, including after
        // further gender switches.
        if (!nicknameEdited) {
            settingNickname = true
            mBinding.etNickname.setText(profile.nickName.orEmpty())
            // Moves the cursor to the end of the filled-in nickname.
            mBinding.etNickname.setSelection(mBinding.etNickname.text?.length ?: 0)
            settingNickname = false
        }
        if (!avatarChanged) {
            // The remote avatar is only displayed and is not stored in any field, so submission
            // still uses genderCode and avatarPath.
            mBinding.ivAvatar.loadImage(profile.avatar.orEmpty())
        }
        refreshConfirmState()
    }

    /**
     * 提交注册前的最终校验与分流：
     *
     * 校验策略：
     * - [selectedGender] 必填
     * - 昵称长度：1~10
     * - [avatarPath] 或 [genderCode] 至少要有一个
     *
     * 分流策略：
     * - `type == 4`：转到 [SetPasswordActivity] 设置密码，并传递 avatar/genderCode
     * - 其它：直接走 [ChooseGenderPresenter.register] 一次性提交
     */
    private fun onDoneClicked() {
        val gender = selectedGender ?: run {
            showToast("请选择性别")
            return
        }
        // Trimmed before the range check: "  abc  " becomes "abc" with length 3 and passes, while
        // 11 non-space characters fail.
        val nickName = mBinding.etNickname.text?.toString()?.trim().orEmpty()
        if (nickName.length !in 1..10) {
            showToast(R.string.login_nickname_length_error)
            return
        }
        // Blocks only when both the picked path and the gender-derived key are blank.
        if (avatarPath.isBlank() && genderCode.isBlank()) {
            showToast(R.string.login_register_profile_load_failed)
            return
        }
        if (type == 4) {
            SetPasswordActivity.startForTokenLogin(
                context = context,
                type = type,
                sex = gender,
                token = token,
                phone = phone,
                nickName = nickName,
                avatar = genderCode,
                localAvatarPath = avatarPath,
            )
        } else {
            presenter.register(
                phone = phone,
                pwd = pwd,
                ticket = ticket,
                sex = gender,
                nickName = nickName,
                avatar = genderCode,
                localAvatarPath = avatarPath,
            )
        }
    }

    /**
     * 确认按钮启用条件（与 [onDoneClicked] 的校验保持一致）：
     * - 默认资料未在加载中（[profileLoading] == false）
     * - 性别已选择（[selectedGender] != null）
     * - 昵称非空（trim 后）
     * - 至少存在一份头像/默认头像 key（[avatarPath] 或 [genderCode]）
     *
     * 注意：这里不校验昵称长度 1~10，长度校验放在提交时做。
     */
    private fun refreshConfirmState() {
        // Uses the same trim as onDoneClicked, so a nickname of only spaces keeps the button
        // disabled.
        val nickNameOk = mBinding.etNickname.text?.toString()?.trim().orEmpty().isNotEmpty()
        val avatarExists = avatarPath.isNotBlank() || genderCode.isNotBlank()
        mBinding.cbDone.isEnabled = !profileLoading && selectedGender != null && nickNameOk && avatarExists
    }

    override fun isImmersionEnabled(): Boolean = false

    override fun getLayoutId(): Int = R.layout.login_activity_choose_gender

    /**
     * The path argument is ignored; every failure shows the same toast.
     */
    override fun showAvatarUploadFailed(path: String?) {
        showToast(R.string.login_register_avatar_upload_failed)
    }

    override fun inject(component: ActivityComponent) {
        component.inject(this)
    }

    /**
     * MALE_GENDER is the only named gender value; the screen uses a literal 0 for female.
     */
    companion object {
        /** 男性对应的性别值。 */
        private const val MALE_GENDER: Int = 1

        fun launchWithTicket(context: Context, type: Int, phone: String, pwd: String?, ticket: String) {
            ARouter.getInstance()
                .build("/login/ChooseGenderActivity")
                .withInt("type", type)
                .withString("phone", phone)
                .withString("pwd", pwd)
                .withString("ticket", ticket)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }

        /**
         * The token flow sets no pwd or ticket, so those fields keep their "" defaults.
         */
        fun launchWithToken(context: Context, type: Int, token: String, phone: String) {
            ARouter.getInstance()
                .build("/login/ChooseGenderActivity")
                .withInt("type", type)
                .withString("token", token)
                .withString("phone", phone)
                .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
                .navigation(context)
        }
    }
}

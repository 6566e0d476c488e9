/*
 * Lets the signed-in user edit avatar, nickname, motto, birthday and sex, then sends all five
 * through EditProfilePresenter. initData fills the local fields from UserManager on every user
 * live-data emission. The row clicks change only those fields and their text views, and the done
 * button compares each field with UserManager to choose what to send. A picked avatar goes through
 * the photo service, ImageCompressor and IUploadService before its uploaded path is kept. The
 * presenter answers through updateSuccess, which posts a RefreshUserEvent and closes the page, or
 * updateFailed, which only shows the message.
 */
package com.tordario.user.ui.activity.space

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.marginBottom
import androidx.core.view.marginLeft
import androidx.core.view.marginRight
import androidx.core.view.marginTop

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.expand.createTipDialog
import com.tordario.basic.expand.loadImage
import com.tordario.basic.expand.setThrottledClick
import com.tordario.basic.manager.UserManager
import com.tordario.basic.serviceloader.photo.IPhotoService
import com.tordario.basic.serviceloader.upload.IUploadService
import com.tordario.basic.util.ImageCompressor
import com.tordario.basic.util.ResUtils
import com.tordario.user.R
import com.tordario.user.bean.event.RefreshUserEvent
import com.tordario.user.databinding.UserActivityEditProfileBinding
import com.tordario.user.export.ui.pop.ChooseDatePop
import com.tordario.user.inject.ActivityComponent
import com.tordario.user.inject.MActivity
import com.tordario.user.ui.pop.EditMottoPop
import com.tordario.user.ui.pop.EditNamePop
import com.tordario.user.ui.presenter.EditProfilePresenter
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog

import java.text.SimpleDateFormat
import java.util.Calendar

import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime

/**
 * 编辑资料页面
 */
@Route(path = "/user/EditProfileActivity", name = "编辑资料页面")
class EditProfileActivity : MActivity<EditProfilePresenter, UserActivityEditProfileBinding>(),
  EditProfilePresenter.View {

  companion object {
    fun start(context: Context?) {
      ARouter.getInstance().build("/user/EditProfileActivity")
        .withTransition(com.tordario.resources.R.anim.push_in_right, com.tordario.resources.R.anim.not)
        .navigation(context)
    }
  }

  // 编辑名字弹窗
  private var namePop: EditNamePop? = null

  // 编辑个性签名弹窗
  private var mottoPop: EditMottoPop? = null

  // 选择日期弹窗
  private var datePop: ChooseDatePop? = null

  // 性别
  private var sex = 0
  /**
   * Created in initData and shown while an avatar is compressed and uploaded; each end of that
   * chain, success or error, dismisses it.
   */
  private var loadingDialog: QMUITipDialog? = null

  // 头像url
  private var avatarUrl: String = ""

  // 昵称
  private var nickname: String = ""

  // 生日
  private var birthday: String = ""

  // 格言
  private var motto: String = ""

  /**
   * 解析 "yyyy-MM-dd" 并设置到日历
   */
  private fun parseBirthday(): Calendar {
    val calendar = Calendar.getInstance()
    // No birthday set yet: the picker starts from today, which its range brings back to its end.
    if (birthday.isEmpty()) return calendar
    // The formatter uses the default locale and time zone, so the calendar lands on local midnight
    // of that day.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val date = sdf.parse(birthday)
    calendar.timeInMillis = date.time
    return calendar
  }

  /**
   * Passes this activity to the component so its injected members are filled.
   */
  override fun injectComponent(component: ActivityComponent) {
    component.inject(this)
  }

  override fun getLayoutId(): Int {
    return R.layout.user_activity_edit_profile
  }

  override fun isImmersionEnabled(): Boolean {
    return false
  }

  override fun initImmersionBar() {
    // 状态栏
    ImmersionBar.with(this)
      // 状态栏字体颜色，false 为白色
      .statusBarDarkFont(false, 0.2f)
      .fitsSystemWindows(true)
      .transparentStatusBar()
      .init()
  }

  override fun initData() {
    loadingDialog = createTipDialog(this, "", 1)
    mBinding.headerView.let {
      // The top margin grows by the status bar height so the header sits below the transparent
      // status bar; each run adds the height on top of the current margin, so this must run only
      // once per view.
      val params = it.layoutParams as ConstraintLayout.LayoutParams
      params.setMargins(
        it.marginLeft,
        ImmersionBar.getStatusBarHeight(this) + it.marginTop,
        it.marginRight,
        it.marginBottom
      )
    }
    // 用户信息
    UserManager.userLiveData.observe(this) {
      // Each emission, including one that arrives while the user is editing, overwrites the local
      // fields and text views with UserManager's values and drops unsaved edits.
      bindUserModel(it)
    }
    // 监听事件
    setupClicks()
  }

  /**
   * The model argument is not read; every value comes from UserManager. avatarUrl starts equal to
   * displayInfo so the done button can tell whether a new image was uploaded.
   */
  private fun bindUserModel(it: UserModel?) {
    avatarUrl = UserManager.displayInfo
    mBinding.ivAvatar.loadImage(UserManager.displayInfo)
    nickname = UserManager.tertiaryInfo
    mBinding.tvNickname.text = UserManager.tertiaryInfo
    motto = UserManager.secondaryInfo
    mBinding.tvMotto.text = UserManager.secondaryInfo
    birthday = UserManager.birthday
    mBinding.tvBirthday.text = UserManager.birthday
    sex = UserManager.sex
    mBinding.tvSex.text = formatSex(sex)
  }

  private fun setupClicks() {
    mBinding.qbDone.setThrottledClick {
      // 此处判断姓名是否为空
      if (nickname.isEmpty()) {
        showToast(ResUtils.getString(R.string.user_edit_name_empty))
        return@setThrottledClick
      }
      // An unchanged avatar sends UserManager.avatar instead of the displayed displayInfo; only an
      // uploaded image replaces it with its bucket path. For the text fields an unchanged value
      // falls back to its text view, which bindUserModel filled with the same UserManager value.
      // Sex is always sent as held.
      presenter.updateProfile(
        if (avatarUrl != UserManager.displayInfo) avatarUrl else UserManager.avatar,
        if (nickname != UserManager.tertiaryInfo) nickname else mBinding.tvNickname.text.toString(),
        if (birthday != UserManager.birthday) birthday else mBinding.tvBirthday.text.toString(),
        if (motto != UserManager.secondaryInfo) motto else mBinding.tvMotto.text.toString(),
        sex
      )
    }

    // The picked image comes back through onActivityResult.
    mBinding.clAvatar.setThrottledClick {
      // 选择头像图片
      IPhotoService.getService()?.selectOneImageWithCrop(this@EditProfileActivity)
    }

    mBinding.clNickname.setThrottledClick {
      // The pop is built once and reused; withName reloads it with the current nickname on every
      // open, so it shows the last confirmed value.
      if (null == namePop) {
        namePop = EditNamePop(this@EditProfileActivity)
        namePop?.popListener = object : EditNamePop.OnPopListener {
          override fun onConfirm(name: String) {
            nickname = name
            mBinding.tvNickname.text = nickname
          }
        }
      }
      XPopup.Builder(this@EditProfileActivity)
        .autoOpenSoftInput(true)
        .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
        .asCustom(namePop?.withName(nickname))
        .show()
    }

    mBinding.clMotto.setThrottledClick {
      // Built once and reused like the name pop, preloaded by withMotto with the last confirmed
      // motto.
      if (null == mottoPop) {
        mottoPop = EditMottoPop(this@EditProfileActivity)
        mottoPop?.popListener = object : EditMottoPop.OnPopListener {
          override fun onConfirm(name: String) {
            motto = name
            mBinding.tvMotto.text = motto
          }
        }
      }
      XPopup.Builder(this@EditProfileActivity)
        .autoOpenSoftInput(true)
        .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
        .asCustom(mottoPop?.withMotto(motto))
        .show()
    }

    mBinding.clBirthday.setThrottledClick {
      if (null == datePop) {
        datePop = ChooseDatePop(this@EditProfileActivity)
        // The range is computed only when the pop is first built, so it stays fixed while this
        // page lives. The end is 18 years before today: Joda's monthOfYear runs 1 to 12 and
        // Calendar months run 0 to 11, so a Joda month of 3 is passed as 2. Calendar.set keeps the
        // current time of day on both bounds.
        datePop?.let {
          // 设置开始时间
          val start = Calendar.getInstance().apply {
            set(1970, 0, 1)
          }
          // 设置结束时间（Calendar 的月份从 0 开始）
          val end = Calendar.getInstance().apply {
            set(DateTime.now().year - 18, DateTime.now().monthOfYear - 1, DateTime.now().dayOfMonth)
          }
          it.setDateRange(
            start,
            end
          )
          it.popListener = object : ChooseDatePop.OnPopListener {
            override fun onConfirm(date: String) {
              // An empty result leaves the stored birthday and its text as they were.
              if (date.isEmpty()) return
              birthday = date
              mBinding.tvBirthday.text = birthday
            }
          }
        }
      }
      // The selection is refreshed from birthday on every open, so it follows the last confirmed
      // date.
      XPopup.Builder(this@EditProfileActivity)
        .shadowBgColor(ResUtils.getColor(com.tordario.resources.R.color.transparent_dialog))
        .asCustom(datePop?.setSelectedDate(parseBirthday()))
        .show()
    }

    mBinding.clSex.setThrottledClick {
      // The first item maps to sex 0 and the second to 1, matching formatSex.
      val datas = arrayOf("女", "男")
      AlertDialog.Builder(this@EditProfileActivity)
        .setItems(
          datas
        ) { dialog, which ->
          sex = if (which == 0) 0 else 1
          mBinding.tvSex.text = formatSex(sex)
          dialog.dismiss()
        }
        .show()
    }
  }

  /**
   * The event carries this class's name as its source, and the page closes right after it is
   * posted.
   */
  override fun updateSuccess() {
    showToast(ResUtils.getString(R.string.user_edit_success))
    EventBus.getDefault().post(RefreshUserEvent(javaClass.name))
    finish()
  }

  /**
   * The page stays open with the user's edits, so the done button can be pressed again.
   */
  override fun updateFailed(message: String?) {
    showToast(message)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only an OK result carrying the avatar picker's request code is handled here.
    if (resultCode == Activity.RESULT_OK) {
      // 选择头像回调
      if (requestCode == 10089) {
        val mList = IPhotoService.getService()?.onResult(data)
        // Only the first returned image is used; an empty path skips the whole chain without
        // showing the loading dialog.
        mList?.get(0)?.let {
          if (it.path.isNotEmpty()) {
            loadingDialog?.show()
            // Compression runs before upload; a null or empty result ends the chain with an error
            // toast and no upload.
            ImageCompressor.getInstance()?.compressImage(
              it.path,
              this
            ) { compressUrl: String? ->
              // 此回调为压缩后的回调，这里需判断是否压缩成功
              if (compressUrl.isNullOrEmpty()) {
                loadingDialog?.dismiss()
                showToast(ResUtils.getString(com.tordario.resources.R.string.basic_file_error))
              } else {
                // 上传选择的图片
                IUploadService.instance?.uploadFile(
                  "",
                  "",
                  compressUrl,
                  { _, _, bucketPath ->
                    mBinding.root.post {
                      // 先隐藏加载框
                      loadingDialog?.dismiss()
                      // 记录上传后的图片路径
                      avatarUrl = bucketPath
                      // 加载新选择的图片
                      mBinding.ivAvatar.loadImage(avatarUrl)
                    }
                  },
                  { _, errorTip ->
                    mBinding.root.post {
                      // As in the success callback, the UI work is posted to the root view so it
                      // runs on the main thread; a failed upload keeps the previous avatarUrl.
                      loadingDialog?.dismiss()
                      showToast(errorTip)
                    }
                  }
                )
              }
            }
          }
        }
      }
    }
  }

  /**
   * Any value other than 1, including the default 0, shows the first label.
   */
  private fun formatSex(sex: Int): String {
    return if (sex == 1) "男" else "女"
  }
}

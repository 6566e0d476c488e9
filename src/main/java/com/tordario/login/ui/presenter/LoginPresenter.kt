/*
 * Handles the login screen's network and one-tap login flows. Each request method builds a
 * request, sends it through the API from LoginModuleApiHolder.getProduction(), and reports the
 * result through the View callbacks or showToast. Password, SMS-ticket and one-tap token logins
 * all finish in PhoneLoginPresenter.doLoginSuccess when the response succeeds with data. For SMS,
 * checkVerifyCode turns a code into a ticket passed to onCheckSuccess, and codeLogin accepts a
 * phone and ticket to log in. umLogin sets up the UMVerify SDK, whose token callback feeds
 * checkToken, and every subscription here is added to the base presenter's mCompositeDisposable.
 */
package com.tordario.login.ui.presenter

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.widget.ImageView

import com.blankj.utilcode.util.LogUtils
import com.tordario.basic.application.SportApplication
import com.tordario.basic.expand.addTo
import com.tordario.basic.expand.ioToMain
import com.tordario.basic.expand.observeOnMain
import com.tordario.basic.expand.withLoadingDialog
import com.tordario.basic.mvp.BasePresenterImpl
import com.tordario.basic.mvp.IView
import com.tordario.basic.util.HashUtils
import com.tordario.basic.util.ResUtils
import com.tordario.basic.webview.AgreementLinks
import com.tordario.login.bean.request.LoginRequest
import com.tordario.login.bean.request.UmTokenLoginRequest
import com.tordario.login.export.R
import com.tordario.login.export.bean.request.CheckVerifyCodeRequest
import com.tordario.login.export.bean.request.GetVerifyCodeRequest
import app.login.api.LoginModuleApiHolder

import com.umeng.commonsdk.UMConfigure
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import com.umeng.umverify.view.UMAuthUIConfig

import javax.inject.Inject

/**
 * Created by injection with no arguments. mView comes from BasePresenterImpl and is read with ?.
 * throughout, so when it is null every callback and toast is skipped.
 */
class LoginPresenter @Inject constructor() : BasePresenterImpl<LoginPresenter.View>() {

    interface View : IView {

        /**
         * Called by checkVerifyCode with the ticket taken from a successful response that has
         * data.
         */
        fun onCheckSuccess(phone: String, ticket: String)

        fun onForgetCheckResult(phone: String, result: Boolean)

        /**
         * Called by codeLogin when the response code is 248, passing back the same phone and
         * ticket it was given.
         */
        fun onLoginUserEmpty(phone: String, ticket: String)

        /**
         * getVerifyCode fires this only for a non-success response, right after its toast; a
         * thrown error shows only a toast.
         */
        fun onGetVerifyCodeFailed()

        /**
         * Receives the carrier name when the UMVerify success callback reports a code other than
         * the one that triggers checkToken.
         */
        fun upDataCarrierName(carrierName: String)

        /**
         * Receives the one-tap token together with the phone number when checkToken's response
         * includes a phone.
         */
        fun umLoginResult(token: String, phone: String)

    }

    fun doLogin(phone: String, pwd: String) {
        // When getProduction() returns null, run is skipped and the method ends with no request,
        // toast or callback.
        val api = LoginModuleApiHolder.getProduction()
        api?.run {
            val request = LoginRequest()
            request.phone = phone
            // The request carries the value returned by HashUtils.stringMd5(pwd), not pwd itself.
            request.password = HashUtils.stringMd5(pwd)
            // The chain is null-safe: if login returns null, nothing is subscribed. Otherwise
            // withLoadingDialog(mView) wraps the request, and addTo stores the subscription in
            // mCompositeDisposable.
            login(request)?.ioToMain()
                    ?.withLoadingDialog(mView)
                    ?.subscribe({
                        // Both conditions are needed: a success with null data falls to the else
                        // branch. For example, isSuccess true with data null shows it.message as a
                        // toast.
                        if (it.isSuccess && it.data != null) {
                            PhoneLoginPresenter.doLoginSuccess(mView?.context,it.data.user,it.data.token,it.data.isHasShowLiveTab)
                        } else {
                            mView?.showToast(it.message)
                        }
                   },{
                        // Errors print the stack and toast the throwable's message, which can be
                        // null.
                        it.printStackTrace()
                       mView?.showToast(it.message)
                   })?.addTo(mCompositeDisposable)
        }
    }

    fun getVerifyCode(phone: String) {
        val api = LoginModuleApiHolder.getProduction()
        api?.run {
            val request = GetVerifyCodeRequest()
            request.phone = phone
            // checkVerifyCode sends this same source value.
            request.source = "REGISTOR"
            // Inside run this resolves to the api's getVerifyCode taking the request object, not
            // this presenter's String version, so it does not recurse.
            getVerifyCode(request)?.ioToMain()
                    ?.withLoadingDialog(mView)
                    ?.subscribe({
                        if (it.isSuccess ) {
                            mView?.showToast(ResUtils.getString(R.string.login_export_send_verify_code_success))
                        }else{
                            mView?.showToast(it.message)
                            mView?.onGetVerifyCodeFailed()
                        }
                    },{
                        it.printStackTrace()
                        mView?.showToast(it.message)
                    })?.addTo(mCompositeDisposable)
        }
    }

    /**
     * Unlike doLogin, no password is set; the request identifies the user by phone and ticket.
     */
    fun codeLogin(phone: String, ticket:String) {
        val api = LoginModuleApiHolder.getProduction()
        api?.run {
            val request = LoginRequest()
            request.phone = phone
            request.ticket = ticket
            login(request)?.ioToMain()
                    ?.withLoadingDialog(mView)
                    ?.subscribe({
                        // Checked in order: success with data logs in, then code 248 goes to
                        // onLoginUserEmpty, and any other outcome toasts. A success with null data
                        // and code 248 therefore still reaches onLoginUserEmpty.
                        if (it.isSuccess && it.data != null) {
                            PhoneLoginPresenter.doLoginSuccess(mView?.context,it.data.user,it.data.token,it.data.isHasShowLiveTab)
                        } else if (it.code == 248){
                            //用户不存在
                            mView?.onLoginUserEmpty(phone,ticket)
                        } else {
                            mView?.showToast(it.message)
                        }
                    },{
                        it.printStackTrace()
                        mView?.showToast(it.message)
                    })?.addTo(mCompositeDisposable)
        }
    }

    fun checkVerifyCode(phone: String,codeString:String){
        val api = LoginModuleApiHolder.getProduction()
        api?.run {
            val request = CheckVerifyCodeRequest()
            request.phone = phone
            request.source = "REGISTOR"
            request.smsCode = codeString
            // Unlike the other requests there is no withLoadingDialog here, so the check runs
            // without the loading dialog.
            checkVerifyCode(request)?.ioToMain()
                    ?.observeOnMain()
                    ?.subscribe({
                        // A success with null data is shown as a toast instead of reaching
                        // onCheckSuccess.
                        if (it.isSuccess && it.data != null) {
                            mView?.onCheckSuccess(phone,it.data.ticket)
                        }else{
                            mView?.showToast(it.message)
                        }
                    },{
                        it.printStackTrace()
                        mView?.showToast(it.message)
                    })?.addTo(mCompositeDisposable)
        }
    }

     //一键登录
    fun checkToken(token: String) {
        val api = LoginModuleApiHolder.getProduction()
        api?.run {
            val request = UmTokenLoginRequest()
            request.token = token
            umCheckLogin(request)?.ioToMain()
                    ?.withLoadingDialog(mView)
                    ?.subscribe({

                        if (it.isSuccess && it.data != null) {
                            // A null phone means login finishes here via doLoginSuccess. A
                            // non-null phone goes to umLoginResult with the original token, and
                            // the user and token in the data are then not used.
                            if (it.data.phone == null) {
                                PhoneLoginPresenter.doLoginSuccess(mView?.context,it.data.user,it.data.token,it.data.isHasShowLiveTab)
                            } else {
                                mView?.umLoginResult(token, it.data.phone)
                            }
                            } else {
                            mView?.showToast(it.message)
                        }
                    },{
                        it.printStackTrace()
                        mView?.showToast(it.message)
                    })?.addTo(mCompositeDisposable)
        }

    }

    //一键登录
    fun umLogin(cotext: Context){
        // Declared before the listener so the callbacks can capture it. It is assigned only after
        // getInstance returns, so a callback running before then sees null and its ?. calls do
        // nothing.
        var umHelper: UMVerifyHelper? = null
        //初始化友盟
        UMConfigure.preInit(cotext, "YOUR_UMENG_APP_KEY", SportApplication.instance.getChannel())
        UMConfigure.init(cotext, "YOUR_UMENG_APP_KEY", SportApplication.instance.getChannel(), 1, "")
        // The listener passed here gets the SDK's results as JSON strings, which both callbacks
        // parse with UMTokenRet.fromJson.
        var manager  = UMVerifyHelper.getInstance(cotext, object : UMTokenResultListener {
            override fun onTokenSuccess(s: String?) {
                var ret = UMTokenRet.fromJson(s)
                // Only this exact code string reaches checkToken; any other code in the success
                // callback updates the carrier name instead.
                if ("600000" == ret.code) {
                    //拿到token时候去调用后台获取用户信息的接口
                    checkToken(ret.token)
                } else {
                    //预取号失败时，把当前运营商名称交给页面
                    umHelper?.getCurrentCarrierName()?.let { mView?.upDataCarrierName(it) }
                }
            }

            // On failure the SDK's msg is toasted and quitLoginPage is called on the helper.
            override fun onTokenFailed(s: String?) {
                val ret = UMTokenRet.fromJson(s)
                LogUtils.d("一键失败成功：$s")
                mView?.showToast(ret.msg)
                umHelper?.quitLoginPage()
            }
        })

        umHelper = manager
        umHelper?.checkEnvAvailable(2)
        val secret:String = "YOUR_UMENG_AUTH_SDK_SECRET"
        umHelper?.setAuthSDKInfo(secret)

        //Android 8.0 使用 BEHIND，其余固定竖屏
        val screenOrientation = if (Build.VERSION.SDK_INT == 26) {
            // The check is an exact match, so API 26 gets BEHIND while API 27 and every other
            // level get SENSOR_PORTRAIT.
            ActivityInfo.SCREEN_ORIENTATION_BEHIND
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }
        // Image and animation values here are resource names passed as strings, such as
        // "login_selector_submit_button" and "in_activity". The checkbox drawable and button text
        // are loaded through ResUtils first.
        val authUIConfig = UMAuthUIConfig.Builder()
                //设置隐私条款1名称
                .setAppPrivacyOne("《隐私协议》", AgreementLinks.getPrivacyPolicyUrl())
                //设置隐私条款2名称
                .setAppPrivacyTwo("《用户协议》", AgreementLinks.getUserAgreementUrl())
                //设置隐私条款1的颜色
                .setPrivacyOneColor(-1020625)
                //设置隐私条款2的颜色
                .setPrivacyTwoColor(-1020625)
                //设置隐私条款运营商字段的颜色
                .setPrivacyOperatorColor(-1020625)
                //设置隐私条款弹窗标题颜色
                .setPrivacyAlertTitleColor(-1020625)
                //设置勾选框选中图片
                .setCheckedImgDrawable(ResUtils.getDrawable(com.tordario.resources.R.drawable.basic_selector_checkbox))
                //设置左上角自定义返回按钮的图片
                .setNavReturnImgPath("login_icon_delete_pn")
                //显示左上角返回按钮
                .setNavReturnHidden(false)
                //设置自定义的图片宽度
                .setNavReturnImgWidth(60)
                //设置自定义的图片高度
                .setNavReturnImgHeight(60)
                //设置自定义的缩放类型
                .setNavReturnScaleType(ImageView.ScaleType.CENTER_INSIDE)
                //设置隐私条款的勾选框默认状态为非选中
                .setPrivacyState(false)
                //显示协议文字前的勾选框
                .setCheckboxHidden(false)
                //设置状态栏背景色
                .setStatusBarColor(Color.BLACK)
                //设置登录按钮的背景图片
                .setLogBtnBackgroundPath("login_selector_submit_button")
                //设置登录按钮的文字
                .setLogBtnText(ResUtils.getString(com.tordario.login.R.string.login_quick_login_form_phonenum))
                .setLogoHidden(false)
                .setStatusBarHidden(true)
                //设置状态栏的 UI 标志
                .setStatusBarUIFlag(1)
                //水印字接文字内容
                .setSloganText("")
                .setLightColor(true)
                //设置打开授权页面activity的进出场动画
                .setAuthPageActIn("in_activity", "out_activity")
                //设置关闭授权页面activity的进出场动画
                .setAuthPageActOut("in_activity", "out_activity")
                //设置授权页弹窗宽度
                .setDialogWidth(320)
                //设置授权页弹窗高度
                .setDialogHeight(500)
                //协议前后字符
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                //设置Logo区域的图片名称
                .setLogoImgPath("app_ic_launcher_round")
                //设置Logo区域的图片宽度
                .setLogoWidth(80)
                //设置Logo区域的图片高度
                .setLogoHeight(80)
                //设置Logo区域的高度偏移量
                .setLogoOffsetY(10)
                //设置Logo区域的缩放类型
                .setLogoScaleType(ImageView.ScaleType.CENTER_INSIDE)
                //设置状态栏背景色
                .setStatusBarColor(Color.TRANSPARENT)
                //设置使用其他方式登录的文字
                .setSwitchAccText("其他方式登陆")
                .setScreenOrientation(screenOrientation)
                .create()
        umHelper?.setAuthUIConfig(authUIConfig)
        // Last step. This presenter reacts to the outcome only in the listener given to
        // getInstance, which calls checkToken or upDataCarrierName on success and toasts on
        // failure.
        umHelper!!.getLoginToken(cotext, 20000)


    }
}

package com.tordario.basic.quicklogin

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.LogUtils
import com.google.auto.service.AutoService
import com.tordario.basic.serviceloader.component.login.ILoginService
import com.tordario.basic.serviceloader.quicklogin.IQuickLoginService
import com.tordario.basic.util.TopHintToast
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import java.lang.ref.WeakReference

/**
 * One-tap login through the Umeng verify SDK: a refusal is shown as a hint and the user logs in
 * another way; a token (code 600000) is finished by the login module's page.
 */
@AutoService(IQuickLoginService::class)
class QuickLoginServiceImpl : IQuickLoginService {

    private var helper: UMVerifyHelper? = null
    private var activityRef: WeakReference<Activity>? = null

    private val listener = object : UMTokenResultListener {
        override fun onTokenSuccess(ret: String?) {
            val result = UMTokenRet.fromJson(ret)
            if (result?.code == TOKEN_SUCCESS) {
                helper?.quitLoginPage()
                ILoginService.instance?.toLogin(activityRef?.get()) {}
            }
        }

        override fun onTokenFailed(ret: String?) {
            val result = UMTokenRet.fromJson(ret)
            LogUtils.d("一键登录失败：$ret")
            helper?.quitLoginPage()
            TopHintToast.showMessageToast(result?.msg ?: "一键登录失败，请使用其他方式登录")
        }
    }

    override fun init(appContext: Context) {
        helper = UMVerifyHelper.getInstance(appContext, listener).also {
            it.setAuthSDKInfo(AUTH_SDK_SECRET)
        }
    }

    override fun quickLogin(activity: Activity) {
        // The SDK keeps one listener: taken back here, in case the login page set its own.
        init(activity.applicationContext)
        activityRef = WeakReference(activity)
        helper?.getLoginToken(activity, TIMEOUT_MILLIS)
    }

    companion object {
        private const val TOKEN_SUCCESS = "600000"
        private const val TIMEOUT_MILLIS = 5000
        private const val AUTH_SDK_SECRET = "YOUR_UMENG_AUTH_SDK_SECRET"
    }
}

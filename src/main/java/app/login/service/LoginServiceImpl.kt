/*
 * Implements ILoginService by handing each call to a login screen's launcher or to
 * PhoneLoginPresenter. @AutoService registers this class under ILoginService, so other modules can
 * load it through the service loader without referencing this module directly.
 */
package app.login.service

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.google.auto.service.AutoService
import com.tordario.basic.bean.response.UserModel
import com.tordario.basic.serviceloader.component.login.ILoginService
import com.tordario.login.ui.activity.ChooseUrlActivity
import com.tordario.login.ui.activity.LoginActivity
import com.tordario.login.ui.activity.SetPasswordActivity
import com.tordario.login.ui.activity.VerifyPhoneActivity
import com.tordario.login.ui.presenter.PhoneLoginPresenter

@AutoService(ILoginService::class)
class LoginServiceImpl : ILoginService {

    /**
     * Empty body, so calling it has no effect.
     */
    override fun UMinit(context: Context) {

    }

    override fun toLogin(context: Context?, callback: (Postcard) -> Unit) {
        // The lambda's receiver is nullable, so callback runs only when a non-null Postcard is
        // supplied.
        LoginActivity.navigate(context) { this?.let(callback) }
    }

    override fun doLoginSuccess(
        context: Context?,
        user: UserModel,
        token: String,
        isNeedBindPhone: Boolean
    ) {
        // Login-success handling is done by the presenter; this method passes all four arguments
        // on unchanged.
        PhoneLoginPresenter.doLoginSuccess(context, user, token, isNeedBindPhone)
    }

    override fun toChangePhone(context: Context?,phone: String) {
        VerifyPhoneActivity.launch(context,phone)
    }

    override fun toResetPwd(context: Context?,phone: String) {
        // The literal 2 must match what start expects; phone is passed on unchanged.
        SetPasswordActivity.start(context,2,phone)
    }

    override fun toChooseUrl(context: Context?) {
        ChooseUrlActivity.launch(context)
    }


}

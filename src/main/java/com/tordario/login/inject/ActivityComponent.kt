/*
 * Dagger component for the login screens, scoped with ActivityScope and depending on AppComponent,
 * so that component's exposed bindings are available here. Each inject overload fills the @Inject
 * fields of one activity type. An activity not listed here cannot be injected through this
 * component.
 */
package com.tordario.login.inject

import com.tordario.basic.inject.AppComponent
import com.tordario.basic.inject.scope.ActivityScope
import com.tordario.login.ui.activity.BindPhoneActivity
import com.tordario.login.ui.activity.ChooseGenderActivity
import com.tordario.login.ui.activity.ChooseUrlActivity
import com.tordario.login.ui.activity.LoginActivity
import com.tordario.login.ui.activity.SetPasswordActivity
import com.tordario.login.ui.activity.VerifyPhoneActivity

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class]
)
interface ActivityComponent {
    //注册需要使用到@Inject注解的地方
    fun inject(activity: ChooseUrlActivity)
    fun inject(activity: LoginActivity)
    fun inject(activity: BindPhoneActivity)
    fun inject(activity: VerifyPhoneActivity)
    fun inject(activity: SetPasswordActivity)
    fun inject(activity: ChooseGenderActivity)
}

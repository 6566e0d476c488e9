/*
 * Declares the Dagger component that injects the user module's settings, account and security,
 * verification, personal space and teenager-mode activities. It is scoped to ActivityScope and
 * depends on AppComponent, so it can reach only the bindings that AppComponent exposes.
 * ComponentHolder builds one instance lazily, and MActivity subclasses call the matching inject
 * overload from initView. FragmentComponent depends on this component in turn.
 */
package com.tordario.user.inject

import com.tordario.basic.inject.AppComponent
import com.tordario.basic.inject.scope.ActivityScope
import com.tordario.user.ui.activity.setting.AboutUsActivity
import com.tordario.user.ui.activity.setting.BlacklistActivity
import com.tordario.user.ui.activity.setting.FeedBackActivity
import com.tordario.user.ui.activity.setting.GeneralSettingActivity
import com.tordario.user.ui.activity.setting.GiftTestActivity
import com.tordario.user.ui.activity.setting.account.AccountSecurityActivity
import com.tordario.user.ui.activity.setting.account.CancelAccountCheckActivity
import com.tordario.user.ui.activity.setting.account.CancelAccountHintActivity
import com.tordario.user.ui.activity.setting.account.CancelAccountVerifyActivity
import com.tordario.user.ui.activity.setting.verify.ChangeVerifyActivity
import com.tordario.user.ui.activity.setting.verify.RealNameVerifyActivity
import com.tordario.user.ui.activity.setting.verify.VerifyInfoActivity
import com.tordario.user.ui.activity.space.EditProfileActivity
import com.tordario.user.ui.activity.space.UserAlbumActivity
import com.tordario.user.ui.activity.space.UserSpaceActivity
import com.tordario.user.ui.activity.teenager.TeenagerPwdActivity
import com.tordario.user.ui.activity.teenager.TeenagerSettingActivity
import com.tordario.user.ui.activity.teenager.TeenagerVerifyActivity
import dagger.Component

/**
 * activity -> fragment
 */
@ActivityScope
@Component(dependencies = [(AppComponent::class)])
interface ActivityComponent {

    /* ------------------- user setting   ------------------- */

    fun inject(activity: GeneralSettingActivity)

    /**
     * Dagger needs a separate overload for each concrete activity class, because the overload is
     * chosen at compile time; a new activity needs its own method here before it can be injected.
     */
    fun inject(activity: AboutUsActivity)

    fun inject(activity: BlacklistActivity)

    fun inject(activity: FeedBackActivity)

    fun inject(activity: GiftTestActivity)

    fun inject(activity: CancelAccountHintActivity)

    fun inject(activity: CancelAccountVerifyActivity)

    fun inject(activity: CancelAccountCheckActivity)

    /* ------------------- user account and security   ------------------- */

    fun inject(activity: AccountSecurityActivity)

    fun inject(activity: RealNameVerifyActivity)

    fun inject(activity: ChangeVerifyActivity)

    fun inject(activity: VerifyInfoActivity)

    /* ------------------- user space   ------------------- */

    fun inject(activity: UserSpaceActivity)

    fun inject(activity: EditProfileActivity)

    fun inject(activity: UserAlbumActivity)

    /* ------------------- teenager mode   ------------------- */

    fun inject(activity: TeenagerSettingActivity)

    fun inject(activity: TeenagerPwdActivity)

    fun inject(activity: TeenagerVerifyActivity)
}

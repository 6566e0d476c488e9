/*
 * Dagger component in ActivityScope that depends on AppComponent, so its bindings can use whatever
 * AppComponent exposes. Each inject overload fills the @Inject fields of one concrete activity
 * type. MActivity reaches it through ComponentHolder.activityComponent() inside createPresenter,
 * so injection happens when the presenter is first created.
 */
package com.tordario.message.inject

import com.tordario.basic.inject.AppComponent
import com.tordario.basic.inject.scope.ActivityScope
import com.tordario.message.ui.activity.ChatActivity
import com.tordario.message.ui.activity.UserSearchActivity
import com.tordario.message.ui.activity.family.FamilyApplyListActivity
import com.tordario.message.ui.activity.family.FamilyDataActivity
import com.tordario.message.ui.activity.family.FamilyDissolveActivity
import com.tordario.message.ui.activity.family.FamilyGroundActivity
import com.tordario.message.ui.activity.family.FamilyIntroActivity
import com.tordario.message.ui.activity.family.FamilyMemberActivity
import com.tordario.message.ui.activity.family.FamilyProfileActivity
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    /**
     * Dagger writes member injection per concrete type, so any activity not listed here cannot be
     * injected and its presenter stays unset.
     */
    fun inject(activity: ChatActivity)
    fun inject(activity: UserSearchActivity)
    fun inject(activity: FamilyApplyListActivity)
    fun inject(activity: FamilyDataActivity)
    fun inject(activity: FamilyDissolveActivity)
    fun inject(activity: FamilyGroundActivity)
    fun inject(activity: FamilyIntroActivity)
    fun inject(activity: FamilyMemberActivity)
    fun inject(activity: FamilyProfileActivity)
}

/*
 * Declares an activity-scoped Dagger component that takes its bindings from AppComponent and
 * member-injects the three listed activities.
 */
package com.tordario.sport.inject

import com.tordario.basic.inject.AppComponent
import com.tordario.basic.inject.scope.ActivityScope
import com.tordario.sport.ui.MainActivity
import com.tordario.sport.ui.QuickChargeActivity
import com.tordario.sport.ui.SplashActivity
import dagger.Component

/**
 * 对接AppComponent
 * 依赖AppComponent，可以直接使用AppComponent暴露的对象
 * */
@ActivityScope
@Component(dependencies = [AppComponent::class])
interface ActivityComponent {
    fun inject(mainActivity: MainActivity)

    fun inject(splashActivity: SplashActivity)

    fun inject(quickChargeActivity: QuickChargeActivity)
}

/*
 * Holds one ActivityComponent, built lazily on first access from AppComponentHolder.component.
 */
package com.tordario.login.inject

import com.tordario.basic.inject.AppComponentHolder

object ActivityComponentProvider {
    /**
     * Kotlin's default lazy is synchronized, so every caller gets the same instance.
     * AppComponentHolder.component must be ready before the first read.
     */
    val activityComponent: ActivityComponent by lazy {
        LoginActivityComponent.builder()
            .appComponent(AppComponentHolder.component)
            .build()
    }
}

package com.tordario.message.inject

import com.tordario.basic.inject.AppComponentHolder

/**
 * Each component is built once, on first use, and shared; the fragment component depends on the
 * shared activity component.
 */
object ComponentHolder {

    private val activityComponent: ActivityComponent by lazy {
        DaggerActivityComponent.builder()
            .appComponent(AppComponentHolder.component)
            .build()
    }

    private val fragmentComponent: FragmentComponent by lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(activityComponent)
            .build()
    }

    fun activityComponent(): ActivityComponent = activityComponent

    fun fragmentComponent(): FragmentComponent = fragmentComponent
}

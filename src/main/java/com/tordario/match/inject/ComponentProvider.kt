/*
 * Builds the match module's activity and fragment components on first access and keeps each one
 * for the life of the process.
 */
package com.tordario.match.inject

import com.tordario.basic.inject.AppComponentHolder

object ComponentProvider {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build one
     * component, and AppComponentHolder.component is read only at that moment.
     */
    private val activityComponentLazy = lazy {
        MatchActivityComponent.builder()
            .setAppComponent(AppComponentHolder.component)
            .build()
    }
    /**
     * Building this also builds activityComponent, which needs AppComponentHolder.component
     * already set.
     */
    private val fragmentComponentLazy = lazy {
        MatchFragmentComponent.builder()
            .setActivityComponent(activityComponent)
            .build()
    }

    val activityComponent: ActivityComponent
        get() = activityComponentLazy.value

    val fragmentComponent: FragmentComponent
        get() = fragmentComponentLazy.value
}

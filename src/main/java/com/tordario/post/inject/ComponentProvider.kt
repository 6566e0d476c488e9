/*
 * Builds the two Dagger components lazily, once each, and returns the same instances on every
 * later access. The fragment component depends on the activity component, so the first read of
 * fragmentComponent also builds activityComponent.
 */
package com.tordario.post.inject

import com.tordario.basic.inject.AppComponentHolder

object ComponentProvider {
    private val activityComponentLazy = lazy {
        DaggerActivityComponent.builder()
            .appComponent(AppComponentHolder.component)
            .build()
    }

    private val fragmentComponentLazy = lazy {
        DaggerFragmentComponent.builder()
            .activityComponent(activityComponent)
            .build()
    }

    val activityComponent: ActivityComponent by activityComponentLazy
    val fragmentComponent: FragmentComponent by fragmentComponentLazy
}

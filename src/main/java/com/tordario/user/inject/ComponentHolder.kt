/*
 * Holds one process-wide ActivityComponent and one FragmentComponent, each built on first access.
 * Reading fragmentComponent first also builds activityComponent, which in turn reads
 * AppComponentHolder.component.
 */
package com.tordario.user.inject

import com.tordario.basic.inject.AppComponentHolder

object ComponentHolder {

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

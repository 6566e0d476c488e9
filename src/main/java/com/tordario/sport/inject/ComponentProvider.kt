/*
 * Holds one shared activity component and one shared fragment component, each built lazily on
 * first access and then reused. The fragment component is built from the activity component, so
 * reading fragmentComponent first also builds activityComponent. Building the activity component
 * reads AppComponentHolder.component.
 */
package com.tordario.sport.inject

import com.tordario.basic.inject.AppComponentHolder

object ComponentProvider {

    val activityComponent: ActivityComponent by lazy(ActivityComponentFactory)

    val fragmentComponent: FragmentComponent by lazy(FragmentComponentFactory)

    private object ActivityComponentFactory: () -> ActivityComponent {
        override fun invoke(): ActivityComponent {
            return DaggerActivityComponent.builder()
                .appComponent(AppComponentHolder.component)
                .build()
        }
    }

    private object FragmentComponentFactory: () -> FragmentComponent {
        override fun invoke(): FragmentComponent {
            return DaggerFragmentComponent.builder()
                .activityComponent(activityComponent)
                .build()
        }
    }
}

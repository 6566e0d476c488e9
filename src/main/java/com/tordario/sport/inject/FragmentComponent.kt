/*
 * Fragment-scoped Dagger component that depends on ActivityComponent and injects
 * QuickChargeFragment.
 */
package com.tordario.sport.inject

import com.tordario.basic.inject.scope.FragmentScope
import com.tordario.sport.ui.fragment.QuickChargeFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    fun inject(quickChargeFragment: QuickChargeFragment)
}

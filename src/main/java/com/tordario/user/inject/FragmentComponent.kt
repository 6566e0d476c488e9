/*
 * Declares the Dagger component for the user module's fragments. It is scoped to FragmentScope and
 * gets its bindings only from what ActivityComponent exposes. MFragment subclasses call the
 * matching overload through ComponentHolder.fragmentComponent.
 */
package com.tordario.user.inject

import com.tordario.basic.inject.scope.FragmentScope
import com.tordario.party.ui.fragment.gift.GiftPackFragment
import com.tordario.user.ui.fragment.GiftBuyFragment
import com.tordario.user.ui.fragment.MineFragment
import com.tordario.user.ui.fragment.SendGiftFragment
import com.tordario.user.ui.fragment.SpaceProfileFragment
import com.tordario.user.ui.fragment.UserSpaceFragment
import dagger.Component

/**
 * fragment component
 */
@FragmentScope
@Component(dependencies = [(ActivityComponent::class)])
interface FragmentComponent {

    /** mine fragment */
    fun inject(fragment: MineFragment)

    /** user space */
    fun inject(fragment: UserSpaceFragment)

    /** space profile */
    fun inject(fragment: SpaceProfileFragment)

    /** send-gift sheet and its buy / pack tabs */
    fun inject(fragment: SendGiftFragment)

    fun inject(fragment: GiftBuyFragment)

    /**
     * GiftPackFragment comes from the party module's package but is injected by this component.
     */
    fun inject(fragment: GiftPackFragment)

}

/*
 * Dagger component in FragmentScope that depends on ActivityComponent and fills the @Inject fields
 * of each listed fragment type. MFragment obtains it through ComponentHolder.fragmentComponent()
 * when the presenter is created.
 */
package com.tordario.message.inject

import com.tordario.basic.inject.scope.FragmentScope
import com.tordario.message.ui.fragment.ChatC2CFragment
import com.tordario.message.ui.fragment.ContactFansFragment
import com.tordario.message.ui.fragment.ContactFavorFragment
import com.tordario.message.ui.fragment.ContactFragment
import com.tordario.message.ui.fragment.ConversationFragment
import com.tordario.message.ui.fragment.MessageMainFragment
import com.tordario.message.ui.fragment.family.FamilyListFragment
import dagger.Component

@FragmentScope
@Component(dependencies = [ActivityComponent::class])
interface FragmentComponent {
    /**
     * A fragment without its own overload here cannot be injected.
     */
    fun inject(fragment: ChatC2CFragment)
    fun inject(fragment: ContactFansFragment)
    fun inject(fragment: ContactFavorFragment)
    fun inject(fragment: ContactFragment)
    fun inject(fragment: ConversationFragment)
    fun inject(fragment: MessageMainFragment)
    fun inject(fragment: FamilyListFragment)
}

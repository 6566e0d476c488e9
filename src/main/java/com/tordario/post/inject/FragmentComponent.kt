/*
 * Dagger component that injects the post module's fragments. It depends on ActivityComponent, so
 * it can only use bindings that component exposes. MFragment.initView passes it to each fragment's
 * inject override, which picks the matching overload.
 */
package com.tordario.post.inject

import com.tordario.basic.inject.scope.FragmentScope
import com.tordario.post.ui.fragment.PostCommentFragment
import com.tordario.post.ui.fragment.PostGroundListFragment
import com.tordario.post.ui.fragment.PostLikeFragment
import com.tordario.post.ui.fragment.PostMainGroundFragment
import com.tordario.post.ui.fragment.PostUserSpaceFragment
import dagger.Component

@Component(
    dependencies = [ActivityComponent::class]
)
@FragmentScope
interface FragmentComponent {
    fun inject(fragment: PostMainGroundFragment)
    fun inject(fragment: PostGroundListFragment)
    fun inject(fragment: PostUserSpaceFragment)
    fun inject(fragment: PostLikeFragment)
    fun inject(fragment: PostCommentFragment)
}

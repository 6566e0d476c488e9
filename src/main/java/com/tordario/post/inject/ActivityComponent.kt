/*
 * Dagger component that fills the @Inject fields of the post module's activities, taking its
 * bindings from AppComponent. MActivity.initView hands this component to the subclass's inject
 * override, which calls the overload for its own type.
 */
package com.tordario.post.inject

import com.tordario.basic.inject.AppComponent
import com.tordario.basic.inject.scope.ActivityScope
import com.tordario.post.ui.activity.MyPostListActivity
import com.tordario.post.ui.activity.PostDetailActivity
import com.tordario.post.ui.activity.PostInteractionMessageActivity
import com.tordario.post.ui.activity.PostMapActivity
import com.tordario.post.ui.activity.SendPostActivity
import dagger.Component

@Component(
    dependencies = [AppComponent::class]
)
/**
 * Activity-scoped bindings live as long as this component instance, and ComponentProvider builds
 * only one.
 */
@ActivityScope
interface ActivityComponent {

    fun inject(activity: SendPostActivity)

    fun inject(activity: PostMapActivity)

    fun inject(activity: MyPostListActivity)

    fun inject(activity: PostDetailActivity)

    fun inject(activity: PostInteractionMessageActivity)
}

/*
 * Wires a fresh presenter into each of five post fragments. Each inject overload calls a private
 * helper that creates the matching presenter and assigns it through
 * MFragmentMembersInjector.injectPresenter. A component is built only via Builder, which requires
 * an ActivityComponent, so a fragment component can be created only once an activity component
 * exists. Presenters are not cached, so every inject call produces a new one.
 */
package com.tordario.post.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.post.ui.fragment.PostCommentFragment;
import com.tordario.post.ui.fragment.PostGroundListFragment;
import com.tordario.post.ui.fragment.PostLikeFragment;
import com.tordario.post.ui.fragment.PostMainGroundFragment;
import com.tordario.post.ui.fragment.PostUserSpaceFragment;
import com.tordario.post.ui.presenter.PostCommentPresenter;
import com.tordario.post.ui.presenter.PostGroundPresenter;
import com.tordario.post.ui.presenter.PostLikePresenter;
import com.tordario.post.ui.presenter.PostMainGroundPresenter;
import com.tordario.post.ui.presenter.PostUserSpacePresenter;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {}

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(PostGroundListFragment fragment) {
    injectPostGroundListFragment(fragment);
  }

  @Override
  public void inject(PostUserSpaceFragment fragment) {
    injectPostUserSpaceFragment(fragment);
  }

  @Override
  public void inject(PostCommentFragment fragment) {
    injectPostCommentFragment(fragment);
  }

  @Override
  public void inject(PostLikeFragment fragment) {
    injectPostLikeFragment(fragment);
  }

  @Override
  public void inject(PostMainGroundFragment fragment) {
    injectPostMainGroundFragment(fragment);
  }

  /**
   * Each helper returns its argument for chaining, and the public inject methods ignore that
   * value.
   */
  @CanIgnoreReturnValue
  private PostMainGroundFragment injectPostMainGroundFragment(
      PostMainGroundFragment instance) {
    // Assigning replaces any presenter the fragment already held, so injecting twice discards the
    // first instance.
    MFragmentMembersInjector.injectPresenter(instance, new PostMainGroundPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostUserSpaceFragment injectPostUserSpaceFragment(
      PostUserSpaceFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, new PostUserSpacePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostLikeFragment injectPostLikeFragment(PostLikeFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, new PostLikePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostGroundListFragment injectPostGroundListFragment(
      PostGroundListFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, new PostGroundPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostCommentFragment injectPostCommentFragment(PostCommentFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, new PostCommentPresenter());
    return instance;
  }

  /**
   * Holds the parent ActivityComponent required before build; repeated calls overwrite the stored
   * value.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException here rather than being deferred to build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Reached only if activityComponent was never called; the message names ActivityComponent.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}

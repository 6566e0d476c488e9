/*
 * Injects a PostLikeFragment: each injectMembers call takes one PostLikePresenter from the
 * Provider given to the constructor or to create(), and passes fragment and presenter to
 * MFragmentMembersInjector.injectPresenter.
 */
package com.tordario.post.ui.fragment;

import com.tordario.post.inject.MFragmentMembersInjector;
import com.tordario.post.ui.presenter.PostLikePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostLikeFragmentInjector implements MembersInjector<PostLikeFragment> {
  /**
   * Set once in the constructor, so every injection through this object draws from the same
   * provider.
   */
  private final Provider<PostLikePresenter> presenterProvider;

  public PostLikeFragmentInjector(Provider<PostLikePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostLikeFragment> create(
      Provider<PostLikePresenter> presenterProvider) {
    return new PostLikeFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostLikeFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

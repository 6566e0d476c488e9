/*
 * Supplies a PostCommentFragment with its presenter: the held Provider is asked for a
 * PostCommentPresenter on every injectMembers call, and that presenter goes with the fragment to
 * MFragmentMembersInjector.injectPresenter.
 */
package com.tordario.post.ui.fragment;

import com.tordario.post.inject.MFragmentMembersInjector;
import com.tordario.post.ui.presenter.PostCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostCommentFragmentInjector implements MembersInjector<PostCommentFragment> {
  private final Provider<PostCommentPresenter> presenterProvider;

  public PostCommentFragmentInjector(Provider<PostCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Gives the same result as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<PostCommentFragment> create(
      Provider<PostCommentPresenter> presenterProvider) {
    return new PostCommentFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostCommentFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

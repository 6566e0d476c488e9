/*
 * Injects a PostUserSpaceFragment by pulling a PostUserSpacePresenter from the Provider passed in
 * at construction and handing both to MFragmentMembersInjector.injectPresenter.
 */
package com.tordario.post.ui.fragment;

import com.tordario.post.inject.MFragmentMembersInjector;
import com.tordario.post.ui.presenter.PostUserSpacePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostUserSpaceFragmentInjector implements MembersInjector<PostUserSpaceFragment> {
  private final Provider<PostUserSpacePresenter> presenterProvider;

  public PostUserSpaceFragmentInjector(Provider<PostUserSpacePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostUserSpaceFragment> create(
      Provider<PostUserSpacePresenter> presenterProvider) {
    return new PostUserSpaceFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostUserSpaceFragment instance) {
    // The provider is consulted at injection time, not at construction, so the presenter is
    // whatever it yields when the fragment is injected.
    MFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

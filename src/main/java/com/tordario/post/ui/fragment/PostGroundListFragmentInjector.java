/*
 * Hands a PostGroundListFragment its PostGroundPresenter: the Provider fixed at construction is
 * queried once per injectMembers call, and the result is passed along with the fragment to
 * MFragmentMembersInjector.injectPresenter.
 */
package com.tordario.post.ui.fragment;

import com.tordario.post.inject.MFragmentMembersInjector;
import com.tordario.post.ui.presenter.PostGroundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostGroundListFragmentInjector implements MembersInjector<PostGroundListFragment> {
  private final Provider<PostGroundPresenter> presenterProvider;

  public PostGroundListFragmentInjector(Provider<PostGroundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostGroundListFragment> create(
      Provider<PostGroundPresenter> presenterProvider) {
    return new PostGroundListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostGroundListFragment instance) {
    // Calling this again for the same fragment fetches another presenter from the provider.
    MFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

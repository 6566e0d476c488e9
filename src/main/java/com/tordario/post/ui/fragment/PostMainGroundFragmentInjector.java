/*
 * Gives a PostMainGroundFragment its PostMainGroundPresenter: the stored Provider is asked for one
 * presenter per injectMembers call, which is then passed with the fragment to
 * MFragmentMembersInjector.injectPresenter. create() and the constructor build the same kind of
 * injector.
 */
package com.tordario.post.ui.fragment;

import com.tordario.post.inject.MFragmentMembersInjector;
import com.tordario.post.ui.presenter.PostMainGroundPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMainGroundFragmentInjector implements MembersInjector<PostMainGroundFragment> {
  private final Provider<PostMainGroundPresenter> presenterProvider;

  public PostMainGroundFragmentInjector(
      Provider<PostMainGroundPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostMainGroundFragment> create(
      Provider<PostMainGroundPresenter> presenterProvider) {
    return new PostMainGroundFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostMainGroundFragment instance) {
    MFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

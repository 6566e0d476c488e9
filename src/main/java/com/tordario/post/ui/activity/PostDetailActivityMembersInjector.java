/*
 * Supplies PostDetailActivity with a PostDetailPresenter taken from a Provider, using
 * MActivityMembersInjector to assign the presenter field.
 */
package com.tordario.post.ui.activity;

import com.tordario.post.inject.MActivityMembersInjector;
import com.tordario.post.ui.presenter.PostDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDetailActivityMembersInjector
    implements MembersInjector<PostDetailActivity> {
  private final Provider<PostDetailPresenter> presenterProvider;

  public PostDetailActivityMembersInjector(Provider<PostDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDetailActivity> create(
      Provider<PostDetailPresenter> presenterProvider) {
    return new PostDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDetailActivity instance) {
    // The presenter is fetched at injection time, not in the constructor, so the provider is
    // consulted once per injectMembers call.
    MActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

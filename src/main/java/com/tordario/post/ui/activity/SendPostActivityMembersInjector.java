/*
 * Gives SendPostActivity a SendPostPresenter drawn from a Provider, with
 * MActivityMembersInjector.injectPresenter doing the field write.
 */
package com.tordario.post.ui.activity;

import com.tordario.post.inject.MActivityMembersInjector;
import com.tordario.post.ui.presenter.SendPostPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendPostActivityMembersInjector
    implements MembersInjector<SendPostActivity> {
  private final Provider<SendPostPresenter> presenterProvider;

  public SendPostActivityMembersInjector(Provider<SendPostPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendPostActivity> create(
      Provider<SendPostPresenter> presenterProvider) {
    // Equivalent to the public constructor; it only wraps the provider without calling it.
    return new SendPostActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendPostActivity instance) {
    // get is called here per injection, so presenter lifetime follows the provider.
    MActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

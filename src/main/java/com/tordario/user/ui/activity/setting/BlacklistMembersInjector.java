/*
 * Supplies a BlacklistActivity with a BlacklistPresenter obtained from the given Provider. The
 * actual field write is delegated to ActivityPresenterInjector.injectPresenter, and create is a
 * static shortcut for the constructor.
 */
package com.tordario.user.ui.activity.setting;

import com.tordario.user.inject.ActivityPresenterInjector;
import com.tordario.user.ui.presenter.BlacklistPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacklistMembersInjector implements MembersInjector<BlacklistActivity> {
  private final Provider<BlacklistPresenter> presenterProvider;

  public BlacklistMembersInjector(Provider<BlacklistPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BlacklistActivity> create(
      Provider<BlacklistPresenter> presenterProvider) {
    return new BlacklistMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BlacklistActivity instance) {
    // A fresh get per call means injecting twice may install a different presenter, depending on
    // the provider.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}

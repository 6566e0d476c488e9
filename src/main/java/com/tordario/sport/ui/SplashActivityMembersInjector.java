/*
 * Injects a SplashPresenter into a SplashActivity for Dagger: create or the constructor keeps a
 * provider, and injectMembers hands the activity and a presenter drawn from it to
 * MActivityMembersInjector.injectPresenter.
 */
package com.tordario.sport.ui;

import com.tordario.sport.inject.MActivityMembersInjector;
import com.tordario.sport.ui.prestener.SplashPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> splashPresenterProvider;

  public SplashActivityMembersInjector(Provider<SplashPresenter> splashPresenterProvider) {
    this.splashPresenterProvider = splashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> splashPresenterProvider) {
    return new SplashActivityMembersInjector(splashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // get runs on each injection, so re-injecting the same activity may replace its presenter with
    // another one from the provider.
    MActivityMembersInjector.injectPresenter(instance, splashPresenterProvider.get());
  }
}

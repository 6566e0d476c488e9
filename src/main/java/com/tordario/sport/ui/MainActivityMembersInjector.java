/*
 * Injects a MainPresenter into a MainActivity for Dagger: the constructor stores a provider, and
 * each injectMembers call passes the activity and a presenter from that provider to
 * MActivityMembersInjector.injectPresenter.
 */
package com.tordario.sport.ui;

import com.tordario.sport.inject.MActivityMembersInjector;
import com.tordario.sport.ui.prestener.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mainPresenterProvider;

  public MainActivityMembersInjector(Provider<MainPresenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mainPresenterProvider) {
    return new MainActivityMembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The provider is queried on every call, so whether activities share a presenter depends on
    // its scope.
    MActivityMembersInjector.injectPresenter(instance, mainPresenterProvider.get());
  }
}

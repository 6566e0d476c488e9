/*
 * Injects an AboutUsActivity by taking a UserMainPresenter from its Provider and handing it to
 * ActivityPresenterInjector.injectPresenter, which stores it in the activity's presenter field.
 */
package com.tordario.user.ui.activity.setting;

import com.tordario.user.inject.ActivityPresenterInjector;
import com.tordario.user.ui.presenter.UserMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsMembersInjector implements MembersInjector<AboutUsActivity> {
  private final Provider<UserMainPresenter> presenterProvider;

  public AboutUsMembersInjector(Provider<UserMainPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AboutUsActivity> create(
      Provider<UserMainPresenter> presenterProvider) {
    return new AboutUsMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AboutUsActivity instance) {
    // get runs on each injection, so the provider decides whether several activities share one
    // presenter.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}

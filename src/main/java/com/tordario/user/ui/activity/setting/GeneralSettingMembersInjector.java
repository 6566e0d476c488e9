/*
 * Gives a GeneralSettingActivity a ContractPresenter taken from the Provider it was built with.
 * The assignment itself goes through ActivityPresenterInjector.injectPresenter, and create offers
 * the same construction as the constructor.
 */
package com.tordario.user.ui.activity.setting;

import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.user.inject.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeneralSettingMembersInjector implements MembersInjector<GeneralSettingActivity> {
  private final Provider<ContractPresenter> presenterProvider;

  public GeneralSettingMembersInjector(Provider<ContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GeneralSettingActivity> create(
      Provider<ContractPresenter> presenterProvider) {
    return new GeneralSettingMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GeneralSettingActivity instance) {
    // One provider lookup per injection, so a second injectMembers call overwrites the presenter
    // with whatever get returns then.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}

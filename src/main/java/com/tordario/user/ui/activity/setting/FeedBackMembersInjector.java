/*
 * Fills a FeedBackActivity's presenter with a ContractPresenter drawn from its Provider, using
 * ActivityPresenterInjector.injectPresenter for the assignment. create simply wraps the
 * constructor.
 */
package com.tordario.user.ui.activity.setting;

import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.user.inject.ActivityPresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackMembersInjector implements MembersInjector<FeedBackActivity> {
  private final Provider<ContractPresenter> presenterProvider;

  public FeedBackMembersInjector(Provider<ContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackActivity> create(
      Provider<ContractPresenter> presenterProvider) {
    return new FeedBackMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackActivity instance) {
    // The provider is queried on every injection; its get decides whether the instance is new or
    // shared.
    ActivityPresenterInjector.injectPresenter(instance, presenterProvider.get());
  }
}

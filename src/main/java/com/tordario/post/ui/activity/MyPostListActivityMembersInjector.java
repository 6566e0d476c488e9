/*
 * Injects a ContractPresenter from a Provider into a MyPostListActivity, delegating the field
 * write to MActivityMembersInjector.injectPresenter.
 */
package com.tordario.post.ui.activity;

import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.post.inject.MActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPostListActivityMembersInjector
    implements MembersInjector<MyPostListActivity> {
  private final Provider<ContractPresenter> presenterProvider;

  public MyPostListActivityMembersInjector(Provider<ContractPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyPostListActivity> create(
      Provider<ContractPresenter> presenterProvider) {
    return new MyPostListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyPostListActivity instance) {
    // Each injection calls get again, so the provider decides whether the activity receives a new
    // or shared presenter.
    MActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

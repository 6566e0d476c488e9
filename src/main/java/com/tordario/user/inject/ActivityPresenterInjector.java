/*
 * Sets the presenter field of an MActivity in one of two ways. injectMembers pulls a presenter
 * from its Provider. The static injectPresenter is called directly by component code that has
 * already built the presenter itself.
 */
package com.tordario.user.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityPresenterInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public ActivityPresenterInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static  <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new ActivityPresenterInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Calls get on the provider once per injection, so each call assigns whatever instance that
    // provider returns at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static  <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    instance.presenter = presenter;
  }
}

/*
 * Sets the presenter field of an MActivity from a Dagger Provider. injectMembers fetches one
 * presenter and passes it to injectPresenter, which writes mPresenter directly.
 */
package com.tordario.message.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivityMembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivityMembersInjector<P, B>(presenterProvider);
  }

  public static  <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    // Writes the field directly, so mPresenter must stay reachable from this package.
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Calls get() once per injection, so whether each activity receives a new presenter depends on
    // the provider's scope.
    injectPresenter(instance, presenterProvider.get());
  }
}

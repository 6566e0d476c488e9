/*
 * Sets an MFragment's mPresenter field in one of two ways. The static injectPresenter takes a
 * presenter the caller already has; injectMembers asks the held Provider for one on each call.
 */
package com.tordario.sport.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragmentMembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragmentMembersInjector<P, B>(presenterProvider);
  }

  /**
   * There is no null check, so passing null clears mPresenter; DaggerFragmentComponent calls this
   * directly.
   */
  public static  <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    instance.mPresenter = presenter;
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    injectPresenter(instance, presenterProvider.get());
  }
}

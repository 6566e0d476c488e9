/*
 * Sets the presenter field of an MFragment, mirroring ActivityPresenterInjector. injectMembers
 * pulls a presenter from its Provider, while DaggerFragmentComponent calls the static
 * injectPresenter directly with a presenter it built with new.
 */
package com.tordario.user.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPresenterInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public FragmentPresenterInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static  <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new FragmentPresenterInjector<>(presenterProvider);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // Calls get once per injection; whether the result is shared or new depends on the Provider
    // passed in.
    injectPresenter(instance, presenterProvider.get());
  }

  public static  <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    instance.presenter = presenter;
  }
}

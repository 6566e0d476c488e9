/*
 * Sets an MFragment's mPresenter field, either from a Provider in injectMembers or directly via
 * the static injectPresenter used by DaggerFragmentComponent.
 */
package com.tordario.post.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragmentMembersInjector<P extends IPresenter, B extends ViewDataBinding>
    implements MembersInjector<MFragment<P, B>> {
  private final Provider<P> presenterProvider;

  public MFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(
      Provider<P> presenterProvider) {
    return new MFragmentMembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(MFragment<P, B> instance) {
    // The provider is queried on every call, so that provider decides whether presenters are
    // reused.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MFragment<P, B> instance, P presenter) {
    // Overwrites any presenter already stored in mPresenter.
    instance.mPresenter = presenter;
  }
}

/*
 * Sets an MActivity's presenter field, either from a Provider through injectMembers or directly
 * through the static injectPresenter that the other injectors reuse.
 */
package com.tordario.post.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivityMembersInjector<P extends IPresenter, B extends ViewDataBinding>
    implements MembersInjector<MActivity<P, B>> {
  private final Provider<P> presenterProvider;

  public MActivityMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(
      Provider<P> presenterProvider) {
    return new MActivityMembersInjector<P, B>(presenterProvider);
  }

  @Override
  public void injectMembers(MActivity<P, B> instance) {
    // Provider.get runs on every injection; whether that yields a new presenter depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(
      MActivity<P, B> instance, P presenter) {
    // A plain assignment that overwrites any earlier presenter.
    instance.presenter = presenter;
  }
}

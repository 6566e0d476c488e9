/*
 * Stores a presenter in an MActivity's presenter field, either by pulling one from a Provider
 * through the MembersInjector interface or by a direct static call. Every per-activity injector
 * and the login component reuse the static injectPresenter step.
 */
package com.tordario.login.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {

    private final Provider<P> presenterProvider;

    public ActivityMembersInjector(Provider<P> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(Provider<P> presenterProvider) {
        return new ActivityMembersInjector<>(presenterProvider);
    }


    @Override
    public void injectMembers(MActivity<P, B> instance) {
        // The provider is asked again on each call, so whether activities share a presenter
        // depends on the Provider passed to create.
        injectPresenter(instance, presenterProvider.get());
    }

    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(MActivity<P, B> instance, P presenter) {
        instance.presenter = presenter;
    }
}

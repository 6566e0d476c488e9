/*
 * Fills a BindPhoneActivity's presenter field with a BindPhonePresenter taken from the supplied
 * Provider, leaving the field write itself to ActivityMembersInjector.injectPresenter.
 */
package com.tordario.login.ui.activity;

import com.tordario.login.inject.ActivityMembersInjector;
import com.tordario.login.ui.presenter.BindPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindPhoneActivity_MembersInjector implements MembersInjector<BindPhoneActivity> {

    private final Provider<BindPhonePresenter> presenterProvider;

    public BindPhoneActivity_MembersInjector(Provider<BindPhonePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<BindPhoneActivity> create(Provider<BindPhonePresenter> presenterProvider) {
        return new BindPhoneActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BindPhoneActivity instance) {
        // The provider is queried on each injectMembers call, so instance reuse is decided by the
        // Provider given to create.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}

/*
 * Supplies a VerifyPhoneActivity with a VerifyPhonePresenter obtained from the stored Provider,
 * delegating the presenter field assignment to ActivityMembersInjector.injectPresenter.
 */
package com.tordario.login.ui.activity;

import com.tordario.login.inject.ActivityMembersInjector;
import com.tordario.login.ui.presenter.VerifyPhonePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyPhoneActivity_MembersInjector implements MembersInjector<VerifyPhoneActivity> {

    private final Provider<VerifyPhonePresenter> presenterProvider;

    public VerifyPhoneActivity_MembersInjector(Provider<VerifyPhonePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VerifyPhoneActivity> create(Provider<VerifyPhonePresenter> presenterProvider) {
        return new VerifyPhoneActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(VerifyPhoneActivity instance) {
        // Nothing is cached here, so how presenters are shared across activities depends entirely
        // on the Provider passed to create.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}

/*
 * Sets a LoginActivity's presenter to a LoginPresenter drawn from the stored Provider, with the
 * assignment done by ActivityMembersInjector.injectPresenter.
 */
package com.tordario.login.ui.activity;

import com.tordario.login.inject.ActivityMembersInjector;
import com.tordario.login.ui.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {

    private final Provider<LoginPresenter> presenterProvider;

    public LoginActivity_MembersInjector(Provider<LoginPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new LoginActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        // The presenter is fetched at injection time rather than at construction, so the Provider
        // is consulted once per call.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}

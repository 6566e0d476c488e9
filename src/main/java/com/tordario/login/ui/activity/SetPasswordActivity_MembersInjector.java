/*
 * Supplies a SetPasswordActivity with a SetPasswordPresenter from the stored Provider, delegating
 * the presenter field assignment to ActivityMembersInjector.injectPresenter.
 */
package com.tordario.login.ui.activity;

import com.tordario.login.inject.ActivityMembersInjector;
import com.tordario.login.ui.presenter.SetPasswordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetPasswordActivity_MembersInjector implements MembersInjector<SetPasswordActivity> {

    private final Provider<SetPasswordPresenter> presenterProvider;

    public SetPasswordActivity_MembersInjector(Provider<SetPasswordPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetPasswordActivity> create(Provider<SetPasswordPresenter> presenterProvider) {
        return new SetPasswordActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(SetPasswordActivity instance) {
        // The provider is called once per injection; calling injectMembers again on the same
        // activity replaces the presenter it holds.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}

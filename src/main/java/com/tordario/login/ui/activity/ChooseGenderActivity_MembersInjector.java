/*
 * Gives a ChooseGenderActivity its ChooseGenderPresenter by asking the stored Provider and passing
 * the result to ActivityMembersInjector.injectPresenter, which writes the presenter field.
 */
package com.tordario.login.ui.activity;

import com.tordario.login.inject.ActivityMembersInjector;
import com.tordario.login.ui.presenter.ChooseGenderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseGenderActivity_MembersInjector implements MembersInjector<ChooseGenderActivity> {

    private final Provider<ChooseGenderPresenter> presenterProvider;

    public ChooseGenderActivity_MembersInjector(Provider<ChooseGenderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ChooseGenderActivity> create(Provider<ChooseGenderPresenter> presenterProvider) {
        return new ChooseGenderActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChooseGenderActivity instance) {
        // Each call asks the provider for a presenter afresh; a provider that returns new objects
        // gives each injection its own presenter.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}

/*
 * Injects a ContractPresenter from the stored Provider into a ChooseUrlActivity, using the shared
 * ActivityMembersInjector.injectPresenter to set the field.
 */
package com.tordario.login.ui.activity;

import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.login.inject.ActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseUrlActivity_MembersInjector implements MembersInjector<ChooseUrlActivity> {

    private final Provider<ContractPresenter> presenterProvider;

    public ChooseUrlActivity_MembersInjector(Provider<ContractPresenter> presenterProvider) {this.presenterProvider = presenterProvider;}

    public static MembersInjector<ChooseUrlActivity> create(Provider<ContractPresenter> presenterProvider) {
        return new ChooseUrlActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ChooseUrlActivity instance) {
        // Any earlier presenter on the instance is overwritten, since the field is assigned
        // unconditionally on each call.
        ActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
    }

}

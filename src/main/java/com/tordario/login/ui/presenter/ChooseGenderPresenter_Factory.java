/*
 * Dagger Factory whose create hands out a single shared instance, while each get call constructs a
 * fresh ChooseGenderPresenter.
 */
package com.tordario.login.ui.presenter;

import dagger.internal.Factory;

public final class ChooseGenderPresenter_Factory implements Factory<ChooseGenderPresenter> {

    private static final ChooseGenderPresenter_Factory INSTANCE = new ChooseGenderPresenter_Factory();

    public static ChooseGenderPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public ChooseGenderPresenter get() {
        return new ChooseGenderPresenter();
    }

}

/*
 * Dagger Factory whose get builds a new BindPhonePresenter on each call, while create always
 * returns the one shared factory.
 */
package com.tordario.login.ui.presenter;

import dagger.internal.Factory;

public final class BindPhonePresenter_Factory implements Factory<BindPhonePresenter> {

    private static final BindPhonePresenter_Factory INSTANCE = new BindPhonePresenter_Factory();

    public static BindPhonePresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public BindPhonePresenter get() {
        return new BindPhonePresenter();
    }

}

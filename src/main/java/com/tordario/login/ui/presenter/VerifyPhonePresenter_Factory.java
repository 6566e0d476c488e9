/*
 * Dagger Factory whose create hands out a single shared instance, while each get call constructs a
 * fresh VerifyPhonePresenter.
 */
package com.tordario.login.ui.presenter;

import dagger.internal.Factory;

public final class VerifyPhonePresenter_Factory implements Factory<VerifyPhonePresenter> {

    private static final VerifyPhonePresenter_Factory INSTANCE = new VerifyPhonePresenter_Factory();

    public static VerifyPhonePresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public VerifyPhonePresenter get() {
        return new VerifyPhonePresenter();
    }

}

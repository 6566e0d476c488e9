/*
 * Dagger Factory whose create hands out a single shared instance, while each get call constructs a
 * fresh PhoneLoginPresenter.
 */
package com.tordario.login.ui.presenter;

import dagger.internal.Factory;

public final class PhoneLoginPresenter_Factory implements Factory<PhoneLoginPresenter> {

    private static final PhoneLoginPresenter_Factory INSTANCE = new PhoneLoginPresenter_Factory();

    public static PhoneLoginPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public PhoneLoginPresenter get() {
        return new PhoneLoginPresenter();
    }

}

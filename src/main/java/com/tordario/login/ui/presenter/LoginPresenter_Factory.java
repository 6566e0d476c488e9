/*
 * Dagger Factory: create returns one shared factory, and each get call constructs a new
 * LoginPresenter.
 */
package com.tordario.login.ui.presenter;

import dagger.internal.Factory;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {

    private static final LoginPresenter_Factory INSTANCE = new LoginPresenter_Factory();

    public static LoginPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public LoginPresenter get() {
        return new LoginPresenter();
    }

}

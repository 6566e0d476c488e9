/*
 * Dagger Factory whose create hands out a single shared instance, while each get call constructs a
 * fresh SetPasswordPresenter.
 */
package com.tordario.login.ui.presenter;

import dagger.internal.Factory;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {

    private static final SetPasswordPresenter_Factory INSTANCE = new SetPasswordPresenter_Factory();

    public static SetPasswordPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public SetPasswordPresenter get() {
        return new SetPasswordPresenter();
    }

}

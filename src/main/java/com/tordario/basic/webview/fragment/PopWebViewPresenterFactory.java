/*
 * Dagger factory for PopWebViewPresenter: create() returns one shared factory, and each get()
 * builds a new presenter with the no-argument constructor.
 */
package com.tordario.basic.webview.fragment;

import dagger.internal.Factory;

public final class PopWebViewPresenterFactory implements Factory<PopWebViewPresenter> {
    private static final PopWebViewPresenterFactory INSTANCE = new PopWebViewPresenterFactory();

    public static PopWebViewPresenterFactory create() {
        return INSTANCE;
    }

    @Override
    public PopWebViewPresenter get() {
        return new PopWebViewPresenter();
    }
}

/*
 * Dagger factory for EmojiPresenter: create() returns one shared factory, and each get() builds a
 * new presenter.
 */
package com.tordario.basic.widget.ui.emoji;

import dagger.internal.Factory;

public final class EmojiPresenter_Factory implements Factory<EmojiPresenter> {
    private static final EmojiPresenter_Factory INSTANCE = new EmojiPresenter_Factory();

    public static EmojiPresenter_Factory create() {
        return INSTANCE;
    }

    @Override
    public EmojiPresenter get() {
        return new EmojiPresenter();
    }
}

/*
 * Dagger members injector for EmojiGifFragment. It takes a presenter from the provider and writes
 * it into the fragment's mPresenter field.
 */
package com.tordario.basic.widget.ui.emoji;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmojiGifFragment_MembersInjector implements MembersInjector<EmojiGifFragment> {
    private final Provider<EmojiPresenter> presenterProvider;

    public EmojiGifFragment_MembersInjector(Provider<EmojiPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EmojiGifFragment> create(
            Provider<EmojiPresenter> presenterProvider) {
        return new EmojiGifFragment_MembersInjector(presenterProvider);
    }

    /**
     * Writes the field mPresenter directly, so that field must not be private.
     */
    public static void injectPresenter(EmojiGifFragment instance, EmojiPresenter presenter) {
        instance.mPresenter = presenter;
    }

    @Override
    public void injectMembers(EmojiGifFragment instance) {
        // Asks the provider each time it injects. Whether the presenter is new or shared depends
        // on how that provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }
}

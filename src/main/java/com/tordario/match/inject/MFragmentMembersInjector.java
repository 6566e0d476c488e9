/*
 * Puts a presenter into the presenter field of an MFragment. injectMembers asks the Provider given
 * at construction for a presenter and passes it to the static injectPresenter.
 * MatchFragmentComponent calls injectPresenter directly with presenters it builds itself.
 */
package com.tordario.match.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFragmentMembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MFragment<P, B>> {
    private final Provider<P> provider;


    public MFragmentMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(MFragment<P, B> fragment) {
        injectPresenter(fragment, provider.get());
    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MFragment<P, B>> create(Provider<P> provider) {
        return new MFragmentMembersInjector<>(provider);
    }

    /**
     * P is inferred from the fragment's declared type, so only a presenter of that type compiles
     * here; any earlier value in the field is overwritten.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(MFragment<P, B> instance, P presenter) {
        instance.presenter = presenter;
    }
}

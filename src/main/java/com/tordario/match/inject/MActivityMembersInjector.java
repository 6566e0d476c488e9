/*
 * Puts a presenter into the presenter field of an MActivity. injectMembers asks the Provider given
 * at construction for a presenter and passes it to the static injectPresenter.
 * MatchActivityComponent calls injectPresenter directly with presenters it builds itself.
 */
package com.tordario.match.inject;

import androidx.databinding.ViewDataBinding;

import com.tordario.basic.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MActivityMembersInjector<P extends IPresenter, B extends ViewDataBinding> implements MembersInjector<MActivity<P, B>> {
    private final Provider<P> provider;

    public MActivityMembersInjector(Provider<P> provider) {
        this.provider = provider;
    }

    @Override
    public void injectMembers(MActivity<P, B> mActivity) {
        injectPresenter(mActivity, provider.get());

    }

    public static <P extends IPresenter, B extends ViewDataBinding> MembersInjector<MActivity<P, B>> create(Provider<P> provider) {
        return new MActivityMembersInjector<>(provider);
    }

    /**
     * P is inferred from the activity's declared type, so only a presenter of that type compiles
     * here; any earlier value in the field is overwritten.
     */
    public static <P extends IPresenter, B extends ViewDataBinding> void injectPresenter(MActivity<P, B> instance, P presenter) {
        instance.presenter = presenter;
    }
}

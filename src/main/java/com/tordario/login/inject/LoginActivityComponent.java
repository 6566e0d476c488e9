/*
 * Supplies six login-flow activities with their presenters. Each public inject overload passes the
 * activity to a private helper, which builds a fresh presenter with new and stores it through
 * ActivityMembersInjector.injectPresenter. Instances come only from Builder, which insists on an
 * AppComponent before build returns. The component keeps no state of its own, so every inject call
 * yields a separate presenter instance. ChooseUrlActivity differs from the rest by receiving a
 * plain ContractPresenter.
 */
package com.tordario.login.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.basic.inject.AppComponent;
import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.login.ui.activity.BindPhoneActivity;
import com.tordario.login.ui.activity.ChooseGenderActivity;
import com.tordario.login.ui.activity.ChooseUrlActivity;
import com.tordario.login.ui.activity.LoginActivity;
import com.tordario.login.ui.activity.SetPasswordActivity;
import com.tordario.login.ui.activity.VerifyPhoneActivity;
import com.tordario.login.ui.presenter.BindPhonePresenter;
import com.tordario.login.ui.presenter.ChooseGenderPresenter;
import com.tordario.login.ui.presenter.LoginPresenter;
import com.tordario.login.ui.presenter.SetPasswordPresenter;
import com.tordario.login.ui.presenter.VerifyPhonePresenter;

import dagger.internal.Preconditions;

/**
 * 登录模块以下 Activity 共用 Component
 *
 * @see LoginActivity
 */
public final class LoginActivityComponent implements ActivityComponent {

    public static Builder builder() {
        return new Builder();
    }

    @CanIgnoreReturnValue
    private BindPhoneActivity injectBindPhoneActivity(BindPhoneActivity activity) {
        // A new presenter is created on every call, so injecting the same activity twice replaces
        // its presenter with a different instance.
        ActivityMembersInjector.injectPresenter(activity, new BindPhonePresenter());
        return activity;
    }

    @CanIgnoreReturnValue
    private ChooseGenderActivity injectChooseGenderActivity(ChooseGenderActivity activity) {
        ActivityMembersInjector.injectPresenter(activity, new ChooseGenderPresenter());
        return activity;
    }

    @CanIgnoreReturnValue
    private ChooseUrlActivity injectChooseUrlActivity(ChooseUrlActivity activity) {
        // Uses the generic ContractPresenter, matching the Provider type declared in
        // ChooseUrlActivity_MembersInjector.
        ActivityMembersInjector.injectPresenter(activity, new ContractPresenter());
        return activity;
    }

    @CanIgnoreReturnValue
    private LoginActivity injectLoginActivity(LoginActivity activity) {
        ActivityMembersInjector.injectPresenter(activity, new LoginPresenter());
        return activity;
    }

    @CanIgnoreReturnValue
    private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity activity) {
        ActivityMembersInjector.injectPresenter(activity, new SetPasswordPresenter());
        return activity;
    }

    @CanIgnoreReturnValue
    private VerifyPhoneActivity injectVerifyPhoneActivity(VerifyPhoneActivity activity) {
        ActivityMembersInjector.injectPresenter(activity, new VerifyPhonePresenter());
        return activity;
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    /**
     * The private constructor makes Builder.build the only way to obtain an instance.
     */
    private LoginActivityComponent(Builder builder) {}

    @Override
    public void inject(SetPasswordActivity activity) {
        injectSetPasswordActivity(activity);
    }

    @Override
    public void inject(ChooseGenderActivity activity) {
        injectChooseGenderActivity(activity);
    }

    @Override
    public void inject(VerifyPhoneActivity activity) {
        injectVerifyPhoneActivity(activity);
    }

    @Override
    public void inject(BindPhoneActivity activity) {
        injectBindPhoneActivity(activity);
    }

    @Override
    public void inject(ChooseUrlActivity activity) {
        injectChooseUrlActivity(activity);
    }

    public static final class Builder {
        private AppComponent appComponent;

        public Builder appComponent(AppComponent component) {
            // A null argument is rejected here at once, so the failure points at the caller rather
            // than surfacing later at build time.
            appComponent = Preconditions.checkNotNull(component);
            return this;
        }

        /**
         * The result is typed as ActivityComponent, so callers depend only on the inject overloads
         * of that interface.
         */
        public ActivityComponent build() {
            // Calling build before appComponent has been set throws IllegalStateException with the
            // AppComponent class name in the message.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LoginActivityComponent(this);
        }

        private Builder() {}
    }

}

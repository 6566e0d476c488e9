/*
 * Builds presenters and sets them on three activities: a Builder must be given an AppComponent
 * before build(), and each inject call then creates a new presenter and assigns it through
 * MActivityMembersInjector.injectPresenter. The AppComponent is checked but not kept, because the
 * constructor ignores the builder.
 */
package com.tordario.sport.inject;

import com.tordario.basic.inject.AppComponent;
import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.sport.ui.MainActivity;
import com.tordario.sport.ui.QuickChargeActivity;
import com.tordario.sport.ui.SplashActivity;
import com.tordario.sport.ui.prestener.MainPresenter;
import com.tordario.sport.ui.prestener.SplashPresenter;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(QuickChargeActivity quickChargeActivity) {
    // A fresh ContractPresenter per call: the screen only hosts QuickChargeFragment.
    MActivityMembersInjector.injectPresenter(quickChargeActivity, new ContractPresenter());
  }

  /**
   * Returns the same activity it was given; the annotation lets inject drop that return value.
   */
  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private MainActivity injectMainActivity(MainActivity instance) {
    // Creates a new MainPresenter per call, replacing any presenter the activity already holds.
    MActivityMembersInjector.injectPresenter(instance, new MainPresenter());
    return instance;
  }

  @com.google.errorprone.annotations.CanIgnoreReturnValue
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    MActivityMembersInjector.injectPresenter(instance, new SplashPresenter());
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here in checkNotNull, before build() is ever reached.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Reached only when appComponent() was never called, since null cannot be stored.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}

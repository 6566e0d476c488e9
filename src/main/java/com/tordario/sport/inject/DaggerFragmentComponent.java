/*
 * Sets a QuickChargePresenter on a QuickChargeFragment through
 * MFragmentMembersInjector.injectPresenter. The Builder requires an ActivityComponent, which is
 * checked for null and then not kept by the component.
 */
package com.tordario.sport.inject;

import com.tordario.sport.ui.fragment.QuickChargeFragment;
import com.tordario.sport.ui.prestener.QuickChargePresenter;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(QuickChargeFragment quickChargeFragment) {
    // A fresh QuickChargePresenter per call, overwriting any presenter already set.
    MFragmentMembersInjector.injectPresenter(quickChargeFragment, new QuickChargePresenter());
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately, so build() can fail only when this setter was skipped.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Throws IllegalStateException naming ActivityComponent; for example, builder().build() with
      // no setter call ends here.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}

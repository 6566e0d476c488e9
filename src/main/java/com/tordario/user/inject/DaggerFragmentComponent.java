/*
 * Assigns presenters to six fragments by creating a new presenter on each inject call and writing
 * it through FragmentPresenterInjector.injectPresenter. Construction goes builder(),
 * activityComponent(...), then build, which throws IllegalStateException if no ActivityComponent
 * was set. The public inject overloads are chosen by the fragment's static type, and each
 * delegates to a private helper that returns the same fragment. No presenter is reused across
 * calls or fragments.
 */
package com.tordario.user.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.party.ui.fragment.gift.GiftPackFragment;
import com.tordario.user.ui.fragment.GiftBuyFragment;
import com.tordario.user.ui.fragment.MineFragment;
import com.tordario.user.ui.fragment.SendGiftFragment;
import com.tordario.user.ui.fragment.SpaceProfileFragment;
import com.tordario.user.ui.fragment.UserSpaceFragment;
import com.tordario.user.ui.presenter.GiftBuyPresenter;
import com.tordario.user.ui.presenter.GiftPackPresenter;
import com.tordario.user.ui.presenter.MinePresenter;
import com.tordario.user.ui.presenter.SendGiftPresenter;
import com.tordario.user.ui.presenter.SpaceProfilePresenter;
import com.tordario.user.ui.presenter.UserSpacePresenter;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SpaceProfileFragment fragment) {
    injectSpaceProfileFragment(fragment);
  }

  @Override
  public void inject(UserSpaceFragment fragment) {
    injectUserSpaceFragment(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(SendGiftFragment fragment) {
    injectSendGiftFragment(fragment);
  }

  @Override
  public void inject(GiftBuyFragment fragment) {
    injectGiftBuyFragment(fragment);
  }

  /**
   * GiftPackFragment comes from the party package yet is injected by this component, which pairs
   * it with GiftPackPresenter from the user package.
   */
  @Override
  public void inject(GiftPackFragment fragment) {
    injectGiftPackFragment(fragment);
  }

  /**
   * Unlike the activity component, every fragment here gets a dedicated presenter class; none of
   * them receives ContractPresenter.
   */
  @CanIgnoreReturnValue
  private SendGiftFragment injectSendGiftFragment(SendGiftFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, new SendGiftPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GiftBuyFragment injectGiftBuyFragment(GiftBuyFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, new GiftBuyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GiftPackFragment injectGiftPackFragment(GiftPackFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, new GiftPackPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private SpaceProfileFragment injectSpaceProfileFragment(SpaceProfileFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, new SpaceProfilePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserSpaceFragment injectUserSpaceFragment(UserSpaceFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, new UserSpacePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MineFragment injectMineFragment(MineFragment instance) {
    FragmentPresenterInjector.injectPresenter(instance, new MinePresenter());
    return instance;
  }

  /**
   * The private constructor makes builder() the only way to start a build.
   */
  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    /**
     * Null is rejected here by checkNotNull, and the returned builder lets the call chain straight
     * into build.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Reached when activityComponent was never called; the message is ActivityComponent's
      // canonical name plus " must be set".
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}

/*
 * Gives each user-module activity its presenter by writing a newly constructed presenter into the
 * activity's presenter field through ActivityPresenterInjector.injectPresenter. A caller gets an
 * instance via builder(), must pass an AppComponent, calls build, and then calls the inject
 * overload that matches the activity's type. Each public inject method forwards to a private
 * helper that creates the presenter with new, so nothing is cached or shared. Every inject call
 * therefore yields a separate presenter, and injecting one activity twice replaces the first
 * presenter with a second. Eight of the eighteen activities receive a plain ContractPresenter
 * rather than a presenter class of their own.
 */
package com.tordario.user.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.basic.inject.AppComponent;
import com.tordario.user.ui.activity.setting.AboutUsActivity;
import com.tordario.user.ui.activity.setting.BlacklistActivity;
import com.tordario.user.ui.activity.setting.FeedBackActivity;
import com.tordario.user.ui.activity.setting.GeneralSettingActivity;
import com.tordario.user.ui.activity.setting.GiftTestActivity;
import com.tordario.user.ui.activity.setting.account.AccountSecurityActivity;
import com.tordario.user.ui.activity.setting.account.CancelAccountCheckActivity;
import com.tordario.user.ui.activity.setting.account.CancelAccountHintActivity;
import com.tordario.user.ui.activity.setting.account.CancelAccountVerifyActivity;
import com.tordario.user.ui.activity.setting.verify.ChangeVerifyActivity;
import com.tordario.user.ui.activity.setting.verify.RealNameVerifyActivity;
import com.tordario.user.ui.activity.setting.verify.VerifyInfoActivity;
import com.tordario.user.ui.activity.space.EditProfileActivity;
import com.tordario.user.ui.activity.space.UserAlbumActivity;
import com.tordario.user.ui.activity.space.UserSpaceActivity;
import com.tordario.user.ui.activity.teenager.TeenagerPwdActivity;
import com.tordario.user.ui.activity.teenager.TeenagerSettingActivity;
import com.tordario.user.ui.activity.teenager.TeenagerVerifyActivity;
import com.tordario.user.ui.presenter.BlacklistPresenter;
import com.tordario.user.ui.presenter.CancelCheckPresenter;
import com.tordario.user.ui.presenter.CancelVerifyPresenter;
import com.tordario.user.ui.presenter.ChangeVerifyPresenter;
import com.tordario.user.ui.presenter.EditProfilePresenter;
import com.tordario.user.ui.presenter.TeenagerPwdPresenter;
import com.tordario.user.ui.presenter.TeenagerVerifyPhonePresenter;
import com.tordario.user.ui.presenter.UserAlbumPresenter;
import com.tordario.user.ui.presenter.UserMainPresenter;
import com.tordario.user.ui.presenter.UserVerifyPresenter;

import com.tordario.basic.mvp.ContractPresenter;

import dagger.internal.Preconditions;

/**
 * Each activity overload below is fixed to one presenter class. To switch an activity's presenter,
 * change the new expression in its private helper, and keep it assignable to the presenter type
 * that activity declares for MActivity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {
  }

  /**
   * Starting point of the only construction path, since the constructor is private; appComponent
   * must be supplied before build is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Java resolves these overloads by the argument's compile-time type, so callers must hold the
   * activity as its concrete class, not as a shared base type.
   */
  @Override
  public void inject(UserSpaceActivity activity) {
    injectUserSpaceActivity(activity);
  }

  @Override
  public void inject(BlacklistActivity activity) {
    injectBlacklistActivity(activity);
  }

  @Override
  public void inject(FeedBackActivity activity) {
    injectFeedBackActivity(activity);
  }

  @Override
  public void inject(GiftTestActivity activity) {
    injectGiftTestActivity(activity);
  }

  @Override
  public void inject(EditProfileActivity activity) {
    injectEditProfileActivity(activity);
  }

  @Override
  public void inject(GeneralSettingActivity activity) {
    injectGeneralSettingActivity(activity);
  }

  @Override
  public void inject(TeenagerSettingActivity activity) {
    injectTeenagerSettingActivity(activity);
  }

  @Override
  public void inject(TeenagerPwdActivity activity) {
    injectTeenagerPwdActivity(activity);
  }

  @Override
  public void inject(RealNameVerifyActivity activity) {
    injectRealNameVerifyActivity(activity);
  }

  @Override
  public void inject(VerifyInfoActivity activity) {
    injectVerifyInfoActivity(activity);
  }

  @Override
  public void inject(TeenagerVerifyActivity activity) {
    injectTeenagerVerifyActivity(activity);
  }

  @Override
  public void inject(AccountSecurityActivity activity) {
    injectAccountSecurityActivity(activity);
  }

  @Override
  public void inject(AboutUsActivity activity) {
    injectAboutUsActivity(activity);
  }

  @Override
  public void inject(CancelAccountCheckActivity activity) {
    injectCancelAccountCheckActivity(activity);
  }

  @Override
  public void inject(CancelAccountHintActivity activity) {
    injectCancelAccountHintActivity(activity);
  }

  @Override
  public void inject(CancelAccountVerifyActivity activity) {
    injectCancelAccountVerifyActivity(activity);
  }

  @Override
  public void inject(ChangeVerifyActivity activity) {
    injectChangeVerifyActivity(activity);
  }

  @Override
  public void inject(UserAlbumActivity activity) {
    injectUserAlbumActivity(activity);
  }

  @CanIgnoreReturnValue
  private UserSpaceActivity injectUserSpaceActivity(UserSpaceActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private BlacklistActivity injectBlacklistActivity(BlacklistActivity instance) {
    // The presenter type matches what BlacklistMembersInjector takes from its provider, so both
    // injection paths give this activity the same class.
    ActivityPresenterInjector.injectPresenter(instance, new BlacklistPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    // FeedBackActivity gets ContractPresenter here and also through FeedBackMembersInjector;
    // because it is built with new, it is a distinct instance on every call.
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GiftTestActivity injectGiftTestActivity(GiftTestActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new EditProfilePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private GeneralSettingActivity injectGeneralSettingActivity(GeneralSettingActivity instance) {
    // This is the same ContractPresenter type that GeneralSettingMembersInjector expects, created
    // fresh each time, so injecting again drops the presenter set earlier.
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TeenagerSettingActivity injectTeenagerSettingActivity(TeenagerSettingActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TeenagerPwdActivity injectTeenagerPwdActivity(TeenagerPwdActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new TeenagerPwdPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private RealNameVerifyActivity injectRealNameVerifyActivity(RealNameVerifyActivity instance) {
    // RealNameVerifyActivity receives UserVerifyPresenter; the pairing is set here and is not
    // derived from the class names.
    ActivityPresenterInjector.injectPresenter(instance, new UserVerifyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private VerifyInfoActivity injectVerifyInfoActivity(VerifyInfoActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private TeenagerVerifyActivity injectTeenagerVerifyActivity(TeenagerVerifyActivity instance) {
    // TeenagerVerifyActivity is paired with TeenagerVerifyPhonePresenter, another pairing that
    // lives only in this line.
    ActivityPresenterInjector.injectPresenter(instance, new TeenagerVerifyPhonePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AccountSecurityActivity injectAccountSecurityActivity(AccountSecurityActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
    // AboutUsActivity receives UserMainPresenter, the type AboutUsMembersInjector also supplies,
    // so this helper and that injector agree on the presenter class.
    ActivityPresenterInjector.injectPresenter(instance, new UserMainPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CancelAccountCheckActivity injectCancelAccountCheckActivity(
      CancelAccountCheckActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new CancelCheckPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CancelAccountHintActivity injectCancelAccountHintActivity(
      CancelAccountHintActivity instance) {
    // CancelAccountHintActivity gets a plain ContractPresenter, while CancelAccountCheckActivity
    // and CancelAccountVerifyActivity get CancelCheckPresenter and CancelVerifyPresenter.
    ActivityPresenterInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private CancelAccountVerifyActivity injectCancelAccountVerifyActivity(
      CancelAccountVerifyActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new CancelVerifyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private ChangeVerifyActivity injectChangeVerifyActivity(ChangeVerifyActivity instance) {
    // A new ChangeVerifyPresenter replaces any presenter the activity already held.
    ActivityPresenterInjector.injectPresenter(instance, new ChangeVerifyPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private UserAlbumActivity injectUserAlbumActivity(UserAlbumActivity instance) {
    ActivityPresenterInjector.injectPresenter(instance, new UserAlbumPresenter());
    return instance;
  }

  /**
   * Holds the AppComponent that build requires; its private constructor leaves builder() as the
   * only way to obtain one.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws at once on null, so a bad argument fails here rather than
     * at build. Returning this allows builder().appComponent(app).build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Fires when appComponent was never called; the message is AppComponent's canonical class
      // name followed by " must be set".
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}

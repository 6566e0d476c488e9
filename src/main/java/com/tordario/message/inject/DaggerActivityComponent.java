/*
 * Each inject overload hands one listed activity its presenter through
 * MActivityMembersInjector.injectPresenter, which writes the activity's mPresenter field. The
 * builder must receive a non-null AppComponent before build succeeds, though the constructor reads
 * nothing from the builder. FamilyGroundActivity receives a plain ContractPresenter rather than a
 * type of its own.
 */
package com.tordario.message.inject;

import com.tordario.basic.inject.AppComponent;
import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.message.ui.activity.ChatActivity;
import com.tordario.message.ui.activity.UserSearchActivity;
import com.tordario.message.ui.activity.family.FamilyApplyListActivity;
import com.tordario.message.ui.activity.family.FamilyDataActivity;
import com.tordario.message.ui.activity.family.FamilyDissolveActivity;
import com.tordario.message.ui.activity.family.FamilyGroundActivity;
import com.tordario.message.ui.activity.family.FamilyIntroActivity;
import com.tordario.message.ui.activity.family.FamilyMemberActivity;
import com.tordario.message.ui.activity.family.FamilyProfileActivity;
import com.tordario.message.ui.presenter.ChatPresenter;
import com.tordario.message.ui.presenter.UserSearchPresenter;
import com.tordario.message.ui.presenter.family.FamilyApplyListPresenter;
import com.tordario.message.ui.presenter.family.FamilyDataPresenter;
import com.tordario.message.ui.presenter.family.FamilyDissolvePresenter;
import com.tordario.message.ui.presenter.family.FamilyIntroPresenter;
import com.tordario.message.ui.presenter.family.FamilyMemberPresenter;
import com.tordario.message.ui.presenter.family.FamilyProfilePresenter;
import dagger.internal.Preconditions;

/**
 * Presenters are created with new at each injection, so no two screens share one.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The builder only gates construction through the check in build; none of its state is copied
   * into the component.
   */
  private DaggerActivityComponent(Builder builder) {
  }

  /**
   * Each call returns a fresh, empty builder, so appComponent must be set on every builder before
   * build.
   */
  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChatActivity chatActivity) {
    MActivityMembersInjector.injectPresenter(chatActivity, new ChatPresenter());
  }

  @Override
  public void inject(UserSearchActivity userSearchActivity) {
    MActivityMembersInjector.injectPresenter(userSearchActivity, new UserSearchPresenter());
  }

  @Override
  public void inject(FamilyApplyListActivity familyApplyListActivity) {
    MActivityMembersInjector.injectPresenter(familyApplyListActivity, new FamilyApplyListPresenter());
  }

  @Override
  public void inject(FamilyDataActivity familyDataActivity) {
    MActivityMembersInjector.injectPresenter(familyDataActivity, new FamilyDataPresenter());
  }

  @Override
  public void inject(FamilyDissolveActivity familyDissolveActivity) {
    MActivityMembersInjector.injectPresenter(familyDissolveActivity, new FamilyDissolvePresenter());
  }

  @Override
  public void inject(FamilyGroundActivity familyGroundActivity) {
    // Unlike the other screens here, this one is given the base ContractPresenter type instead of
    // a dedicated presenter.
    MActivityMembersInjector.injectPresenter(familyGroundActivity, new ContractPresenter());
  }

  @Override
  public void inject(FamilyIntroActivity familyIntroActivity) {
    MActivityMembersInjector.injectPresenter(familyIntroActivity, new FamilyIntroPresenter());
  }

  @Override
  public void inject(FamilyMemberActivity familyMemberActivity) {
    MActivityMembersInjector.injectPresenter(familyMemberActivity, new FamilyMemberPresenter());
  }

  @Override
  public void inject(FamilyProfileActivity familyProfileActivity) {
    MActivityMembersInjector.injectPresenter(familyProfileActivity, new FamilyProfilePresenter());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent fails at this call with a NullPointerException rather than later in
      // build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Reached when appComponent was never called on this builder; the message names the missing
      // component's class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Every build makes a new component; ComponentHolder calls this once, lazily, and shares the
      // result.
      return new DaggerActivityComponent(this);
    }
  }
}

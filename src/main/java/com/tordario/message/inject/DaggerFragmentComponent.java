/*
 * Gives each listed fragment its presenter through MFragmentMembersInjector.injectPresenter, with
 * one inject overload per fragment type. The builder insists on a non-null ActivityComponent,
 * which ComponentHolder supplies from its own lazily built instance. The constructor takes nothing
 * from the builder. ContactFragment is given a plain ContractPresenter.
 */
package com.tordario.message.inject;

import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.message.ui.fragment.ChatC2CFragment;
import com.tordario.message.ui.fragment.ContactFansFragment;
import com.tordario.message.ui.fragment.ContactFavorFragment;
import com.tordario.message.ui.fragment.ContactFragment;
import com.tordario.message.ui.fragment.ConversationFragment;
import com.tordario.message.ui.fragment.MessageMainFragment;
import com.tordario.message.ui.fragment.family.FamilyListFragment;
import com.tordario.message.ui.presenter.ChatC2CMsgPresenter;
import com.tordario.message.ui.presenter.ContactFansPresenter;
import com.tordario.message.ui.presenter.ContactFavorPresenter;
import com.tordario.message.ui.presenter.ConversationPresenter;
import com.tordario.message.ui.presenter.MessageMainPresenter;
import com.tordario.message.ui.presenter.family.FamilyListPresenter;
import dagger.internal.Preconditions;

/**
 * A fresh presenter per injection, written into the fragment's mPresenter.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Nothing is read from the builder, so the ActivityComponent it held is not kept by the
   * component.
   */
  private DaggerFragmentComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChatC2CFragment chatC2CFragment) {
    MFragmentMembersInjector.injectPresenter(chatC2CFragment, new ChatC2CMsgPresenter());
  }

  @Override
  public void inject(ContactFansFragment contactFansFragment) {
    MFragmentMembersInjector.injectPresenter(contactFansFragment, new ContactFansPresenter());
  }

  @Override
  public void inject(ContactFavorFragment contactFavorFragment) {
    MFragmentMembersInjector.injectPresenter(contactFavorFragment, new ContactFavorPresenter());
  }

  @Override
  public void inject(ContactFragment contactFragment) {
    // The only fragment here given the base ContractPresenter instead of a dedicated presenter
    // type.
    MFragmentMembersInjector.injectPresenter(contactFragment, new ContractPresenter());
  }

  @Override
  public void inject(ConversationFragment conversationFragment) {
    // ConversationFragment.injectComponent calls this overload, so each call puts a new
    // ConversationPresenter into that fragment's mPresenter.
    MFragmentMembersInjector.injectPresenter(conversationFragment, new ConversationPresenter());
  }

  @Override
  public void inject(MessageMainFragment messageMainFragment) {
    MFragmentMembersInjector.injectPresenter(messageMainFragment, new MessageMainPresenter());
  }

  @Override
  public void inject(FamilyListFragment familyListFragment) {
    MFragmentMembersInjector.injectPresenter(familyListFragment, new FamilyListPresenter());
  }

  public static final class Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      // checkNotNull rejects null at once, so a missing component shows up at this call rather
      // than in build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    public FragmentComponent build() {
      // Thrown when build runs before activityComponent was set on this builder.
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }
  }
}

/*
 * Wires a presenter into each of five post activities. Every inject overload forwards to a private
 * helper that builds a fresh presenter and stores it through
 * MActivityMembersInjector.injectPresenter. Instances come only from Builder, which must receive
 * an AppComponent before build succeeds. No presenter is cached, so two inject calls, on the same
 * or different activities, get separate presenter objects.
 */
package com.tordario.post.inject;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.tordario.basic.inject.AppComponent;
import com.tordario.basic.mvp.ContractPresenter;
import com.tordario.post.ui.activity.MyPostListActivity;
import com.tordario.post.ui.activity.PostDetailActivity;
import com.tordario.post.ui.activity.PostInteractionMessageActivity;
import com.tordario.post.ui.activity.PostMapActivity;
import com.tordario.post.ui.activity.SendPostActivity;
import com.tordario.post.ui.presenter.PostDetailPresenter;
import com.tordario.post.ui.presenter.PostInteractionMessagePresenter;
import com.tordario.post.ui.presenter.PostMapPresenter;
import com.tordario.post.ui.presenter.SendPostPresenter;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent implements ActivityComponent {
  private DaggerActivityComponent(Builder builder) {}

  public static Builder builder() {
      return new Builder();
  }

  @Override
  public void inject(SendPostActivity activity) {
    injectSendPostActivity(activity);
  }

  @Override
  public void inject(MyPostListActivity activity) {
    injectMyPostListActivity(activity);
  }

  @Override
  public void inject(PostInteractionMessageActivity activity) {
    injectPostInteractionMessageActivity(activity);
  }

  @Override
  public void inject(PostDetailActivity activity) {
    injectPostDetailActivity(activity);
  }

  @Override
  public void inject(PostMapActivity activity) {
    injectPostMapActivity(activity);
  }

  /**
   * Returns the same instance for chaining, though inject discards it.
   */
  @CanIgnoreReturnValue
  private SendPostActivity injectSendPostActivity(SendPostActivity instance) {
    // A new SendPostPresenter is made per call, and the activity keeps whichever was injected
    // last.
    MActivityMembersInjector.injectPresenter(instance, new SendPostPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private MyPostListActivity injectMyPostListActivity(MyPostListActivity instance) {
    // Gets a plain ContractPresenter instance, the same type its MyPostListActivityMembersInjector
    // provider supplies.
    MActivityMembersInjector.injectPresenter(instance, new ContractPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostInteractionMessageActivity injectPostInteractionMessageActivity(
      PostInteractionMessageActivity instance) {
    MActivityMembersInjector.injectPresenter(instance, new PostInteractionMessagePresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostDetailActivity injectPostDetailActivity(PostDetailActivity instance) {
    MActivityMembersInjector.injectPresenter(instance, new PostDetailPresenter());
    return instance;
  }

  @CanIgnoreReturnValue
  private PostMapActivity injectPostMapActivity(PostMapActivity instance) {
    MActivityMembersInjector.injectPresenter(instance, new PostMapPresenter());
    return instance;
  }

  /**
   * Collects the required AppComponent; appComponent can be called repeatedly, and the last
   * non-null value wins.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      // Preconditions.checkNotNull throws NullPointerException at once on a null argument, so a
      // null never reaches build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ActivityComponent build() {
      // Calling build without first setting appComponent fails here with IllegalStateException
      // naming the missing type.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }
  }
}

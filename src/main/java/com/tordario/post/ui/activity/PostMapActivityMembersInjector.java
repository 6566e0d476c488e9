/*
 * Fills PostMapActivity's presenter with a PostMapPresenter from the stored Provider, delegating
 * the assignment to MActivityMembersInjector.
 */
package com.tordario.post.ui.activity;

import com.tordario.post.inject.MActivityMembersInjector;
import com.tordario.post.ui.presenter.PostMapPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMapActivityMembersInjector
    implements MembersInjector<PostMapActivity> {
  /**
   * Kept unresolved so each injectMembers call asks the provider afresh.
   */
  private final Provider<PostMapPresenter> presenterProvider;

  public PostMapActivityMembersInjector(Provider<PostMapPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostMapActivity> create(
      Provider<PostMapPresenter> presenterProvider) {
    return new PostMapActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostMapActivity instance) {
    // A later injection overwrites the presenter set by an earlier one.
    MActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

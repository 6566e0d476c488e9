/*
 * Injects a PostInteractionMessagePresenter obtained from a Provider into a
 * PostInteractionMessageActivity. The create factory matches calling the constructor, and
 * MActivityMembersInjector.injectPresenter does the assignment itself.
 */
package com.tordario.post.ui.activity;

import com.tordario.post.inject.MActivityMembersInjector;
import com.tordario.post.ui.presenter.PostInteractionMessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostInteractionMessageActivityMembersInjector
    implements MembersInjector<PostInteractionMessageActivity> {
  private final Provider<PostInteractionMessagePresenter> presenterProvider;

  public PostInteractionMessageActivityMembersInjector(
      Provider<PostInteractionMessagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostInteractionMessageActivity> create(
      Provider<PostInteractionMessagePresenter> presenterProvider) {
    return new PostInteractionMessageActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostInteractionMessageActivity instance) {
    // Calling injectMembers again replaces the earlier presenter with whatever the provider
    // returns next.
    MActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}

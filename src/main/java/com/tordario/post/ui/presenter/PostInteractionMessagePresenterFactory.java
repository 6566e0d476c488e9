/*
 * One static INSTANCE, returned by create(), serves all callers; every get() call creates a new
 * PostInteractionMessagePresenter, so two calls give two distinct presenters.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostInteractionMessagePresenterFactory implements
    Factory<PostInteractionMessagePresenter> {
  private static final PostInteractionMessagePresenterFactory INSTANCE = new PostInteractionMessagePresenterFactory();

  public static PostInteractionMessagePresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostInteractionMessagePresenter get() {
    return new PostInteractionMessagePresenter();
  }
}

/*
 * Dagger Factory for PostUserSpacePresenter: there is one factory object, reached through
 * create(), and each get() call yields a separate new presenter.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostUserSpacePresenterFactory implements Factory<PostUserSpacePresenter> {
  private static final PostUserSpacePresenterFactory INSTANCE = new PostUserSpacePresenterFactory();

  public static PostUserSpacePresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostUserSpacePresenter get() {
    return new PostUserSpacePresenter();
  }
}

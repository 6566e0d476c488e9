/*
 * Single Dagger Factory object: create() returns the shared INSTANCE, and get() builds a new
 * PostLikePresenter per call, since the factory holds no state.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostLikePresenterFactory implements Factory<PostLikePresenter> {
  private static final PostLikePresenterFactory INSTANCE = new PostLikePresenterFactory();

  public static PostLikePresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostLikePresenter get() {
    return new PostLikePresenter();
  }
}

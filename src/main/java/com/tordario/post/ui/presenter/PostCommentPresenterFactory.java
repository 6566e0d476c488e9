/*
 * Dagger Factory for PostCommentPresenter: create() hands out one shared factory with no state,
 * and each get() builds a new presenter with the no-argument constructor.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostCommentPresenterFactory implements Factory<PostCommentPresenter> {
  private static final PostCommentPresenterFactory INSTANCE = new PostCommentPresenterFactory();

  public static PostCommentPresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostCommentPresenter get() {
    return new PostCommentPresenter();
  }
}

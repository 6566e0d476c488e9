/*
 * Shares a single factory with no state through create(), while get() constructs a separate
 * PostDetailPresenter on every call, so no two calls return the same presenter.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostDetailPresenterFactory implements Factory<PostDetailPresenter> {
  private static final PostDetailPresenterFactory INSTANCE = new PostDetailPresenterFactory();

  public static PostDetailPresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostDetailPresenter get() {
    return new PostDetailPresenter();
  }
}

/*
 * create() returns one shared factory; get() returns a newly constructed PostMapPresenter every
 * time, with nothing cached between calls.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostMapPresenterFactory implements Factory<PostMapPresenter> {
  private static final PostMapPresenterFactory INSTANCE = new PostMapPresenterFactory();

  public static PostMapPresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostMapPresenter get() {
    return new PostMapPresenter();
  }
}

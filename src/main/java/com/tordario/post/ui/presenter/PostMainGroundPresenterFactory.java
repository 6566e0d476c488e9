/*
 * Hands out PostMainGroundPresenter instances through Dagger's Factory interface; the factory is a
 * shared static INSTANCE, and get() constructs a new presenter on each call.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostMainGroundPresenterFactory implements Factory<PostMainGroundPresenter> {
  private static final PostMainGroundPresenterFactory INSTANCE = new PostMainGroundPresenterFactory();

  public static PostMainGroundPresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostMainGroundPresenter get() {
    return new PostMainGroundPresenter();
  }
}

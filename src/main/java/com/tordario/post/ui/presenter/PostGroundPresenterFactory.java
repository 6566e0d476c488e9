/*
 * Dagger Factory whose create() always returns the same INSTANCE and whose get() makes a fresh
 * PostGroundPresenter each time it is called.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class PostGroundPresenterFactory implements Factory<PostGroundPresenter> {
  private static final PostGroundPresenterFactory INSTANCE = new PostGroundPresenterFactory();

  public static PostGroundPresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public PostGroundPresenter get() {
    return new PostGroundPresenter();
  }
}

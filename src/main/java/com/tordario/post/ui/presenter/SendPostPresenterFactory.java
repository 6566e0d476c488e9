/*
 * A shared factory with no state whose get() creates a new SendPostPresenter on each call;
 * create() always returns the same INSTANCE.
 */
package com.tordario.post.ui.presenter;

import dagger.internal.Factory;

public final class SendPostPresenterFactory implements Factory<SendPostPresenter> {
  private static final SendPostPresenterFactory INSTANCE = new SendPostPresenterFactory();

  public static SendPostPresenterFactory create() {
    return INSTANCE;
  }

  @Override
  public SendPostPresenter get() {
    return new SendPostPresenter();
  }
}

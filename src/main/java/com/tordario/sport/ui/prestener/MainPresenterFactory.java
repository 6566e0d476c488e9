/*
 * Dagger factory for MainPresenter; one stateless shared instance, whose get builds a new
 * presenter each call.
 */
package com.tordario.sport.ui.prestener;

import dagger.internal.Factory;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private static final MainPresenterFactory INSTANCE = new MainPresenterFactory();

  public static MainPresenterFactory getInstance() {
      return INSTANCE;
  }

  @Override
  public MainPresenter get() {
    return new MainPresenter();
  }

}

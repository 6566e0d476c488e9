/*
 * Stateless singleton Dagger factory; each get call constructs a separate SplashPresenter, so
 * presenters are never shared.
 */
package com.tordario.sport.ui.prestener;

import dagger.internal.Factory;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private static final SplashPresenterFactory INSTANCE = new SplashPresenterFactory();

  public static SplashPresenterFactory getInstance() {
      return INSTANCE;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter();
  }

}

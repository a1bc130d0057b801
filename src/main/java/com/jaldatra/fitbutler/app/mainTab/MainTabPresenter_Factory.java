/*
 * Creates a MainTabPresenter from a MainTabContract.View and an Android Context, each drawn from
 * its own provider when get runs.
 */
package com.jaldatra.fitbutler.app.mainTab;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MainTabPresenter_Factory implements Factory<MainTabPresenter> {
  public final Provider<MainTabContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public MainTabPresenter_Factory(
      Provider<MainTabContract.View> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public MainTabPresenter get() {
    // A new presenter is built on each call, so any sharing of one presenter must come from
    // outside this factory.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static MainTabPresenter_Factory create(
      Provider<MainTabContract.View> viewProvider, Provider<Context> contextProvider) {
    return new MainTabPresenter_Factory(viewProvider, contextProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged, with the view first and the context second.
   */
  public static MainTabPresenter newInstance(MainTabContract.View view, Context context) {
    return new MainTabPresenter(view, context);
  }
}

/*
 * Makes a fresh ForgotPresenter on each get(), wiring in the View and Context taken from the two
 * providers at call time. create() produces the factory the graph stores, and newInstance() is the
 * plain constructor path for values already at hand.
 */
package com.jaldatra.fitbutler.app.forgot;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPresenter_Factory implements Factory<ForgotPresenter> {
  public final Provider<ForgotContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public ForgotPresenter_Factory(Provider<ForgotContract.View> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForgotPresenter get() {
    // The View is requested before the Context, matching the argument order of newInstance.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static ForgotPresenter_Factory create(Provider<ForgotContract.View> viewProvider,
      Provider<Context> contextProvider) {
    return new ForgotPresenter_Factory(viewProvider, contextProvider);
  }

  public static ForgotPresenter newInstance(ForgotContract.View view, Context context) {
    return new ForgotPresenter(view, context);
  }
}

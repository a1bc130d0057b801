/*
 * Builds a new CoachInfoPresenter on every get() from whatever View and Android Context the two
 * providers return at that moment. create() gives the object graph a factory to hold, while
 * newInstance() builds the presenter directly from values a caller already has.
 */
package com.jaldatra.fitbutler.app.coachInfo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachInfoPresenter_Factory implements Factory<CoachInfoPresenter> {
  public final Provider<CoachInfoContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public CoachInfoPresenter_Factory(Provider<CoachInfoContract.View> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public CoachInfoPresenter get() {
    // The View provider is called before the Context provider, because Java evaluates arguments
    // from left to right.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static CoachInfoPresenter_Factory create(Provider<CoachInfoContract.View> viewProvider,
      Provider<Context> contextProvider) {
    return new CoachInfoPresenter_Factory(viewProvider, contextProvider);
  }

  public static CoachInfoPresenter newInstance(CoachInfoContract.View view, Context context) {
    return new CoachInfoPresenter(view, context);
  }
}

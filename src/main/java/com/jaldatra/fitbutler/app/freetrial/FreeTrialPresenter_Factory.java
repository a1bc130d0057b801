/*
 * Constructs a new FreeTrialPresenter on each get() from the View and Context the providers return
 * at that moment. create() supplies the factory to the graph, and newInstance() builds a presenter
 * straight from a View and Context the caller passes in.
 */
package com.jaldatra.fitbutler.app.freetrial;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeTrialPresenter_Factory implements Factory<FreeTrialPresenter> {
  public final Provider<FreeTrialContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public FreeTrialPresenter_Factory(Provider<FreeTrialContract.View> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FreeTrialPresenter get() {
    // Each request pulls the View first and the Context second, following Java's left-to-right
    // argument evaluation.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static FreeTrialPresenter_Factory create(Provider<FreeTrialContract.View> viewProvider,
      Provider<Context> contextProvider) {
    return new FreeTrialPresenter_Factory(viewProvider, contextProvider);
  }

  public static FreeTrialPresenter newInstance(FreeTrialContract.View view, Context context) {
    return new FreeTrialPresenter(view, context);
  }
}

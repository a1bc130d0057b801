/*
 * Creates sign-up presenters for Dagger from a view provider and a context provider. get()
 * resolves both and constructs a new presenter on every call, and newInstance does the same from
 * values the caller already has.
 */
package com.jaldatra.fitbutler.app.signUp;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpPresenter_Factory implements Factory<SignUpPresenter> {
  public final Provider<SignUpContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public SignUpPresenter_Factory(
      Provider<SignUpContract.View> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SignUpPresenter get() {
    // No instance is kept, so two get() calls yield two distinct presenters, each built with
    // whatever view and context the providers return at that moment.
    return new SignUpPresenter(viewProvider.get(), contextProvider.get());
  }

  public static SignUpPresenter_Factory create(
      Provider<SignUpContract.View> viewProvider, Provider<Context> contextProvider) {
    return new SignUpPresenter_Factory(viewProvider, contextProvider);
  }

  /** Proxies {@link SignUpPresenter#SignUpPresenter(SignUpContract.View, Context)}. */
  public static SignUpPresenter newInstance(SignUpContract.View view, Context context) {
    return new SignUpPresenter(view, context);
  }
}

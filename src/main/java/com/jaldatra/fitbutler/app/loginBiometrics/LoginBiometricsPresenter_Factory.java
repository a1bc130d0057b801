/*
 * Builds a LoginBiometricsPresenter by pulling a view and a Context from their providers and
 * passing both to the presenter's constructor. The view argument has the same type that
 * LoginBiometricsModule_ProvideViewFactory supplies.
 */
package com.jaldatra.fitbutler.app.loginBiometrics;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginBiometricsPresenter_Factory implements Factory<LoginBiometricsPresenter> {
  public final Provider<LoginBiometricsContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public LoginBiometricsPresenter_Factory(
      Provider<LoginBiometricsContract.View> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginBiometricsPresenter get() {
    // Every get makes a new presenter. The view provider is asked first, then the context
    // provider.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static LoginBiometricsPresenter_Factory create(
      Provider<LoginBiometricsContract.View> viewProvider, Provider<Context> contextProvider) {
    return new LoginBiometricsPresenter_Factory(viewProvider, contextProvider);
  }

  /**
   * This calls the constructor directly with no null check, unlike the module view factories, so
   * null arguments reach the presenter unchanged.
   */
  public static LoginBiometricsPresenter newInstance(
      LoginBiometricsContract.View view, Context context) {
    return new LoginBiometricsPresenter(view, context);
  }
}

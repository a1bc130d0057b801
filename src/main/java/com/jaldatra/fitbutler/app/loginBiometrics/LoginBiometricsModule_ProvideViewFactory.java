/*
 * Supplies the biometric login screen's LoginBiometricsContract.View to Dagger. get asks the
 * fragment provider for a LoginBiometricsFragment and passes it through
 * LoginBiometricsModule.provideView, which rejects a null result.
 */
package com.jaldatra.fitbutler.app.loginBiometrics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginBiometricsModule_ProvideViewFactory
    implements Factory<LoginBiometricsContract.View> {
  public final LoginBiometricsModule module;

  public final Provider<LoginBiometricsFragment> fragmentProvider;

  public LoginBiometricsModule_ProvideViewFactory(
      LoginBiometricsModule module, Provider<LoginBiometricsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginBiometricsContract.View get() {
    // Each call to get takes a fresh value from fragmentProvider, and this factory holds no view
    // of its own.
    return provideView(module, fragmentProvider.get());
  }

  /**
   * This only wraps the two arguments; nothing is resolved until get is called.
   */
  public static LoginBiometricsModule_ProvideViewFactory create(
      LoginBiometricsModule module, Provider<LoginBiometricsFragment> fragmentProvider) {
    return new LoginBiometricsModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static LoginBiometricsContract.View provideView(
      LoginBiometricsModule instance, LoginBiometricsFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

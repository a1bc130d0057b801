/*
 * Supplies LoginContract.View to Dagger by handing a LoginFragment from the fragment provider to
 * LoginModule.provideView.
 */
package com.jaldatra.fitbutler.app.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginModule_ProvideViewFactory implements Factory<LoginContract.View> {
  public final LoginModule module;

  public final Provider<LoginFragment> fragmentProvider;

  public LoginModule_ProvideViewFactory(
      LoginModule module, Provider<LoginFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public LoginContract.View get() {
    // The fragment is fetched again on every get, so this factory caches no view of its own.
    return provideView(module, fragmentProvider.get());
  }

  public static LoginModule_ProvideViewFactory create(
      LoginModule module, Provider<LoginFragment> fragmentProvider) {
    return new LoginModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static LoginContract.View provideView(LoginModule instance, LoginFragment fragment) {
    // If the module method returns null, this throws instead of returning the null to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

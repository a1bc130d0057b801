/*
 * Supplies the sign-up view to Dagger. get() asks fragmentProvider for the fragment on every call,
 * passes it to the module's provideView and fails on a null result. The static provideView does
 * the same with a fragment the caller supplies.
 */
package com.jaldatra.fitbutler.app.signUp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SignUpModule_ProvideViewFactory implements Factory<SignUpContract.View> {
  public final SignUpModule module;

  public final Provider<SignUpFragment> fragmentProvider;

  public SignUpModule_ProvideViewFactory(
      SignUpModule module, Provider<SignUpFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SignUpContract.View get() {
    // Checking here turns a null view into a NullPointerException at injection time instead of a
    // later failure inside the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideView(fragmentProvider.get()));
  }

  public static SignUpModule_ProvideViewFactory create(
      SignUpModule module, Provider<SignUpFragment> fragmentProvider) {
    return new SignUpModule_ProvideViewFactory(module, fragmentProvider);
  }

  /** Proxies {@link SignUpModule#provideView(SignUpFragment)}. */
  public static SignUpContract.View provideView(
      SignUpModule instance, SignUpFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

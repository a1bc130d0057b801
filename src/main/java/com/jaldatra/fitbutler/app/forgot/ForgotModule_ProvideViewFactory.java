/*
 * Produces the forgot screen's View by asking the fragment provider for a ForgotFragment and
 * passing it to the module's provideView. Nothing is cached here: each get() repeats both the
 * provider call and the module call.
 */
package com.jaldatra.fitbutler.app.forgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotModule_ProvideViewFactory implements Factory<ForgotContract.View> {
  public final ForgotModule module;

  public final Provider<ForgotFragment> fragmentProvider;

  public ForgotModule_ProvideViewFactory(ForgotModule module,
      Provider<ForgotFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ForgotContract.View get() {
    // Delegating to the static provideView lets the same module call and null check be reached
    // without building a factory instance.
    return provideView(module, fragmentProvider.get());
  }

  public static ForgotModule_ProvideViewFactory create(ForgotModule module,
      Provider<ForgotFragment> fragmentProvider) {
    return new ForgotModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ForgotContract.View provideView(ForgotModule instance, ForgotFragment fragment) {
    // Dagger's check throws when the module returns null, so a null View is rejected at injection.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

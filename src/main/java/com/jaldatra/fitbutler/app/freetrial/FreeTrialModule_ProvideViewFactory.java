/*
 * Yields the free-trial screen's View by pulling a FreeTrialFragment from its provider and handing
 * it to the module's provideView. The module and provider are set once in the constructor, while
 * get() repeats the provider and module calls each time it runs.
 */
package com.jaldatra.fitbutler.app.freetrial;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FreeTrialModule_ProvideViewFactory implements Factory<FreeTrialContract.View> {
  public final FreeTrialModule module;

  public final Provider<FreeTrialFragment> fragmentProvider;

  public FreeTrialModule_ProvideViewFactory(FreeTrialModule module,
      Provider<FreeTrialFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FreeTrialContract.View get() {
    // No result is stored, so a second get() asks the provider and the module again.
    return provideView(module, fragmentProvider.get());
  }

  public static FreeTrialModule_ProvideViewFactory create(FreeTrialModule module,
      Provider<FreeTrialFragment> fragmentProvider) {
    return new FreeTrialModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static FreeTrialContract.View provideView(FreeTrialModule instance,
      FreeTrialFragment fragment) {
    // Throws if the module's provideView gives null, so a null View cannot be injected.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

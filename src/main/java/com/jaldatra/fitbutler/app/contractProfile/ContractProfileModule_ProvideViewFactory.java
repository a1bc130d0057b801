/*
 * Turns a contract-profile fragment into the ContractProfileContract.View that the rest of the
 * graph depends on, by delegating to the module's provideView. Both the module and the fragment
 * provider are fixed at construction, and get() calls them on each request without keeping any
 * result.
 */
package com.jaldatra.fitbutler.app.contractProfile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractProfileModule_ProvideViewFactory implements Factory<ContractProfileContract.View> {
  public final ContractProfileModule module;

  public final Provider<ContractProfileFragment> fragmentProvider;

  public ContractProfileModule_ProvideViewFactory(ContractProfileModule module,
      Provider<ContractProfileFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ContractProfileContract.View get() {
    // The fragment is fetched lazily here, not in the constructor, so no fragment is needed until
    // a View is actually requested.
    return provideView(module, fragmentProvider.get());
  }

  public static ContractProfileModule_ProvideViewFactory create(ContractProfileModule module,
      Provider<ContractProfileFragment> fragmentProvider) {
    return new ContractProfileModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static ContractProfileContract.View provideView(ContractProfileModule instance,
      ContractProfileFragment fragment) {
    // Throws if the module's provideView returns null, so a null View stops injection at this
    // point.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

/*
 * Creates a ContractProfilePresenter from the View and Context providers each time get() runs, so
 * two calls give two distinct presenters. The static newInstance() holds the only constructor
 * call, and get() reaches the constructor only through it.
 */
package com.jaldatra.fitbutler.app.contractProfile;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractProfilePresenter_Factory implements Factory<ContractProfilePresenter> {
  public final Provider<ContractProfileContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public ContractProfilePresenter_Factory(Provider<ContractProfileContract.View> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContractProfilePresenter get() {
    // Both providers are called on every request, in argument order with the View first, so each
    // presenter receives whatever those providers yield right then.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static ContractProfilePresenter_Factory create(
      Provider<ContractProfileContract.View> viewProvider, Provider<Context> contextProvider) {
    return new ContractProfilePresenter_Factory(viewProvider, contextProvider);
  }

  public static ContractProfilePresenter newInstance(ContractProfileContract.View view,
      Context context) {
    return new ContractProfilePresenter(view, context);
  }
}

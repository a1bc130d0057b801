/*
 * Supplies MainTabContract.View to Dagger by taking a MainTabFragment from its provider on each
 * get and handing it to MainTabModule.provideView. It follows the same pattern as the login view
 * factories.
 */
package com.jaldatra.fitbutler.app.mainTab;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class MainTabModule_ProvideViewFactory implements Factory<MainTabContract.View> {
  public final MainTabModule module;

  public final Provider<MainTabFragment> fragmentProvider;

  public MainTabModule_ProvideViewFactory(
      MainTabModule module, Provider<MainTabFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MainTabContract.View get() {
    // The fragment is requested at call time, not in the constructor, so building this factory
    // does not touch the fragment.
    return provideView(module, fragmentProvider.get());
  }

  public static MainTabModule_ProvideViewFactory create(
      MainTabModule module, Provider<MainTabFragment> fragmentProvider) {
    return new MainTabModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static MainTabContract.View provideView(
      MainTabModule instance, MainTabFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

/*
 * Supplies the coach-info screen's View by taking a fragment from the injected provider and
 * handing it to the module's provideView method. get() keeps nothing between calls, so each call
 * fetches a fresh fragment from the provider and asks the module for a View again.
 */
package com.jaldatra.fitbutler.app.coachInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoachInfoModule_ProvideViewFactory implements Factory<CoachInfoContract.View> {
  public final CoachInfoModule module;

  public final Provider<CoachInfoFragment> fragmentProvider;

  public CoachInfoModule_ProvideViewFactory(CoachInfoModule module,
      Provider<CoachInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CoachInfoContract.View get() {
    return provideView(module, fragmentProvider.get());
  }

  public static CoachInfoModule_ProvideViewFactory create(CoachInfoModule module,
      Provider<CoachInfoFragment> fragmentProvider) {
    return new CoachInfoModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static CoachInfoContract.View provideView(CoachInfoModule instance,
      CoachInfoFragment fragment) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so a null View fails
    // here at injection rather than later inside the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

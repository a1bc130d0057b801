/*
 * Supplies the schedule-info view to Dagger by handing the fragment from fragmentProvider to the
 * module's provideView and rejecting a null result. The instance path (create, then get) resolves
 * the fragment lazily on each call. The static provideView skips the providers for callers that
 * already hold a module and a fragment.
 */
package com.jaldatra.fitbutler.app.scheduleInfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleInfoModule_ProvideViewFactory implements Factory<ScheduleInfoContract.View> {
  public final ScheduleInfoModule module;

  public final Provider<ScheduleInfoFragment> fragmentProvider;

  public ScheduleInfoModule_ProvideViewFactory(ScheduleInfoModule module,
      Provider<ScheduleInfoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScheduleInfoContract.View get() {
    // Each call pulls the fragment from fragmentProvider again and caches nothing, so any scoping
    // comes from the provider passed in. A null from the module raises NullPointerException here
    // rather than reaching the presenter.
    return Preconditions.checkNotNullFromProvides(module.provideView(fragmentProvider.get()));
  }

  public static ScheduleInfoModule_ProvideViewFactory create(
      ScheduleInfoModule module, Provider<ScheduleInfoFragment> fragmentProvider) {
    return new ScheduleInfoModule_ProvideViewFactory(module, fragmentProvider);
  }

  /** Proxies {@link ScheduleInfoModule#provideView(ScheduleInfoFragment)}. */
  public static ScheduleInfoContract.View provideView(
      ScheduleInfoModule instance, ScheduleInfoFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

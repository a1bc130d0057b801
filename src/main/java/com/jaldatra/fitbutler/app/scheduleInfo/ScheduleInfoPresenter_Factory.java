/*
 * Builds schedule-info presenters for Dagger from a view provider and a context provider. Each
 * get() constructs a new presenter, so callers wanting one shared instance must wrap this factory
 * in a scoping provider. newInstance takes arguments that are already resolved instead.
 */
package com.jaldatra.fitbutler.app.scheduleInfo;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ScheduleInfoPresenter_Factory implements Factory<ScheduleInfoPresenter> {
  public final Provider<ScheduleInfoContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public ScheduleInfoPresenter_Factory(
      Provider<ScheduleInfoContract.View> viewProvider, Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduleInfoPresenter get() {
    // The view provider is queried before the context provider, matching the constructor's
    // argument order, and no presenter is kept between calls.
    return new ScheduleInfoPresenter(viewProvider.get(), contextProvider.get());
  }

  public static ScheduleInfoPresenter_Factory create(
      Provider<ScheduleInfoContract.View> viewProvider, Provider<Context> contextProvider) {
    return new ScheduleInfoPresenter_Factory(viewProvider, contextProvider);
  }

  /** Proxies {@link ScheduleInfoPresenter#ScheduleInfoPresenter(ScheduleInfoContract.View, Context)}. */
  public static ScheduleInfoPresenter newInstance(
      ScheduleInfoContract.View view, Context context) {
    return new ScheduleInfoPresenter(view, context);
  }
}

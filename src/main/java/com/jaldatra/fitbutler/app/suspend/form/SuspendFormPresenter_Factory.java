/*
 * Builds a SuspendFormPresenter from a View provider and a Context provider. Each get call reads
 * both providers and creates a new presenter.
 */
package com.jaldatra.fitbutler.app.suspend.form;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SuspendFormPresenter_Factory implements Factory<SuspendFormPresenter> {
  public final Provider<SuspendFormContract.View> mViewProvider;

  public final Provider<Context> contextProvider;

  public SuspendFormPresenter_Factory(Provider<SuspendFormContract.View> mViewProvider,
      Provider<Context> contextProvider) {
    this.mViewProvider = mViewProvider;
    this.contextProvider = contextProvider;
  }

  public static SuspendFormPresenter_Factory create(Provider<SuspendFormContract.View> mViewProvider,
      Provider<Context> contextProvider) {
    return new SuspendFormPresenter_Factory(mViewProvider, contextProvider);}

  /**
   * The view arrives as Object and is cast, so anything that is not a SuspendFormContract.View
   * fails here with a ClassCastException.
   */
  public static SuspendFormPresenter newInstance(Object view, Context context) {
    return new SuspendFormPresenter((SuspendFormContract.View) view, context);}

  @Override
  public SuspendFormPresenter get() {
    // Both dependencies are read from their providers at the moment a presenter is requested.
    return newInstance(mViewProvider.get(), contextProvider.get());}
}

/*
 * Builds a new GroupClassesByCoachPresenter on each get(), passing it the View and Android Context
 * the providers yield at call time. create() gives the object graph a factory to store, and
 * newInstance() lets a caller build the presenter directly from values it already holds.
 */
package com.jaldatra.fitbutler.app.groupClassesByCoach;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupClassesByCoachPresenter_Factory implements Factory<GroupClassesByCoachPresenter> {
  public final Provider<GroupClassesByCoachContract.View> viewProvider;

  public final Provider<Context> contextProvider;

  public GroupClassesByCoachPresenter_Factory(
      Provider<GroupClassesByCoachContract.View> viewProvider,
      Provider<Context> contextProvider) {
    this.viewProvider = viewProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public GroupClassesByCoachPresenter get() {
    // The View provider is called before the Context provider, in argument order, and both are
    // called again on each request.
    return newInstance(viewProvider.get(), contextProvider.get());
  }

  public static GroupClassesByCoachPresenter_Factory create(
      Provider<GroupClassesByCoachContract.View> viewProvider,
      Provider<Context> contextProvider) {
    return new GroupClassesByCoachPresenter_Factory(viewProvider, contextProvider);
  }

  public static GroupClassesByCoachPresenter newInstance(GroupClassesByCoachContract.View view,
      Context context) {
    // Each call constructs a separate presenter, so nothing is shared between the presenters this
    // factory returns.
    return new GroupClassesByCoachPresenter(view, context);
  }
}

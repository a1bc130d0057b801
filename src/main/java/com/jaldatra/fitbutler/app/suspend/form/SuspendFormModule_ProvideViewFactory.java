/*
 * Supplies SuspendFormContract.View by passing the fragment from its provider to the module's
 * provideView; the presenter factory uses that View when it builds the presenter.
 */
package com.jaldatra.fitbutler.app.suspend.form;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SuspendFormModule_ProvideViewFactory implements Factory<SuspendFormContract.View> {
  public final SuspendFormModule module;

  public final Provider<SuspendFormFragment> fragmentProvider;

  public SuspendFormModule_ProvideViewFactory(SuspendFormModule module,
      Provider<SuspendFormFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  public static SuspendFormModule_ProvideViewFactory create(SuspendFormModule module,
      Provider<SuspendFormFragment> fragmentProvider) {
    return new SuspendFormModule_ProvideViewFactory(module, fragmentProvider);}

  public static SuspendFormContract.View provideView(SuspendFormModule instance,
      SuspendFormFragment fragment) {
    // Throws if the module method returns null, so consumers never receive a null View.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));}

  @Override
  public SuspendFormContract.View get() {
    // Reads the fragment from its provider on each call and passes it on.
    return provideView(module, fragmentProvider.get());}
}

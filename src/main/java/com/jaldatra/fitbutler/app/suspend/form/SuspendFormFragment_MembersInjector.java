/*
 * Fills a SuspendFormFragment's injected fields from two providers: first the Android injector,
 * through DaggerFragment's helper, then the form presenter.
 */
package com.jaldatra.fitbutler.app.suspend.form;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SuspendFormFragment_MembersInjector implements MembersInjector<SuspendFormFragment> {
  /**
   * Supplies the injector that the fragment's base class uses to inject its own children.
   */
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<SuspendFormPresenter> mPresenterProvider;

  public SuspendFormFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendFormPresenter> mPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static entry point that simply wraps the two providers in a new injector.
   */
  public static MembersInjector<SuspendFormFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<SuspendFormPresenter> mPresenterProvider) {
    return new SuspendFormFragment_MembersInjector(androidInjectorProvider, mPresenterProvider);}

  @Override
  public void injectMembers(SuspendFormFragment instance) {
    // Fields are filled in this order, and each is taken from its provider at injection time
    // rather than when the injector is built.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * The annotation names the exact field this static setter writes, so it can be called with any
   * fragment instance.
   */
  @InjectedFieldSignature("com.jaldatra.fitbutler.app.suspend.form.SuspendFormFragment.mPresenter")
  public static void injectMPresenter(SuspendFormFragment instance, SuspendFormPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}

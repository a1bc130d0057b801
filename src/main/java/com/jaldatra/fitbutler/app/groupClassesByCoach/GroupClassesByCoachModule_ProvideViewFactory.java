/*
 * Supplies the group-classes-by-coach View by fetching a GroupClassesByCoachFragment from its
 * provider and passing it to the module's provideView. The module and fragment provider are set
 * once in the constructor, while get() keeps no result, so every request runs the provider and the
 * module call again.
 */
package com.jaldatra.fitbutler.app.groupClassesByCoach;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GroupClassesByCoachModule_ProvideViewFactory implements Factory<GroupClassesByCoachContract.View> {
  public final GroupClassesByCoachModule module;

  public final Provider<GroupClassesByCoachFragment> fragmentProvider;

  public GroupClassesByCoachModule_ProvideViewFactory(GroupClassesByCoachModule module,
      Provider<GroupClassesByCoachFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GroupClassesByCoachContract.View get() {
    // The fragment is obtained only when a View is asked for, not when the factory is built.
    return provideView(module, fragmentProvider.get());
  }

  public static GroupClassesByCoachModule_ProvideViewFactory create(
      GroupClassesByCoachModule module,
      Provider<GroupClassesByCoachFragment> fragmentProvider) {
    // create() only forwards its arguments to the constructor; the module and provider are not
    // called until get().
    return new GroupClassesByCoachModule_ProvideViewFactory(module, fragmentProvider);
  }

  public static GroupClassesByCoachContract.View provideView(GroupClassesByCoachModule instance,
      GroupClassesByCoachFragment fragment) {
    // Dagger's checkNotNullFromProvides throws if the module returns null, so a null View is
    // caught here instead of reaching the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView(fragment));
  }
}

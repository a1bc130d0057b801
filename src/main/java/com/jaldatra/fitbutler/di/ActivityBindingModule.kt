/*
 * Registers an injector for MainActivity whose subcomponent installs the fragment injectors, so
 * fragments are injected inside it.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.app.main.MainActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {
    @ContributesAndroidInjector(modules = [FragmentBindingModule::class])
    abstract fun mainActivity(): MainActivity
}

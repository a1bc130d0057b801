/*
 * Root singleton graph that injects the application. It combines support injection, the app's
 * bindings and the activity injectors, and its factory takes the application instance.
 */
package com.jaldatra.fitbutler.di

import com.jaldatra.fitbutler.FitButlerApplication
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class, AppModule::class, ActivityBindingModule::class])
interface AppComponent : AndroidInjector<FitButlerApplication> {

    @Component.Factory
    interface Factory : AndroidInjector.Factory<FitButlerApplication>
}

package com.jaldatra.fitbutler.di

import android.content.Context
import com.jaldatra.fitbutler.FitButlerApplication
import dagger.Binds
import dagger.Module

/**
 * Any injected Context is the FitButlerApplication instance, never an activity.
 */
@Module
abstract class AppModule {
    /** The Context that every presenter takes. */
    @Binds
    abstract fun bindContext(application: FitButlerApplication): Context
}

/*
 * Binds MainTabFragment as MainTabContract.View under the FragmentScoped scope, for the main tab
 * screen.
 */
package com.jaldatra.fitbutler.app.mainTab

import com.jaldatra.fitbutler.di.FragmentScoped
import dagger.Module
import dagger.Provides

@Module
class MainTabModule {
    @Provides
    @FragmentScoped
    fun provideView(fragment: MainTabFragment): MainTabContract.View = fragment
}

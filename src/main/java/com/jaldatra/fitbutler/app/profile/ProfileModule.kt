/*
 * Dagger module providing the profile fragment as its View, scoped per fragment.
 */
package com.jaldatra.fitbutler.app.profile

import com.jaldatra.fitbutler.di.FragmentScoped
import dagger.Module
import dagger.Provides

@Module
class ProfileModule {
    @Provides
    @FragmentScoped
    fun provideView(fragment: ProfileFragment): ProfileContract.View = fragment
}

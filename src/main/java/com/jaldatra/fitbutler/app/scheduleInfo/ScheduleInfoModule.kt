/*
 * Dagger module providing the class-detail fragment as its View, one per fragment scope.
 */
package com.jaldatra.fitbutler.app.scheduleInfo

import com.jaldatra.fitbutler.di.FragmentScoped

import dagger.Module
import dagger.Provides

@Module
class ScheduleInfoModule {

    @Provides
    @FragmentScoped
    fun provideView(fragment: ScheduleInfoFragment): ScheduleInfoContract.View {
        return fragment
    }
}

/*
 * Binds CoachInfoFragment as the view that CoachInfoPresenter receives.
 */
package com.jaldatra.fitbutler.app.coachInfo

import dagger.Module
import dagger.Provides

@Module
class CoachInfoModule {
    @Provides
    fun provideView(fragment: CoachInfoFragment): CoachInfoContract.View = fragment
}

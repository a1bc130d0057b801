/*
 * Lets Dagger supply FreeTrialFragment wherever a FreeTrialContract.View is injected.
 */
package com.jaldatra.fitbutler.app.freetrial

import dagger.Module
import dagger.Provides

@Module
class FreeTrialModule {
    @Provides
    fun provideView(fragment: FreeTrialFragment): FreeTrialContract.View = fragment
}

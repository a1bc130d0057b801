/*
 * Lets Dagger supply GroupClassesByCoachFragment wherever a GroupClassesByCoachContract.View is
 * injected into a presenter.
 */
package com.jaldatra.fitbutler.app.groupClassesByCoach

import dagger.Module
import dagger.Provides

@Module
class GroupClassesByCoachModule {
    @Provides
    fun provideView(fragment: GroupClassesByCoachFragment): GroupClassesByCoachContract.View = fragment
}

/*
 * Binds ChangeCardFragment as the view that ChangeCardPresenter receives.
 */
package com.jaldatra.fitbutler.app.changeCard

import dagger.Module
import dagger.Provides

@Module
class ChangeCardModule {
    @Provides
    fun provideView(fragment: ChangeCardFragment): ChangeCardContract.View = fragment
}

/*
 * Lets Dagger supply ForgotFragment wherever a ForgotContract.View is injected.
 */
package com.jaldatra.fitbutler.app.forgot

import dagger.Module
import dagger.Provides

@Module
class ForgotModule {
    @Provides
    fun provideView(fragment: ForgotFragment): ForgotContract.View = fragment
}

/*
 * Dagger module that binds WebFragment as the web screen's View contract.
 */
package com.jaldatra.fitbutler.app.web

import dagger.Module
import dagger.Provides

@Module
class WebModule {
    @Provides
    fun provideView(fragment: WebFragment): WebContract.View = fragment
}

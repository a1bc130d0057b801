/*
 * Dagger module that binds SuspendFormFragment as the suspend form's View contract.
 */
package com.jaldatra.fitbutler.app.suspend.form

import dagger.Module
import dagger.Provides

@Module
class SuspendFormModule {
    @Provides
    fun provideView(fragment: SuspendFormFragment): SuspendFormContract.View = fragment
}

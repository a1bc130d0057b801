/*
 * Dagger module binding the sign-up fragment as its View.
 */
package com.jaldatra.fitbutler.app.signUp

import dagger.Module
import dagger.Provides

@Module
class SignUpModule {
    @Provides
    fun provideView(fragment: SignUpFragment): SignUpContract.View = fragment
}

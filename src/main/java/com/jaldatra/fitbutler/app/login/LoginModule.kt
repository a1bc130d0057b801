/*
 * Binds LoginFragment as LoginContract.View under the FragmentScoped scope.
 */
package com.jaldatra.fitbutler.app.login

import com.jaldatra.fitbutler.di.FragmentScoped
import dagger.Module
import dagger.Provides

@Module
class LoginModule {
    @Provides
    @FragmentScoped
    fun provideView(fragment: LoginFragment): LoginContract.View = fragment
}

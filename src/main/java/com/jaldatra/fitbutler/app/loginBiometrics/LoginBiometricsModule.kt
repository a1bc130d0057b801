/*
 * Lets Dagger supply LoginBiometricsFragment wherever a LoginBiometricsContract.View is injected.
 */
package com.jaldatra.fitbutler.app.loginBiometrics

import dagger.Module
import dagger.Provides

@Module
class LoginBiometricsModule {
    @Provides
    fun provideView(fragment: LoginBiometricsFragment): LoginBiometricsContract.View = fragment
}

/*
 * Holds the view and Context that Dagger injects; it has no methods.
 */
package com.jaldatra.fitbutler.app.loginBiometrics

import android.content.Context
import javax.inject.Inject

class LoginBiometricsPresenter @Inject constructor(val view: LoginBiometricsContract.View, val context: Context)

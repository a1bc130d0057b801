/*
 * Holds the view and Context that Dagger injects; it has no methods.
 */
package com.jaldatra.fitbutler.app.forgot

import android.content.Context
import javax.inject.Inject

class ForgotPresenter @Inject constructor(val view: ForgotContract.View, val context: Context)

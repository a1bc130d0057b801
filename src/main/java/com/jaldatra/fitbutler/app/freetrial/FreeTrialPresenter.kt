/*
 * Holds the view and Context that Dagger injects; it has no methods.
 */
package com.jaldatra.fitbutler.app.freetrial

import android.content.Context
import javax.inject.Inject

class FreeTrialPresenter @Inject constructor(val view: FreeTrialContract.View, val context: Context)

/*
 * Holds only its view and a context, and defines no methods.
 */
package com.jaldatra.fitbutler.app.coachInfo

import android.content.Context
import javax.inject.Inject

class CoachInfoPresenter @Inject constructor(val view: CoachInfoContract.View, val context: Context)

/*
 * Holds the view and Context that Dagger injects; it declares no methods.
 */
package com.jaldatra.fitbutler.app.groupClassesByCoach

import android.content.Context
import javax.inject.Inject

class GroupClassesByCoachPresenter @Inject constructor(val view: GroupClassesByCoachContract.View, val context: Context)

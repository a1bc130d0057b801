/*
 * Holds the view and Context that Dagger injects; it has no methods.
 */
package com.jaldatra.fitbutler.app.mainTab

import android.content.Context
import javax.inject.Inject

class MainTabPresenter @Inject constructor(val view: MainTabContract.View, val context: Context)

/*
 * Reports whether the active network is connected. It returns false when there is no active
 * network at all.
 */
package com.jaldatra.fitbutler.Helper

import android.content.Context
import android.net.ConnectivityManager

object ConnectionMonitor {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }
}

package com.jaldatra.fitbutler.Helper

import android.os.SystemClock

/**
 * Guards against a second tap that follows the last one too quickly.
 */
object DoubleClickUtils {
    private const val INTERVAL_MILLIS = 500L
    /**
     * Starting one interval in the past makes the very first call single, since elapsed time is
     * never negative.
     */
    private var lastClickTime = -INTERVAL_MILLIS

    /** True when called again within [INTERVAL_MILLIS] of the previous call. */
    @JvmStatic
    fun isDoubleClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        val isDouble = now - lastClickTime < INTERVAL_MILLIS
        // Every call, double or not, restarts the interval.
        lastClickTime = now
        return isDouble
    }
}

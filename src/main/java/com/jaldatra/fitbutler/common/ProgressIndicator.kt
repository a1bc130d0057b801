package com.jaldatra.fitbutler.common

/**
 * Implemented by the activity that owns the full-screen progress overlay.
 */
interface ProgressIndicator {
    fun showProgressView()
    fun hideProgressView()
}

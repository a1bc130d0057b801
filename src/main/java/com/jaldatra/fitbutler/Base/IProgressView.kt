/*
 * Shows and hides the progress overlay; BaseFragment forwards both calls to its activity.
 */
package com.jaldatra.fitbutler.Base

interface IProgressView {
    fun showProgressView()
    fun hideProgressView()
}

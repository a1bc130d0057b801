/*
 * Lets callers reach the host context and sign out; BaseFragment implements both.
 */
package com.jaldatra.fitbutler.Base

import android.content.Context

interface IBaseFragment {
    fun getActivityContext(): Context?
    fun logout()
}

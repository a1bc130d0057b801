/*
 * Shows a message, given as text or as string resources with an optional title, tagged by an int
 * type.
 */
package com.jaldatra.fitbutler.common.view

import androidx.annotation.StringRes

interface INotificationView {
    fun showMessage(message: String?, type: Int)
    fun showMessage(@StringRes messageRes: Int, type: Int)
    fun showMessage(@StringRes title: Int, @StringRes message: Int, type: Int)
}

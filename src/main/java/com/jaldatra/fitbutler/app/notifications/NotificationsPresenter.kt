/*
 * Owns the notification list that the fragment's adapter reads and fills it from the
 * "notification/list" request. When a notification is opened, it posts "notification/read" with
 * its id and then flips the read flag locally.
 */
package com.jaldatra.fitbutler.app.notifications

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(val view: NotificationsContract.View, val context: Context) {

    /**
     * Filled in place and never replaced, since the adapter keeps a reference to this list.
     */
    val notifications = mutableListOf<NotificationModel>()

    fun fetchNotifications() {
        postMemberRequest(view, "notification", "list", emptyMap(), object : TypeToken<APIResult<List<NotificationModel>>>() {}) {
            notifications.clear()
            notifications.addAll(it)
            view.fetchNotificationsDone()
        }
    }

    /** Marks the notification at [position] read on the backend; a read one is left alone. */
    fun markRead(position: Int) {
        // Throws if the position is outside the list, so it must come from a current binding.
        val notification = notifications[position]
        if (notification.read) return
        postMemberRequest(view, "notification", "read", mapOf("id" to notification.id), object : TypeToken<APIResult<NotificationModel>>() {}) {
            // The reply body is not used. Only the local flag changes, and rebinding the row hides
            // its unread mark.
            notification.read = true
            view.markReadDone(position)
        }
    }
}

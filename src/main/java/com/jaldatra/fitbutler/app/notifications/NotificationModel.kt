package com.jaldatra.fitbutler.app.notifications

/**
 * One of the member's notifications.
 */
data class NotificationModel(
    val id: Int = 0,
    val title: String = "",
    val content: String = "",
    val date: String = "",
    var read: Boolean = false
)

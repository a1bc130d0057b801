/*
 * Binds each NotificationModel in a fixed list to an inflated item row and reports taps by adapter
 * position to a callback. The fragment wires that callback to marking the notification read. The
 * adapter never changes the list; it only reads it on each bind.
 */
package com.jaldatra.fitbutler.app.notifications

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemNotificationBinding

/**
 * Rows of notifications: title, content, date and a mark while unread. A tap opens one.
 */
class NotificationsAdapter(
    private val notifications: List<NotificationModel>,
    private val onOpen: (position: Int) -> Unit
) : RecyclerView.Adapter<NotificationsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemNotificationBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = notifications.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = notifications[position]
        with(holder.binding) {
            tvNotifyTitle.text = notification.title
            tvNotifyContent.text = notification.content
            tvNotifyDate.text = notification.date
            // The unread mark shows only while read is false. GONE also frees its space.
            ivNotifyRead.visibility = if (notification.read) View.GONE else View.VISIBLE
            // Passes the position as it was at bind time. If the list were reordered without
            // rebinding, the callback would point at the wrong notification.
            root.setOnClickListener { onOpen(position) }
        }
    }
}

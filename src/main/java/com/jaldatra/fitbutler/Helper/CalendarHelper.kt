/*
 * Queries the device calendar through the CalendarContract events provider for events whose title
 * matches exactly and that fall inside a time window, and returns only their ids.
 */
package com.jaldatra.fitbutler.Helper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat

object CalendarHelper {
    /**
     * Ids of the calendar events titled [title] that lie within [begin]..[end] (millis). Empty
     * without READ_CALENDAR permission or when the calendar cannot be read.
     */
    @JvmStatic
    fun getEvents(context: Context?, begin: Long, end: Long, title: String): List<Long> {
        // Without a context or the granted permission the query is never made, so the caller gets
        // an empty list instead of a SecurityException.
        if (context == null ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
        ) {
            return emptyList()
        }
        val events = ArrayList<Long>()
        try {
            context.contentResolver.query(
                CalendarContract.Events.CONTENT_URI,
                arrayOf(CalendarContract.Events._ID),
                "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} >= ? AND ${CalendarContract.Events.DTEND} <= ?",
                arrayOf(title, begin.toString(), end.toString()),
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    events.add(cursor.getLong(0))
                }
            }
        } catch (e: Exception) {
            return emptyList()
        }
        return events
    }
}

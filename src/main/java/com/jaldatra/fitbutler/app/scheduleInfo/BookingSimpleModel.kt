package com.jaldatra.fitbutler.app.scheduleInfo

/**
 * A booking as the backend answers it: [status] is "reserved" for a place, "waiting" for the
 * waiting line.
 */
class BookingSimpleModel(
    val id: Int = 0,
    val status: String = "",
    val seat: Int = 0
)

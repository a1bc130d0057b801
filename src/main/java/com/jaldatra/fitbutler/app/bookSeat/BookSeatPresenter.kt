package com.jaldatra.fitbutler.app.bookSeat

import android.content.Context
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.scheduleInfo.BookingSimpleModel
import com.jaldatra.fitbutler.network.postMemberRequest
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Loads a class's seat map and books the seat the member chooses, or moves the member's booking
 * there.
 */
class BookSeatPresenter @Inject constructor(val view: BookSeatContract.View, val context: Context) {
    var scheduleId: Int = 0
    /** The member's booking, 0 when there is none yet. */
    var bookingId: Int = 0
    var seatMap: SeatMapModel? = null

    fun fetchSeats() {
        postMemberRequest(view, "schedule", "getSeats", mapOf("schedule_id" to scheduleId),
            object : TypeToken<APIResult<SeatMapModel>>() {}) { map ->
            seatMap = map
            // seatMap is set first, because fetchSeatsDone reads it.
            view.fetchSeatsDone()
        }
    }

    fun chooseSeat(position: Int) {
        // With a booking, the member's booking moves to this seat; without one, a booking is made.
        // Both send the same fields, with booking_id 0 when there is none.
        val method = if (bookingId > 0) "changeSeat" else "doBooking"
        val values = mapOf(
            "schedule_id" to scheduleId, "booking_id" to bookingId, "status" to "reserved", "seat" to position
        )
        postMemberRequest(view, "schedule", method, values, object : TypeToken<APIResult<BookingSimpleModel>>() {}) {
            view.onSeatBooked()
        }
    }
}

package com.jaldatra.fitbutler.app.bookSeat

import android.content.Context
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.scheduleInfo.BookingSimpleModel
import com.jaldatra.fitbutler.app.scheduleInfo.request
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
        view.showProgressView()
        request(view, this, "c=schedule&m=getSeats", object : TypeToken<APIResult<SeatMapModel>>() {}.type,
            mapOf("schedule_id" to "$scheduleId"), {}) { map: SeatMapModel ->
            view.hideProgressView()
            seatMap = map
            view.fetchSeatsDone()
        }
    }

    fun chooseSeat(position: Int) {
        view.showProgressView()
        val query = if (bookingId > 0) "c=schedule&m=changeSeat" else "c=schedule&m=doBooking"
        val values = mapOf(
            "schedule_id" to "$scheduleId", "booking_id" to "$bookingId", "status" to "reserved", "seat" to "$position"
        )
        request(view, this, query, object : TypeToken<APIResult<BookingSimpleModel>>() {}.type, values, {}) { _: BookingSimpleModel ->
            view.hideProgressView()
            view.onSeatBooked()
        }
    }
}

package com.jaldatra.fitbutler.app.scheduleInfo

import android.content.Context
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.CourseInfoModel
import com.jaldatra.fitbutler.ViewModel.ScheduleInfoModel
import com.jaldatra.fitbutler.network.postMemberRequest
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Loads one class with the member's status and its course, and books, joins the waiting line or
 * cancels for the member.
 */
class ScheduleInfoPresenter @Inject constructor(val view: ScheduleInfoContract.View, val context: Context) {
    /**
     * Set this before fetchCompleteClassInfo or cancelGroupClassBooking, which both send it; it is
     * 0 until then.
     */
    var scheduleId: Int = 0
    var scheduleInfo: ScheduleInfoModel? = null
    var courseInfo: CourseInfoModel? = null

    fun fetchCompleteClassInfo() {
        postMemberRequest(view, "schedule", "getCompleteClassInfo", mapOf("schedule_id" to scheduleId),
            object : TypeToken<APIResult<ScheduleInfoModel>>() {}) { info ->
            scheduleInfo = info
            // The course request waits for the class, which names the course; done is reported
            // only after both have answered.
            postMemberRequest(view, "course", "getCourseInfo", mapOf("course_id" to info.course.id),
                object : TypeToken<APIResult<CourseInfoModel>>() {}) { course ->
                courseInfo = course
                view.fetchCompleteClassInfoDone()
            }
        }
    }

    /**
     * Seats are chosen on the seat map, for a class with one that the member can book or has
     * booked.
     */
    fun canGotoBookSeat(): Boolean {
        val info = scheduleInfo ?: return false
        // A map_id of 0 or less rules out the seat map, whatever the status.
        return info.map_id > 0 && (info.status == "open" || info.status == "reserved")
    }

    /**
     * Asks for a place ([status] "reserved") or a place in the waiting line ("waiting"); [seat] is
     * -1 for none.
     */
    fun doBooking(scheduleId: Int, status: String, seat: Int) {
        val values = mapOf("schedule_id" to scheduleId, "status" to status, "seat" to seat)
        // On failure the view gets null; the scheduleId sent here is the argument, not the field.
        postMemberRequest(view, "schedule", "doBooking", values, object : TypeToken<APIResult<BookingSimpleModel>>() {},
            { view.onBooking(null); false }) { booking -> view.onBooking(booking) }
    }

    /** Cancels the member's booking or place in the waiting line. */
    fun cancelGroupClassBooking() {
        // Sends the field scheduleId, unlike doBooking.
        postMemberRequest(view, "schedule", "cancelBooking", mapOf("schedule_id" to scheduleId),
            object : TypeToken<APIResult<BookingSimpleModel>>() {}, { view.onCancel(false); false }) { view.onCancel(true) }
    }
}

package com.jaldatra.fitbutler.app.scheduleInfo

import android.content.Context
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.CourseInfoModel
import com.jaldatra.fitbutler.ViewModel.ScheduleInfoModel
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/**
 * Loads one class with the member's status and its course, and books, joins the waiting line or
 * cancels for the member.
 */
class ScheduleInfoPresenter @Inject constructor(val view: ScheduleInfoContract.View, val context: Context) {
    var scheduleId: Int = 0
    var scheduleInfo: ScheduleInfoModel? = null
    var courseInfo: CourseInfoModel? = null

    fun fetchCompleteClassInfo() {
        view.showProgressView()
        request(view, this, "c=schedule&m=getCompleteClassInfo", object : TypeToken<APIResult<ScheduleInfoModel>>() {}.type,
            mapOf("schedule_id" to "$scheduleId"), {}) { info: ScheduleInfoModel ->
            scheduleInfo = info
            request(view, this, "c=course&m=getCourseInfo", object : TypeToken<APIResult<CourseInfoModel>>() {}.type,
                mapOf("course_id" to "${info.course.id}"), {}) { course: CourseInfoModel ->
                view.hideProgressView()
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
        return info.map_id > 0 && (info.status == "open" || info.status == "reserved")
    }

    /**
     * Asks for a place ([status] "reserved") or a place in the waiting line ("waiting"); [seat] is
     * -1 for none.
     */
    fun doBooking(scheduleId: Int, status: String, seat: Int) {
        view.showProgressView()
        val values = mapOf("schedule_id" to "$scheduleId", "status" to status, "seat" to "$seat")
        request(view, this, "c=schedule&m=doBooking", object : TypeToken<APIResult<BookingSimpleModel>>() {}.type,
            values, { view.onBooking(null) }) { booking: BookingSimpleModel ->
            view.hideProgressView()
            view.onBooking(booking)
        }
    }

    /** Cancels the member's booking or place in the waiting line. */
    fun cancelGroupClassBooking() {
        view.showProgressView()
        request(view, this, "c=schedule&m=cancelBooking", object : TypeToken<APIResult<BookingSimpleModel>>() {}.type,
            mapOf("schedule_id" to "$scheduleId"), { view.onCancel(false) }) { _: BookingSimpleModel ->
            view.onCancel(true)
        }
    }
}

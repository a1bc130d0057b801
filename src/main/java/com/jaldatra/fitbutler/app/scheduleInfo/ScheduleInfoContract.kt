/*
 * Callbacks from the class-detail presenter: the class and its course have loaded, a booking was
 * answered, or a cancel finished.
 */
package com.jaldatra.fitbutler.app.scheduleInfo

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class ScheduleInfoContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchCompleteClassInfoDone()

        /** [booking] is null when the booking failed. */
        fun onBooking(booking: BookingSimpleModel?)
        /**
         * success is false when the cancel request failed.
         */
        fun onCancel(success: Boolean)
    }
}

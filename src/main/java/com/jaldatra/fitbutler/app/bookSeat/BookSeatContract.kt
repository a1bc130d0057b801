/*
 * Callbacks BookSeatPresenter makes to its screen after the seat map loads and after a seat is
 * booked.
 */
package com.jaldatra.fitbutler.app.bookSeat

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class BookSeatContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchSeatsDone()
        fun onSeatBooked()
    }
}

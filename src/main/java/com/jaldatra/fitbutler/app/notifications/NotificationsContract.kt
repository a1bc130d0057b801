/*
 * Callbacks the notifications presenter uses to tell its fragment that the list has loaded or that
 * one row was marked read.
 */
package com.jaldatra.fitbutler.app.notifications

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class NotificationsContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchNotificationsDone()
        fun markReadDone(position: Int)
    }
}

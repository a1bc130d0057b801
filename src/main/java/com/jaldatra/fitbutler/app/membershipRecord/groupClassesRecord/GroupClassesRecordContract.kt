/*
 * Declares one record tab's view; fetchRecordsDone signals that the records can be drawn again.
 */
package com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class GroupClassesRecordContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchRecordsDone()
    }
}

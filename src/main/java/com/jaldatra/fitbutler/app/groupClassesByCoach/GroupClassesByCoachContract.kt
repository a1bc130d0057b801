/*
 * Declares the GroupClassesByCoach view type as the shared progress, notification and fragment
 * interfaces, with no methods of its own.
 */
package com.jaldatra.fitbutler.app.groupClassesByCoach

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class GroupClassesByCoachContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

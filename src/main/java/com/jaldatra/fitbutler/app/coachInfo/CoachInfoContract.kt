/*
 * The coach screen's view contract, which adds nothing beyond progress, messages, context and
 * logout.
 */
package com.jaldatra.fitbutler.app.coachInfo

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class CoachInfoContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

/*
 * Declares the callbacks MembershipRecordPresenter makes on its view: contract alerts, the
 * free-trial result, unsubscribe button visibility and records loaded.
 */
package com.jaldatra.fitbutler.app.membershipRecord

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class MembershipRecordContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        /**
         * message is the e-mail for PREPARING, the backend's text for SUCCESS and UNKNOWN_ERROR,
         * and empty for EMPTY_EMAIL.
         */
        fun showSendContractResultAlert(message: String, sendContractResult: SendContractResult)
        fun onCheckIsInFreeTrial(isInFreeTrial: Boolean)
        fun showUnsubscribeButton(shouldShow: Boolean)
        fun fetchUsageRecordDone()
    }
}

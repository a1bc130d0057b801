/*
 * Declares the Forgot view type as the shared progress, notification and fragment interfaces only.
 */
package com.jaldatra.fitbutler.app.forgot

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class ForgotContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

/*
 * Declares the FreeTrial view type as the shared progress, notification and fragment interfaces,
 * adding nothing.
 */
package com.jaldatra.fitbutler.app.freetrial

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class FreeTrialContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

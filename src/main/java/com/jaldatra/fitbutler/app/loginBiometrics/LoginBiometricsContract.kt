/*
 * Declares the LoginBiometrics view type as the shared progress, notification and fragment
 * interfaces only.
 */
package com.jaldatra.fitbutler.app.loginBiometrics

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class LoginBiometricsContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

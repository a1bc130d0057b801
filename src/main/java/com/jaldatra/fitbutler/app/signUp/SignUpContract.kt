/*
 * View contract for sign-up, with only the shared progress, notification and fragment abilities.
 */
package com.jaldatra.fitbutler.app.signUp

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class SignUpContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

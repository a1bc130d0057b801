/*
 * Declares the sign-in view: the shared base interfaces plus loginDone, which LoginPresenter calls
 * after a successful login.
 */
package com.jaldatra.fitbutler.app.login

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class LoginContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun loginDone()
    }
}

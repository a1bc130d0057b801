/*
 * Turns a failed request into what the member sees. handleError reads the response's exception and
 * either signs the member out or shows the message. isLoggedInByAnotherDevice is the 490 test that
 * request code also uses.
 */
package com.jaldatra.fitbutler.network

import android.content.Context
import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.common.view.INotificationView
import com.lzy.okgo.model.Response

/**
 * An answer whose errorCode is not 0.
 */
class ApiException(val errorCode: Int, message: String?) : Exception(message)

object ApiErrorHelper {
    const val ERROR_LOGIN_AGAIN = 490

    /**
     * Shows why a request failed; a member signed in elsewhere is signed out.
     */
    @JvmStatic
    fun handleError(context: Context?, response: Response<*>, view: INotificationView) {
        val error = response.exception
        if (error != null && isLoggedInByAnotherDevice(error)) {
            view.showMessage(R.string.alert_login_again, 2)
            (view as? IBaseFragment)?.logout()
        } else {
            // An exception with no message falls back to the no-network text; if there is no
            // context either, null is shown.
            view.showMessage(error?.message ?: context?.getString(R.string.alert_no_network_available_message), 2)
        }
    }

    @JvmStatic
    fun isLoggedInByAnotherDevice(e: Throwable): Boolean =
        e is ApiException && e.errorCode == ERROR_LOGIN_AGAIN
}

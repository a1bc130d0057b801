/*
 * Checks the sign-in input and posts it as a member login request. On success, the returned
 * MemberModel is handed to LoginManager before the view is told. Because of that order, whatever
 * loginDone triggers already sees the member as signed in.
 */
package com.jaldatra.fitbutler.app.login

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

class LoginPresenter @Inject constructor(val view: LoginContract.View, val context: Context) {

    /**
     * Signs the member in with a phone and password; an empty one is refused before any request.
     */
    fun login(phone: String, password: String) {
        // isBlank also rejects text of only spaces, so a phone of "   " stops here with a message.
        if (phone.isBlank() || password.isBlank()) {
            view.showMessage(R.string.login_empty_field, 2)
            return
        }
        // Only the phone is trimmed; the password is sent exactly as typed, spaces included.
        val params = mapOf("phone" to phone.trim(), "password" to password)
        postMemberRequest(view, "member", "login", params, object : TypeToken<APIResult<MemberModel>>() {}) {
            LoginManager.login(it)
            view.loginDone()
        }
    }
}

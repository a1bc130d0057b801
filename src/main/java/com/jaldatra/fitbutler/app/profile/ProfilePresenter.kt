/*
 * Loads the member profile and saves a new e-mail through member requests, passing each result on
 * to the view.
 */
package com.jaldatra.fitbutler.app.profile

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

class ProfilePresenter @Inject constructor(val view: ProfileContract.View, val context: Context) {

    fun fetchProfile() {
        postMemberRequest(view, "member", "profile", emptyMap(), object : TypeToken<APIResult<MemberModel>>() {}) {
            // The decoded MemberModel goes straight to the view; nothing is kept here.
            view.fetchProfileDone(it)
        }
    }

    fun updateEmail(email: String) {
        // The e-mail is sent as given, with no format check here.
        postMemberRequest(view, "member", "updateEmail", mapOf("email" to email), object : TypeToken<APIResult<MemberModel>>() {}) {
            // The returned member is not used; only completion is reported.
            view.updateEmailDone()
        }
    }
}

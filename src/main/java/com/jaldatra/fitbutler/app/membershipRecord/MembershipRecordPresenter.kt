package com.jaldatra.fitbutler.app.membershipRecord

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

/**
 * Loads a membership's usage records, unsubscribes it and sends its contract to the member's
 * e-mail address.
 */
class MembershipRecordPresenter @Inject constructor(val view: MembershipRecordContract.View, val context: Context) {

    /**
     * Must be set through setData before any request but fetchUserEmail; reading it earlier
     * throws.
     */
    lateinit var membership: Membership

    /** Filled in place: the adapters hold this same list. */
    val usageRecord = ArrayList<UsageRecord>()

    /** The member's e-mail address as last read from the backend. */
    var email = ""

    fun setData(membership: Membership) {
        this.membership = membership
    }

    fun fetchUsageRecord() {
        postMemberRequest(view, "record", "usage", membershipParams(), object : TypeToken<APIResult<List<UsageRecord>>>() {}) {
            usageRecord.clear()
            usageRecord.addAll(it)
            // The adapters read usageRecord directly, so the view must notify them after this.
            view.fetchUsageRecordDone()
        }
    }

    fun checkIsInFreeTrial() {
        postMemberRequest(view, "record", "freeTrial", membershipParams(), object : TypeToken<APIResult<Boolean>>() {}) {
            view.onCheckIsInFreeTrial(it)
        }
    }

    fun unsubscribe() {
        postMemberRequest(view, "record", "unsubscribe", membershipParams(), object : TypeToken<APIResult<Membership>>() {}) {
            // The returned membership replaces the old one, so its cancel flag decides whether the
            // button stays.
            membership = it
            view.showUnsubscribeButton(it.canCancelSubscription())
            view.showMessage(R.string.text_unsubscribed, 2)
        }
    }

    /** Reads the e-mail address, then asks the view to confirm it (or to set one). */
    fun checkUserEmail() {
        fetchUserEmail(true)
    }

    fun sendContract() {
        // Returns false only for ERROR_LOGIN_AGAIN and true after showing any other error; a null
        // result also takes the alert branch, with an empty message.
        postMemberRequest(view, "record", "sendContract", membershipParams(), object : TypeToken<APIResult<String>>() {}, { result ->
            when (result?.errorCode) {
                ApiErrorHelper.ERROR_LOGIN_AGAIN -> false
                // No address is on file, so the alert gets an empty one and the view asks for it.
                ERROR_EMPTY_EMAIL -> {
                    view.showSendContractResultAlert("", SendContractResult.EMPTY_EMAIL)
                    true
                }
                else -> {
                    view.showSendContractResultAlert(result?.message ?: "", SendContractResult.UNKNOWN_ERROR)
                    true
                }
            }
        }) {
            view.showSendContractResultAlert(it, SendContractResult.SUCCESS)
        }
    }

    fun fetchUserEmail(showAlert: Boolean) {
        // Sends no membership id, so it works before setData.
        postMemberRequest(view, "record", "email", emptyMap(), object : TypeToken<APIResult<String>>() {}) {
            email = it
            if (showAlert) {
                // A blank address makes the view ask for one instead of confirming it.
                view.showSendContractResultAlert(email, if (email.isBlank()) SendContractResult.EMPTY_EMAIL else SendContractResult.PREPARING)
            }
        }
    }

    /**
     * The only parameter the membership requests send.
     */
    private fun membershipParams() = mapOf("membership_id" to membership.id)

    companion object {
        /** The backend's answer to sendContract when the member has no e-mail address. */
        const val ERROR_EMPTY_EMAIL = 460
    }
}

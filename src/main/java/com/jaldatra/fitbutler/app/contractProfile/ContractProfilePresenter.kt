/*
 * Sends the edited contract profile to the backend and tells the view once the request succeeds.
 * The returned profile is decoded but not used.
 */
package com.jaldatra.fitbutler.app.contractProfile

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

/**
 * Saves the member's contract profile.
 */
class ContractProfilePresenter @Inject constructor(val view: ContractProfileContract.View, val context: Context) :
    ContractProfileContract.Presenter {

    override fun saveProfile(profile: ContractProfile) {
        // These keys are the same names the @SerializedName annotations in ContractProfile use.
        val params = mapOf(
            "name" to profile.name, "id_number" to profile.idNumber,
            "address" to profile.address, "emergency_phone" to profile.emergencyPhone
        )
        // The block given to postMemberRequest only signals the view; it does not read its
        // argument.
        postMemberRequest(view, "contractProfile", "save", params, object : TypeToken<APIResult<ContractProfile>>() {}) {
            view.saveProfileDone()
        }
    }
}

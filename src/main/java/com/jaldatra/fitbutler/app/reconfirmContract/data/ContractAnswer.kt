/*
 * Carries one contract answer; Gson maps the key contract_option_id onto contractOptionId, while
 * the other keys match their property names.
 */
package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

data class ContractAnswer (
    @SerializedName("contract_option_id")
    var contractOptionId: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("content")
    var content: String = ""
)

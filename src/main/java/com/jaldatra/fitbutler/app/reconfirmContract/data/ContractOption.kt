/*
 * Gson model of one contract option, with every value kept as a string.
 */
package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key content fills originContent, while the unannotated JsonFormedContent is matched by
 * its own field name.
 */
data class ContractOption(
    @SerializedName("contract_code")
    var contractCode: String = "",
    @SerializedName("block_code")
    var blockCode: String = "",
    @SerializedName("block_type")
    var blockType: String = "",
    @SerializedName("contract_option_id")
    var contractOptionId: String = "",
    @SerializedName(value = "content")
    var originContent: String = "",
    var JsonFormedContent: String = "",
    @SerializedName("seq")
    var seq: String = ""
)

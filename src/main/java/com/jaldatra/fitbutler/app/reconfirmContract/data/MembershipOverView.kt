package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

/**
 * One membership listed in the contract, with the link to its contract; the period reads
 * "start ~ end".
 */
data class MembershipOverView(
    @SerializedName("name")
    var name: String = "",
    @SerializedName("contract_link")
    var contractLink: String = "",
    @SerializedName("start_date")
    var startDate: String = "",
    @SerializedName("end_date")
    var endDate: String = ""
) {
    /**
     * Joined as given, with no parsing: start "A" and end "B" read "A ~ B", and both empty read "
     * ~ ".
     */
    fun period(): String = "$startDate ~ $endDate"
}

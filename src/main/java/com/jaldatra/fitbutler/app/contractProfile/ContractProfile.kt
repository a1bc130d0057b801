package com.jaldatra.fitbutler.app.contractProfile

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What a purchase contract needs to know about the member.
 */
class ContractProfile(
    var name: String = "",
    @SerializedName("id_number") var idNumber: String = "",
    var address: String = "",
    @SerializedName("emergency_phone") var emergencyPhone: String = ""
) : Serializable {
    /**
     * True only when all four fields hold more than whitespace, so a profile left at its empty
     * defaults fails.
     */
    fun isAllExists() = listOf(name, idNumber, address, emergencyPhone).all { it.isNotBlank() }
}

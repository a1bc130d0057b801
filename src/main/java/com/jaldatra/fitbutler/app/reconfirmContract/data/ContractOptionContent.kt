/*
 * Gson model of an option's content: its type, name, multilingual label and placeholder, nested
 * MembershipOverView items and a required flag.
 */
package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.jaldatra.fitbutler.ViewModel.MultiLingual
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys leave these empty values.
 */
data class ContractOptionContent(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("label")
    var label: MultiLingual = MultiLingual(),
    @SerializedName("name")
    var name: String = "",
    @SerializedName("placeholder")
    var placeholder: MultiLingual = MultiLingual(),
    @SerializedName("content")
    var content: List<MembershipOverView> = arrayListOf(),
    @SerializedName("required")
    var required: String = ""
)

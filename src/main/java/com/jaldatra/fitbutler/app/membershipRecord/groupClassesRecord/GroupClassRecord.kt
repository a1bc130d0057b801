package com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord

import com.google.gson.annotations.SerializedName

/**
 * A group class booked or cancelled with a membership, as the backend lists it.
 */
class GroupClassRecord(
    val id: Int = 0,
    val name: String = "",
    /** When and where the class is. */
    val info: String = "",
    val status: String = "",
    @SerializedName("usage_status")
    val usageStatus: String = ""
)

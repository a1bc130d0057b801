package com.jaldatra.fitbutler.app.suspend

import com.google.gson.annotations.SerializedName
import com.jaldatra.fitbutler.ViewModel.UploadFileModel
import java.io.Serializable

/**
 * An earlier suspension request: its dates, reason, proof image and the memberships it suspends.
 */
class SuspendRecord(
    @SerializedName("start_day")
    val startDay: String = "",
    @SerializedName("end_day")
    val endDay: String = "",
    val reason: String = "",
    val file: UploadFileModel? = null,
    @SerializedName("membership_ids")
    val membershipIds: List<Int> = emptyList()
) : Serializable

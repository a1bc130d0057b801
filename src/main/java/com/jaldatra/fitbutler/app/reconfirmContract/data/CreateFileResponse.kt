package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

/**
 * Response envelope of a file creation; code stays -1 when the response carries no "code" key.
 */
data class CreateFileResponse(
    @SerializedName("code")
    var code: Int = -1,
    @SerializedName("message")
    var message: String = "",
    @SerializedName("data")
    var `data`: CreateFileData = CreateFileData()
)

/*
 * Carries a file's name, extension and URL for Gson, and each property stays an empty string when
 * its key is absent.
 */
package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

data class AccountsdcUploadFileModel (
    @SerializedName("filename")
    var filename: String = "",
    @SerializedName("extension")
    var extension: String = "",
    @SerializedName("url")
    var url: String = ""
)

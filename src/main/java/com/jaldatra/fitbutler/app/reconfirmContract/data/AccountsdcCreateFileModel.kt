/*
 * Carries a file record with member, type, name, status, note and URL fields, which Gson maps to
 * and from the snake_case JSON keys in the annotations.
 */
package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON leaves its property as an empty string.
 */
data class  AccountsdcCreateFileModel (
    @SerializedName("brand_code")
    var brand_code: String = "",
    @SerializedName("member_no")
    var member_no: String = "",
    @SerializedName("type")
    var type: String = "",
    @SerializedName("filename")
    var filename: String = "",
    @SerializedName("extension")
    var extension: String = "",
    @SerializedName("status")
    var status: String = "",
    @SerializedName("note")
    var note: String = "",
    @SerializedName("url")
    var url: String = ""
)

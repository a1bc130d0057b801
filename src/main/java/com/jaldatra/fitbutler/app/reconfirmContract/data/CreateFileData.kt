/*
 * Maps the file JSON key to an AccountsdcCreateFileModel, default-constructed when absent.
 */
package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

data class CreateFileData(
    @SerializedName("file")
    var file: AccountsdcCreateFileModel = AccountsdcCreateFileModel()
)

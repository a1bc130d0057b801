package com.jaldatra.fitbutler.app.reconfirmContract.data

import com.google.gson.annotations.SerializedName

/**
 * Wrapper holding the uploaded file under the "file" key.
 */
data class UploadFileData(
    @SerializedName("file")
    var file: AccountsdcUploadFileModel = AccountsdcUploadFileModel()
)

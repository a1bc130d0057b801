package com.jaldatra.fitbutler.ViewModel

import java.io.Serializable

/**
 * A file stored by the backend's archive upload.
 */
class UploadFileModel(
    val id: Int = 0,
    val name: String = "",
    val url: String = ""
) : Serializable

package com.jaldatra.fitbutler.ViewModel

import com.google.gson.annotations.SerializedName

/**
 * A text as the backend gives it for the member's language.
 */
data class MultiLingual(
    @SerializedName("localized_text")
    var localizedText: String = ""
)

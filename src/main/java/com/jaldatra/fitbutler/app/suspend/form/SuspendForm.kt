package com.jaldatra.fitbutler.app.suspend.form

/**
 * What the form sends. endDate is the end date's text, label included; the presenter strips it.
 * A file id of 0 means no image is uploaded yet.
 */
class SuspendForm(
    var startDate: String = "",
    var endDate: String = "",
    var reason: String = "",
    var fileId: Int = 0,
    val membershipIds: MutableList<Int> = mutableListOf(),
    /** True when the chosen reason needs no proof image. */
    var isNotToUpload: Boolean = false
)

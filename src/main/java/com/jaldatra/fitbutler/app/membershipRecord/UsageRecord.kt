package com.jaldatra.fitbutler.app.membershipRecord

/**
 * One use of a membership (a check-in, a data-service measurement), as the backend lists it.
 */
class UsageRecord(
    val id: Int = 0,
    val date: String = "",
    val time: String = "",
    val reason: String = ""
)

/*
 * Describes a held membership and the package it was bought as. @SerializedName maps the backend's
 * snake_case keys onto the fields, and Serializable lets both classes be put in a Bundle. Every
 * constructor parameter has a default, so Kotlin also generates a no-argument constructor for each
 * class. The capability flags are read through small accessor methods instead of the fields.
 */
package com.jaldatra.fitbutler.app.membership

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * A membership the member holds, as the backend lists it.
 */
class Membership(
    val id: Int = 0,
    val name: String = "",
    /** "normal", "group_classes" or "data_service". */
    val type: String = "normal",
    @SerializedName("expired_date")
    val expired: String = "",
    @SerializedName("in_use")
    val inUse: Boolean = true,
    @SerializedName("free_trial")
    val freeTrial: Boolean = false,
    @SerializedName("can_change_card")
    val changeCard: Boolean = false,
    @SerializedName("can_cancel_subscription")
    val cancelSubscription: Boolean = false,
    @SerializedName("package")
    val `package`: MembershipPackage = MembershipPackage()
) : Serializable {
    /**
     * Parses with Locale.US in the device's default time zone, giving midnight of that day.
     * SimpleDateFormat.parse throws ParseException on text that does not match the pattern, so the
     * Date(0) fallback only applies to a null result.
     */
    fun getExpiredDate(): Date = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(expired) ?: Date(0)

    /**
     * Returns the flag decoded from can_change_card.
     */
    fun canChangeCard(): Boolean = changeCard

    /**
     * Returns the flag decoded from can_cancel_subscription.
     */
    fun canCancelSubscription(): Boolean = cancelSubscription
}

/**
 * The package a membership was bought as.
 */
class MembershipPackage(
    val id: Int = 0,
    val name: String = "",
    val code: String = "",
    @SerializedName("has_contract")
    val contract: Boolean = false
) : Serializable {
    /**
     * Returns the flag decoded from has_contract.
     */
    fun hasContract(): Boolean = contract
}

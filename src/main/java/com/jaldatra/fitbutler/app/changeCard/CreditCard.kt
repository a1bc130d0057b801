package com.jaldatra.fitbutler.app.changeCard

/**
 * A card saved for a membership's payments; the number comes masked from the backend.
 */
class CreditCard(
    val id: Int = 0,
    val number: String = "",
    val primary: Boolean = false
)

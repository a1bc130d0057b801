package com.jaldatra.fitbutler.ViewModel

/**
 * An order the backend made at checkout, with its payment page.
 */
class OrderModel(
    val id: Int = 0,
    val status: String = "",
    val html: String = ""
)

package com.jaldatra.fitbutler.app.location

/**
 * One of the club's locations.
 */
data class Location(val id: Int = 0, val name: String = "", val address: String = "")

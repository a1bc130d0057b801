package com.jaldatra.fitbutler.ViewModel

/**
 * The signed-in member as the backend returns it.
 */
data class MemberModel(
    val id: Int = 0,
    val number: String = "",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val token: String = ""
)

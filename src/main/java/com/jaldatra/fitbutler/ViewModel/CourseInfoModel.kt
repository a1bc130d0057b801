package com.jaldatra.fitbutler.ViewModel

/**
 * A course and what it is about.
 */
class CourseInfoModel(
    val id: Int = 0,
    val name: String = "",
    val description: String = ""
)

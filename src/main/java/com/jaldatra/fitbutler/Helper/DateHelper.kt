package com.jaldatra.fitbutler.Helper

import java.util.Calendar

/**
 * Each call returns a new calendar, so callers may change it freely.
 */
object DateHelper {
    /** A calendar set to now, in the default time zone. */
    @JvmStatic
    fun getCalendar(): Calendar = Calendar.getInstance()
}

package com.jaldatra.fitbutler.Helper

import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeFormat {
    const val FORMAT_DATE_DOT = "yyyy.MM.dd"

    // Longest first, so a time of day is not dropped by a shorter pattern.
    private val PARSE_PATTERNS = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /** Parses the backend's date-times; throws ParseException for any other text. */
    @JvmStatic
    fun parse(time: String): Date {
        for (pattern in PARSE_PATTERNS) {
            // With a position, parse returns null instead of throwing and ignores text after the
            // match, hence the order. Locale.US keeps digits fixed whatever the device language.
            SimpleDateFormat(pattern, Locale.US).parse(time, ParsePosition(0))?.let { return it }
        }
        throw ParseException("Unparseable date: $time", 0)
    }

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)
}

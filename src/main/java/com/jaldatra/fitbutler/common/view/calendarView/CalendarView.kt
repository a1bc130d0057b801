package com.jaldatra.fitbutler.common.view.calendarView

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Holds the place of the month grid in layout_my_calendar; it draws nothing yet. */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

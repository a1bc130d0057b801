package com.jaldatra.fitbutler.common.view.calendarView

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** Holds the place of the group-classes calendar in its layout; it draws nothing yet. */
class MyCalendar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

package com.jaldatra.fitbutler.Helper

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes

/**
 * Reads theme attributes. With no context both answers are 0.
 */
object ViewHelper {
    /** The colour a theme attribute resolves to. */
    @JvmStatic
    fun getAttrValue(@AttrRes attr: Int, context: Context?): Int = resolve(attr, context).data

    /** The resource id a theme attribute points to (a colour or drawable resource). */
    @JvmStatic
    fun getAttrResource(@AttrRes attr: Int, context: Context?): Int = resolve(attr, context).resourceId

    private fun resolve(attr: Int, context: Context?): TypedValue {
        val value = TypedValue()
        // Follows references to the final value. A missing attribute, or no context, leaves data
        // and resourceId at 0.
        context?.theme?.resolveAttribute(attr, value, true)
        return value
    }
}

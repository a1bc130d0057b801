package com.jaldatra.fitbutler.theme

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.Button
import androidx.core.content.ContextCompat
import com.jaldatra.fitbutler.Helper.ViewHelper
import com.jaldatra.fitbutler.R

/**
 * Colours buttons by page type: member pages (5) use the theme's member colour, every other page
 * the app's primary colour.
 */
object ButtonStyle {
    private const val PAGE_MEMBER = 5
    private const val STYLE_OUTLINE = 1

    @JvmStatic
    fun getPrimaryColor(pageType: Int, context: Context?): Int {
        // Member pages read the colour from a theme attribute, so it follows the current theme.
        if (pageType == PAGE_MEMBER) return ViewHelper.getAttrValue(R.attr.page_member_primary_color, context)
        // Without a context the colour is 0, which is fully transparent.
        return if (context == null) 0 else ContextCompat.getColor(context, R.color.primary)
    }

    @JvmStatic
    fun loadTheme(button: Button, mode: Int) = loadTheme(button, mode, 0)

    /** Style 1 is the outlined look (coloured text, clear background); others are filled. */
    @JvmStatic
    fun loadTheme(button: Button, mode: Int, style: Int) {
        val color = getPrimaryColor(mode, button.context)
        if (style == STYLE_OUTLINE) {
            // Only the tint changes, so the button's own background drawable stays; a transparent
            // tint hides its fill.
            button.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            button.setTextColor(color)
        } else {
            button.backgroundTintList = ColorStateList.valueOf(color)
            // A filled button always gets light_text, whatever the page type.
            button.setTextColor(ContextCompat.getColor(button.context, R.color.light_text))
        }
    }
}

package com.jaldatra.fitbutler.theme

import android.content.res.ColorStateList
import android.widget.CheckBox
import androidx.core.widget.CompoundButtonCompat

object CheckboxStyle {
    /** Tints the box with the page type's primary colour (see ButtonStyle). */
    @JvmStatic
    fun loadTheme(checkBox: CheckBox, mode: Int) {
        // ColorStateList.valueOf gives one colour for every state, so checked and unchecked boxes
        // share the tint.
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(ButtonStyle.getPrimaryColor(mode, checkBox.context)))
    }
}

/*
 * An AppCompatEditText with no added behaviour, constructible from code or from XML attributes.
 */
package com.jaldatra.fitbutler.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class MyEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)

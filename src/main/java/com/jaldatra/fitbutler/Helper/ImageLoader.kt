package com.jaldatra.fitbutler.Helper

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.jaldatra.fitbutler.Base.GlideApp

object ImageLoader {
    /** Loads [url] into [imageView], showing [placeholder] until it arrives (or if it fails). */
    @JvmStatic
    fun loadAvatar(context: Context?, url: String?, imageView: ImageView, circle: Boolean, @DrawableRes placeholder: Int) {
        // A null context loads nothing and leaves the view as it is.
        context ?: return
        // A null url also ends on the placeholder.
        val request = GlideApp.with(context).load(url).placeholder(placeholder).error(placeholder)
        (if (circle) request.circleCrop() else request).into(imageView)
    }
}

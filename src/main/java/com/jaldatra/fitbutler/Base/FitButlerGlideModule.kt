package com.jaldatra.fitbutler.Base

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.lzy.okgo.OkGo
import java.io.InputStream

/**
 * Makes Glide's annotation processor generate GlideApp in this package. Images are fetched with
 * the app's HTTP client, which sends backend.example to the configured backend.
 */
@GlideModule
class FitButlerGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Replaces the default URL loader. The client is read when Glide initialises, so OkGo's
        // client must be set before the first image load.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(OkGo.getInstance().okHttpClient))
    }
}

/*
 * Publishes itself as instance, builds the Dagger component for injection and installs OkGo's
 * shared HTTP client. The client's interceptor sends every request for backend.example to the
 * backend named by a system property. Requests to other hosts pass through unchanged.
 */
package com.jaldatra.fitbutler

import com.jaldatra.fitbutler.di.DaggerAppComponent
import com.lzy.okgo.OkGo
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

class FitButlerApplication : DaggerApplication() {

    companion object {
        /** The setting that points the app at a backend; the code's URLs name backend.example. */
        const val BACKEND_PROPERTY = "fitbutler.backend"
        const val BACKEND_HOST = "backend.example"

        lateinit var instance: FitButlerApplication
            private set
    }

    override fun onCreate() {
        // Assigned before super.onCreate, so instance is already set while the injection set-up
        // runs.
        instance = this
        super.onCreate()
        OkGo.getInstance().setOkHttpClient(
            OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                val backend = System.getProperty(BACKEND_PROPERTY, "https://$BACKEND_HOST/")!!.toHttpUrl()
                if (request.url.host == BACKEND_HOST) {
                    val url = request.url.newBuilder()
                        .scheme(backend.scheme).host(backend.host).port(backend.port).build()
                    chain.proceed(request.newBuilder().url(url).build())
                } else {
                    chain.proceed(request)
                }
            }.build()
        )
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerAppComponent.factory().create(this)
}

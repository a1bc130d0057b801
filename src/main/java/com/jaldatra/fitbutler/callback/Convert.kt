/*
 * Parses JSON text through one shared Gson into a class or a generic Type; JsonCallback uses it
 * for responses.
 */
package com.jaldatra.fitbutler.callback

import com.google.gson.Gson
import java.lang.reflect.Type

object Convert {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}

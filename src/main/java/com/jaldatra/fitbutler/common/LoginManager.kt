/*
 * Stores the member as JSON under one preferences key. The token, and with it the login state, is
 * decoded again from that JSON on each call.
 */
package com.jaldatra.fitbutler.common

import android.content.Context
import com.google.gson.Gson
import com.jaldatra.fitbutler.FitButlerApplication
import com.jaldatra.fitbutler.ViewModel.MemberModel

/**
 * The signed-in member, kept in the app's preferences so that it survives a restart.
 */
object LoginManager {
    private const val PREFERENCES = "login"
    private const val KEY_MEMBER = "member"

    private val preferences
        get() = FitButlerApplication.instance.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmStatic
    fun isLogin(): Boolean = getToken().isNotEmpty()

    @JvmStatic
    fun getMember(): MemberModel? =
        preferences.getString(KEY_MEMBER, null)?.let { Gson().fromJson(it, MemberModel::class.java) }

    @JvmStatic
    fun getToken(): String = getMember()?.token ?: ""

    @JvmStatic
    fun login(member: MemberModel) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // getMember sees the new member straight away.
        preferences.edit().putString(KEY_MEMBER, Gson().toJson(member)).apply()
    }

    @JvmStatic
    fun logout() {
        preferences.edit().remove(KEY_MEMBER).apply()
    }
}

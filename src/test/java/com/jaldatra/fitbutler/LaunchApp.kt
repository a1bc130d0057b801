package com.jaldatra.fitbutler

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command: starts the backend stand-in, launches MainActivity in Robolectric
 * and prints what the screen shows. Not a test of its own (run with -Dtest=LaunchApp).
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {
    @Test
    fun launch() {
        println("Backend stand-in: " + BackendFixture.backend.url())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Returns as soon as the main tab is attached, so the printout shows the screen at that
        // moment.
        BackendFixture.waitFor { activity.supportFragmentManager.fragments.any { it is MainTabFragment } }
        println("MainActivity shows:")
        print(activity.window.decorView, "  ")
    }

    private fun print(view: View, indent: String) {
        // A view that is hidden or clipped wholly off screen is skipped together with its
        // children.
        if (!view.isShown || !view.getGlobalVisibleRect(Rect())) return
        val text = (view as? TextView)?.text?.toString().orEmpty()
        // Ids of 0 or below have no entry name. A positive id may still fail to resolve, hence
        // runCatching.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        if (text.isNotEmpty() || id != null) println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (if (text.isNotEmpty()) " \"$text\"" else ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), "$indent  ")
    }
}

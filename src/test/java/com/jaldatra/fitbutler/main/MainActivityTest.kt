package com.jaldatra.fitbutler.main

import android.content.pm.ShortcutManager
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @Test
    fun startsOnTheMainTabWithTheQrCodeShortcut() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BackendFixture.waitFor { activity.supportFragmentManager.fragments.any { it is MainTabFragment } }

        val shortcut = activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals(MainActivity.TARGET_QR_CODE, shortcut.intent!!.getStringExtra(MainActivity.KEY_TARGET))
    }

    @Test
    fun progressOverlayBlocksBackAndBackOnTheRootAsksToExit() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        BackendFixture.waitFor { activity.supportFragmentManager.fragments.any { it is MainTabFragment } }
        val overlay = activity.findViewById<View>(R.id.progress)

        activity.showProgressView()
        assertEquals(View.VISIBLE, overlay.visibility)
        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() == null)

        activity.hideProgressView()
        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog)
    }
}

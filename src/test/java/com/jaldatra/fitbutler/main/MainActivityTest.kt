/*
 * Checks MainActivity's behaviour as it starts and runs: the notification channel and shortcut,
 * the progress overlay and back handling, the in-app update flow through Play's
 * FakeAppUpdateManager, the offline dialog, and whether each generated view binding inflates. The
 * update tests build the activity in stages, so that the fake manager is put into the private
 * appUpdateManager field after create and before start. In these tests, version code 21000 leads
 * to an immediate update and 20999 to a flexible one.
 */
package com.jaldatra.fitbutler.main

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ShortcutManager
import android.net.ConnectivityManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    /** Creates MainActivity with Play's fake update manager (a new one, or [shared]), then resumes it. */
    private fun launchWithUpdate(versionCode: Int, shared: FakeAppUpdateManager? = null): Pair<ActivityController<MainActivity>, FakeAppUpdateManager> {
        // Created but not started, so that the fake can be put into the field before the later
        // lifecycle steps use it.
        val controller: ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).create()
        // When shared is given, it is reused as it is, already set up by an earlier call. No
        // update is set on it.
        val updates = shared ?: FakeAppUpdateManager(controller.get()).apply { setUpdateAvailable(versionCode) }
        MainActivity::class.java.getDeclaredField("appUpdateManager").apply { isAccessible = true }.set(controller.get(), updates)
        controller.start().resume().visible()
        // Returns only once the main tab is in the fragment manager, so the activity has finished
        // setting up.
        BackendFixture.waitFor { controller.get().supportFragmentManager.fragments.any { it is MainTabFragment } }
        return controller to updates
    }

    private fun snackbarText(activity: MainActivity): String {
        // The snackbar is shown on the main looper, so the loop idles it until the text view
        // exists.
        BackendFixture.waitFor { activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) != null }
        return activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString()
    }

    @Test
    fun startsOnTheMainTabWithTheQrCodeShortcut() {
        val activity = MainTabFixture.launch().get()

        // The channel id is the TARGET_NOTIFICATION_CENTER constant itself.
        assertNotNull(activity.getSystemService(NotificationManager::class.java).getNotificationChannel(MainActivity.TARGET_NOTIFICATION_CENTER))

        // single() fails the test if there are no dynamic shortcuts or more than one.
        val shortcut = activity.getSystemService(ShortcutManager::class.java).dynamicShortcuts.single()
        assertEquals(MainActivity.TARGET_QR_CODE, shortcut.intent!!.getStringExtra(MainActivity.KEY_TARGET))
    }

    @Test
    fun progressOverlayBlocksBackAndBackOnTheRootAsksToExit() {
        val activity = MainTabFixture.launch().get()
        val overlay = activity.findViewById<View>(R.id.progress)

        activity.showProgressView()
        assertEquals(View.VISIBLE, overlay.visibility)
        // With the overlay visible, back opens no dialog. getLatestDialog is null because no
        // dialog has been shown yet in this test.
        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() == null)

        activity.hideProgressView()
        activity.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog)
    }

    @Test
    fun anUpdateFrom21000IsImmediate() {
        launchWithUpdate(21000)
        // At 21000, the update prompt appears as an AlertDialog.
        assertTrue(ShadowDialog.getLatestDialog() is AlertDialog)
    }

    @Test
    fun anUpdateBelow21000IsFlexibleAndOffersARestartOnceDownloaded() {
        val (controller, updates) = launchWithUpdate(20999)
        // At 20999, the fake's own confirmation dialog is shown instead.
        assertTrue(updates.isConfirmationDialogVisible)

        // Moves the fake through acceptance, download and completion. The activity then shows the
        // restart snackbar.
        updates.userAcceptsUpdate()
        updates.downloadStarts()
        updates.downloadCompletes()
        assertEquals("An update has just been downloaded.", snackbarText(controller.get()))

        // An activity resumed after the download offers the restart as well.
        val (later, _) = launchWithUpdate(20999, updates)
        // The shared fake has already finished downloading, so the second activity asks no
        // confirmation and offers the restart straight away.
        assertFalse(updates.isConfirmationDialogVisible)
        assertEquals("An update has just been downloaded.", snackbarText(later.get()))
    }

    @Test
    fun offlineTheActivitySaysSo() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val connectivity = controller.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null active network makes the device look offline before start and resume, so the
        // MaterialDialog is there once resume returns.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        controller.start().resume()
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog)
    }

    @Test
    fun everyCheckedInBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(activity)
        // Reads the compiled binding classes from target/classes. This relies on the tests running
        // from the module directory. The size check fails if the listing found far fewer bindings
        // than expected.
        val bindings = File("target/classes/com/jaldatra/fitbutler/databinding").list()!!
            .filter { it.endsWith("Binding.class") }.map { Class.forName("com.jaldatra.fitbutler.databinding." + it.removeSuffix(".class")) }
        assertTrue(bindings.size > 47)
        for (binding in bindings) {
            val parent = FrameLayout(activity)
            // Picks the inflate overload that takes a parent. With three parameters, false
            // inflates against the parent without attaching to it. The two-parameter form is
            // passed only the inflater and the parent.
            val inflate = binding.methods.first { it.name == "inflate" && it.parameterTypes.size > 1 }
            val args = if (inflate.parameterTypes.size == 3) arrayOf(inflater, parent, false) else arrayOf(inflater, parent)
            assertNotNull(binding.simpleName, (inflate.invoke(null, *args) as androidx.viewbinding.ViewBinding).root)
        }
    }
}

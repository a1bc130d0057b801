package com.jaldatra.fitbutler.mainTab

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Starts the app as a launcher or a shortcut would and finds the screens it shows.
 */
object MainTabFixture {
    /**
     * With no target, the extra is still put, holding null.
     */
    fun intent(target: String? = null): Intent =
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra(MainActivity.KEY_TARGET, target)

    /** Launches MainActivity (with [target], if any) and waits for the main tab. */
    fun launch(target: String? = null): ActivityController<MainActivity> {
        val app = Robolectric.buildActivity(MainActivity::class.java, intent(target)).setup()
        // setup() returns before the main tab is attached, so this waits for it.
        BackendFixture.waitFor { screens<MainTabFragment>(app).isNotEmpty() }
        return app
    }

    /** Delivers [target] as a new intent, as a shortcut or notification tap on the running app does. */
    fun open(app: ActivityController<MainActivity>, target: String) {
        // Pausing first mirrors Android, which delivers a new intent to an activity that is not
        // resumed.
        app.pause().newIntent(intent(target)).resume()
    }

    /** Grants what the app asked for last, as a tap on "Allow" at the system's prompt does. */
    fun grantAtPrompt(activity: MainActivity) {
        val request = shadowOf(activity).lastRequestedPermission
        // Both queues are drained so the prompt activity is not later taken for a screen the app
        // started.
        shadowOf(activity).run { nextStartedActivityForResult; nextStartedActivity } // the prompt itself
        // Granted before the result is delivered, so a permission check inside the callback
        // already sees the grant.
        shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        val granted = IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted)
        shadowOf(Looper.getMainLooper()).idle()
    }

    inline fun <reified T : Fragment> screens(app: ActivityController<MainActivity>): List<T> =
        app.get().supportFragmentManager.fragments.filterIsInstance<T>()

    /** Waits until the main tab's current page is a [T] and returns it. */
    inline fun <reified T : Fragment> page(app: ActivityController<MainActivity>): T {
        // single() requires exactly one main tab.
        val tab = screens<MainTabFragment>(app).single()
        // Only a resumed page counts, since the pager also keeps neighbouring pages added.
        BackendFixture.waitFor { tab.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return tab.childFragmentManager.fragments.filterIsInstance<T>().single()
    }
}

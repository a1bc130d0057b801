/*
 * Hosts MainTabFragment, sends intent targets to it, shows a progress overlay, tracks whether
 * fragment transactions may run now, and drives Play in-app updates. On launch, onCreate clears
 * the target extra and passes the target to launchEntryPage once locations load. launchEntryPage
 * adds the tab fragment right away or saves the target until onPostResume, using the
 * isTransactionSafe flag that the lifecycle callbacks set. Each onResume reads and clears a newer
 * target from onNewIntent and also runs checkUpdate. checkUpdate chooses an immediate or a
 * flexible update flow, and the flow's outcome comes back through a shared listener and
 * onActivityResult.
 */
package com.jaldatra.fitbutler.app.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.Rect
import android.graphics.drawable.Icon
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AlertDialog

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Helper.ConnectionMonitor
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.location.LocationRepository
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.common.ProgressIndicator
import com.jaldatra.fitbutler.databinding.ActivityMainBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import dagger.android.support.DaggerAppCompatActivity

import java.util.Locale

class MainActivity : DaggerAppCompatActivity(), ProgressIndicator {

    /**
     * Set false when a flexible flow starts or an update result is not OK, so one activity
     * instance offers the flexible update at most once; it is not saved, so a recreated activity
     * offers it again.
     */
    private var firstTimeToRequestFlexibleUpdate = true
    /**
     * Null until a flexible update is requested; it is kept so onStop, the snackbar action and
     * onActivityResult unregister the same instance.
     */
    private var installListener: InstallStateUpdatedListener? = null 

    companion object {
        /**
         * Intent extra that names the page to open; each reader overwrites it with "" so one
         * target is not handled again on a later resume.
         */
        const val KEY_TARGET = "target"
        const val TARGET_QR_CODE = "qr_code"
        const val TARGET_BACK = "back_to_last_page"

        /**
         * Also used as the notification channel id in createNotificationChannel.
         */
        const val TARGET_NOTIFICATION_CENTER = "notification_center"
        const val TARGET_BOTTOM_NAV_MY_INFO = "bottom_nav_my_info"
        const val TARGET_BOTTOM_NAV_ONLINE_PURCHASE = "bottom_nav_online_purchase"

        /**
         * Passed to both update flows and matched in onActivityResult.
         */
        const val RC_UPDATE = 5566
    }

    private lateinit var binding: ActivityMainBinding
    private var isProgressShowing: Boolean = false
    private var progressView: View? = null

    /**
     * Readable from outside but set only here: true in onCreate, onStart, onResume and
     * onPostResume, false after onPause and onSaveInstanceState.
     */
    var isTransactionSafe = false
        private set
    /**
     * With targetTemp, holds an entry target that launchEntryPage could not apply yet;
     * onPostResume replays it.
     */
    private var isTransactionPending = false
    private var targetTemp = ""

    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * On a finger-down outside the focused EditText's on-screen bounds, clears focus and hides the
     * keyboard; the event still goes to super, so the touched view receives it. Example: EditText
     * at (0,100)-(1080,250), tap at y=600, which lies outside, so the keyboard closes.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            currentFocus?.let {
                if (it is EditText) {
                    val outRect = Rect()
                    it.getGlobalVisibleRect(outRect)
                    if (outRect.contains(ev.rawX.toInt(), ev.rawY.toInt()).not()) {
                        it.clearFocus()
                        val imm =
                            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(it.windowToken, 0)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any theme string other than "light", compared case-insensitively, selects Dark.
        if (resources.getString(R.string.theme).lowercase(Locale.getDefault()) == "light") setTheme(R.style.Light) else setTheme(R.style.Dark)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        createNotificationChannel()
        isTransactionSafe = true
        val target = intent.getStringExtra(KEY_TARGET) ?: ""
        // Cleared here because onResume reads the same extra; otherwise the launch target would
        // also be opened a second time through openTargetFragment.
        intent.putExtra(KEY_TARGET, "")

        // The callback may come after the activity has paused; launchEntryPage then saves the
        // target instead of committing.
        LocationRepository.getInstance().loadLocations { launchEntryPage(target) }

        if (resources.getBoolean(R.bool.member_center_show_qrcode)) createShortcuts()

        setProgressBarView()

        // Must be set before onResume, because checkUpdate uses it there.
        appUpdateManager = AppUpdateManagerFactory.create(this)
    }

    /**
     * Runs after the resume has finished, so a deferred entry page can be added safely here.
     */
    override fun onPostResume() {
        super.onPostResume()
        isTransactionSafe = true
        if (isTransactionPending) {
            launchEntryPage(targetTemp)
        }
    }

    override fun onResume() {
        super.onResume()
        // Running on every resume picks up an update that finished downloading or an immediate
        // update left in progress while the app was away.
        checkUpdate()
        isTransactionSafe = true
        if (ConnectionMonitor.isNetworkAvailable(this).not()) {
            MaterialDialog.Builder(this)
                .title(R.string.alert_no_network_available_title)
                .content(R.string.alert_no_network_available_message)
                .positiveText(R.string.button_ok)
                .show()
        }

        // A target sent through onNewIntent, such as a shortcut tap, arrives here; it is dropped
        // if MainTabFragment has not been added yet.
        val target = intent.getStringExtra(KEY_TARGET) ?: ""
        intent.putExtra(KEY_TARGET, "")

        if (target.isNotEmpty()) openTargetFragment(target)
    }

    override fun onPause() {
        super.onPause()
        // Fragment commits after pausing or saving state can throw IllegalStateException, so
        // deferral starts here.
        isTransactionSafe = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isTransactionSafe = false
    }

    override fun onStart() {
        super.onStart()
        isTransactionSafe = true
    }

    override fun onStop() {
        super.onStop()
        // The listener is not registered again on start; a download that finishes later is found
        // by checkUpdate's DOWNLOADED branch on the next resume.
        installListener?.let {
            appUpdateManager.unregisterListener(it)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets onResume read the new target.
        setIntent(intent)
    }

    override fun onBackPressed() {
        // Back presses are ignored while the overlay is visible; with an empty back stack the user
        // must confirm the exit.
        if (isProgressShowing) return
        if (supportFragmentManager.backStackEntryCount == 0) alertExitDialog()
        else super.onBackPressed()
    }

    override fun showProgressView() {
        // Does nothing, and leaves the flag unchanged, until setProgressBarView has run in
        // onCreate.
        progressView?.run {
            isProgressShowing = true
            visibility = View.VISIBLE
        }
    }

    override fun hideProgressView() {
        progressView?.run {
            isProgressShowing = false
            visibility = View.GONE
        }
    }

    /**
     * Searches only fragments added directly to this activity's manager and returns the first
     * MainTabFragment found, or null.
     */
    private fun getMainTabFragment(): MainTabFragment? {
        for (fragment in supportFragmentManager.fragments) {
            if (fragment is MainTabFragment) {
                return fragment
            }
        }
        return null
    }

    private fun setProgressBarView() {
        progressView = binding.progress.root
        // The empty listener makes the overlay consume taps, so views beneath it cannot be clicked
        // while progress shows.
        progressView?.setOnClickListener { }
    }

    private fun alertExitDialog() {
        MaterialDialog.Builder(this)
            .title(R.string.title_exit)
            .positiveText(R.string.text_exit_yes)
            .onPositive { dialog, _ ->
                dialog.dismiss()
                // Only the positive button finishes; the negative button just dismisses the
                // dialog.
                finish()
            }
            .negativeText(R.string.text_exit_no)
            .show()
    }

    /**
     * For shortcut handling
     */

    private fun launchEntryPage(target: String) {
        // Every safe call adds a new MainTabFragment and clears the extra and any pending target;
        // an unsafe call keeps only the latest target.
        if (isTransactionSafe) {
            ActivitySupport.add(this, MainTabFragment.newInstance(target))
            intent.putExtra(KEY_TARGET, "")
            targetTemp = ""
            isTransactionPending = false
        } else {
            targetTemp = target
            isTransactionPending = true
        }
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = getString(R.string.nav_title_notification_center)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(TARGET_NOTIFICATION_CENTER, name, importance)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createShortcuts() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            val shortcutManager = getSystemService(ShortcutManager::class.java)

            // Explicit intent back to this activity; the QR target arrives in onCreate or through
            // onNewIntent.
            val intent = Intent(Intent.ACTION_VIEW, Uri.EMPTY, this, MainActivity::class.java)
            intent.putExtra(KEY_TARGET, TARGET_QR_CODE)

            val shortcutQRCode =
                ShortcutInfo.Builder(this, "id_qr_code")
                    .setShortLabel(getString(R.string.nav_title_qrcode))
                    .setLongLabel(getString(R.string.nav_title_qrcode))
                    .setIcon(
                        Icon.createWithResource(
                            this,
                            R.drawable.ic_quick_qrcode
                        )
                    )
                    .setIntent(intent)
                    .build()

            // Replaces the whole dynamic list, so this becomes the app's only dynamic shortcut.
            shortcutManager.setDynamicShortcuts(listOf(shortcutQRCode))
        }
    }

    private fun openTargetFragment(target: String) {
        val mainTabFragment = getMainTabFragment() ?: return

        mainTabFragment.gotoTargetFragment(target)
    }

    fun moveBottomNavTo(bottomNavItem: MainTabFragment.BottomNavItem?) {
        val mainTabFragment = getMainTabFragment() ?: return
        // Returns quietly without a tab fragment; a null item raises NullPointerException from the
        // !! assertion.
        mainTabFragment.moveBottomNavTo(bottomNavItem!!)
    }

    /* In-App Update */
    private fun checkUpdate() {
        // Only success is handled; if the lookup fails, nothing happens on this resume.
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // a downloaded flexible update still has to be installed; it is checked first, as
                // it is still reported as available or in progress
                popupSnackbarForCompleteUpdate()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Immediate updates are offered every resume; flexible ones only while
                // firstTimeToRequestFlexibleUpdate holds.
                if (shouldUpdateImmediately(appUpdateInfo.availableVersionCode())) {

                    showImmediateUpdateDialog(appUpdateInfo)
                } else if (firstTimeToRequestFlexibleUpdate) { //only asking for update once.

                    requestFlexibleUpdate(appUpdateInfo)
                }
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                // resume an immediate update that is already in progress
                requestImmediateUpdate(appUpdateInfo)
            }
        }
    }

    /* logic to determine for an Immediate or Flexible update */
    private fun shouldUpdateImmediately(newCode: Int): Boolean {
        // Integer division drops the last two digits. Example: 21003/100 = 210 > 209, so the
        // update is immediate; 20999/100 = 209, so it is flexible.
        val versionCodeDigits = newCode / 100
        return versionCodeDigits > 209
    }

    private fun showImmediateUpdateDialog(appUpdateInfo: AppUpdateInfo) {

        // Starts true so that closing the dialog without a button, by tapping outside or pressing
        // back, still starts the immediate flow; the button handlers run before the dismiss
        // listener and clear it.
        var isTapOutside = true

        AlertDialog.Builder(this)
            .setTitle(R.string.immediate_update_dialog_title)
            .setMessage(R.string.immediate_update_dialog_message)
            .setPositiveButton(R.string.accept_update) { _, _ ->
                isTapOutside = false
                requestImmediateUpdate(appUpdateInfo)
            }
            .setNegativeButton(R.string.deny_update) { _, _ ->
                isTapOutside = false
                // Declining a required update closes the activity.
                finish()
            }
            .setOnDismissListener {
                if (isTapOutside){
                    requestImmediateUpdate(appUpdateInfo)
                }
            }
            .show()
    }

    private fun requestFlexibleUpdate(appUpdateInfo: AppUpdateInfo) {
        // Cleared before the flow starts so a resume during the flow does not request it again.
        firstTimeToRequestFlexibleUpdate = false
        installListener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) popupSnackbarForCompleteUpdate()
        }
        installListener?.let {
            appUpdateManager.registerListener(it)
        }
        // The user's choice returns through onActivityResult with RC_UPDATE.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.FLEXIBLE,
            this,
            RC_UPDATE
        )
    }

    private fun requestImmediateUpdate(appUpdateInfo: AppUpdateInfo) {
        // Also used to resume a developer-triggered update already in progress.
        appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            AppUpdateType.IMMEDIATE,
            this,
            RC_UPDATE
        )
    }

    private fun popupSnackbarForCompleteUpdate() {
        // Indefinite, so it stays until the user taps RESTART, which unregisters the listener and
        // installs the downloaded update.
        Snackbar.make(
            binding.root,
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        ).apply {
            setAction("RESTART") {
                installListener?.let {
                    appUpdateManager.unregisterListener(it)
                }
                appUpdateManager.completeUpdate()
            }
            show()
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An OK result keeps the listener registered, so the snackbar still appears when the
        // download completes.
        if (requestCode == RC_UPDATE) {
            if (resultCode != RESULT_OK) {
                // A result other than OK removes the progress listener; the flexible update is
                // offered only once either way.
                firstTimeToRequestFlexibleUpdate = false

                installListener?.let {
                    appUpdateManager.unregisterListener(it)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}

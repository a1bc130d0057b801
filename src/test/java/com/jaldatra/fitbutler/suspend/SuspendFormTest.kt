/*
 * Robolectric tests that drive the suspension form against the in-memory backend and check what it
 * records. Each test resets the backend, signs in and launches the main tab. It then pushes a
 * SuspendFormFragment built from the memberships with member_id 1 and an optional SuspendRecord.
 * Helpers reach the form's rows by adapter position: 0 holds the membership checkboxes, 1 and 2
 * the dates, 4 the image and 5 the submit button. Outcomes are read from the backend's "leaves"
 * array, from toasts and dialogs, and from FragmentEvent types collected through EventBus.
 */
package com.jaldatra.fitbutler.suspend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.UploadFileModel
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.app.suspend.form.SuspendFormAdapter
import com.jaldatra.fitbutler.app.suspend.form.SuspendFormFragment
import com.jaldatra.fitbutler.callback.Convert
import com.jaldatra.fitbutler.common.FragmentEvent
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.SpinnerDatePicker
import com.jaldatra.fitbutler.databinding.DialogFragmentDatePickerBinding
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import backend.Backend
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import java.time.Duration
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class SuspendFormTest {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private val events = mutableListOf<Int>()
    /**
     * A getter, so each read fetches the backend's current "leaves" array and sees every request
     * handled since the last reset.
     */
    private val leaves get() = BackendFixture.backend.data.getAsJsonArray("leaves")

    /**
     * Collects the type of every FragmentEvent posted while this test is registered. Registration
     * happens only after launch, so events from starting the activity are not counted.
     */
    @Subscribe
    fun onEvent(event: FragmentEvent) {
        events.add(event.type)
    }

    @Before
    fun setUp() {
        // The backend is reset before signing in, so each test starts from the seed data with a
        // fresh session.
        BackendFixture.reset()
        BackendFixture.signIn()
        app = MainTabFixture.launch()
        activity = app.get()
        // Registered last, so events list holds only what the form itself posts.
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
        EventBus.getDefault().unregister(this)
    }

    @Test
    fun pickedImageIsUploadedAndTheSubmittedRequestIsRecorded() {
        val fragment = open()
        // Row 4 is the image row. Clicking it must first ask for the camera and storage
        // permissions, in this order.
        fragment.row(4).performClick()
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        MainTabFixture.grantAtPrompt(activity)
        val picker = shadowOf(activity).nextStartedActivityForResult
        // After the grant, exactly one activity is started for a result. A second call returning
        // null shows the picker was not launched twice.
        assertNull("the picker opens once", shadowOf(activity).nextStartedActivityForResult)
        // Writes a real 64x48 RGB JPEG into the cache directory, so the Uri handed back by the
        // picker points at readable bytes for the upload.
        val jpeg = File(activity.cacheDir, "proof.jpg").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(jpeg)))
        val form = (fragment.mRecyclerView.adapter as SuspendFormAdapter).getForm()
        // The upload is asynchronous. Done means the adapter's form holds a non-zero fileId and
        // the image row's label shows the picked .jpg name.
        BackendFixture.waitFor { form.fileId != 0 && fragment.row(4).findViewById<TextView>(R.id.tvCategory).text.endsWith(".jpg") }

        // The membership checkboxes are children of row 0. Clicking the first and third must yield
        // membership_ids 11 and 13 in the recorded leave.
        val memberships = fragment.row(0) as LinearLayout
        (memberships.getChildAt(0) as CheckBox).performClick()
        (memberships.getChildAt(2) as CheckBox).performClick()
        // The month argument is zero-based: month 6 with day 1 is recorded as "2026.07.01", and
        // month 7 with day 31 as "2026.08.31".
        pickDate(fragment, 1, 2026, 6, 1)
        pickDate(fragment, 2, 2026, 7, 31)
        // The end-date row shows the picked end date formatted as yyyy.MM.dd inside its string
        // resource.
        assertEquals(activity.getString(R.string.suspend_form_end_date, "2026.08.31"), (fragment.row(2) as TextView).text.toString())
        submit(fragment)
        // A successful submit removes the fragment, so waiting for it to detach also waits for the
        // backend request to finish.
        BackendFixture.waitFor { !fragment.isAdded }

        val leave = leaves.single().asJsonObject
        assertEquals("2026.07.01", leave["start_day"].asString)
        assertEquals("2026.08.31", leave["end_day"].asString)
        assertEquals("Illness or injury", leave["reason"].asString)
        assertEquals(form.fileId, leave["file_id"].asInt)
        assertEquals(listOf(11, 13), leave["membership_ids"].asJsonArray.map { it.asInt })
        // Closing the form posts exactly one FragmentEvent, of type 1.
        assertEquals(listOf(1), events)
    }

    @Test
    fun submitWithoutImageOrMembershipShowsItsMessageAndSendsNothing() {
        submit(open())
        // An empty form is stopped by the image check before the membership check, and no request
        // is sent.
        assertEquals(activity.getString(R.string.alert_upload_image_message), latestDialogMessage())

        // The last reason needs no image.
        submit(open(SuspendRecord("2026.07.01", "2026.07.31", "Other")))
        // With an image-free reason but no membership ticked, the membership message is shown
        // instead.
        assertEquals(activity.getString(R.string.alert_memberships_message), latestDialogMessage())
        // Neither rejected submit reached the backend.
        assertEquals(0, leaves.size())
    }

    @Test
    fun aRefusedUploadIsShownAndTheFormStaysWithoutImage() {
        val fragment = open()
        // Calls the presenter directly with a zero-byte file. The backend's upload refuses empty
        // files with "No file.", which the app shows as a toast.
        fragment.mPresenter.upload(File(activity.cacheDir, "empty.jpg").also { it.writeBytes(ByteArray(0)) })
        BackendFixture.waitFor { ShadowToast.getTextOfLatestToast() == "No file." }
        assertEquals(0, (fragment.mRecyclerView.adapter as SuspendFormAdapter).getForm().fileId)
    }

    @Test
    fun aRecreatedFormKeepsItsRecordAndMemberships() {
        open(SuspendRecord("2026.07.01", "2026.07.31", "Other"))
        // Recreating the activity rebuilds its fragments. The test then looks the form up again
        // instead of keeping the old instance.
        app.recreate()
        val fragment = MainTabFixture.screens<SuspendFormFragment>(app).single()
        BackendFixture.waitFor { fragment.isResumed }
        assertEquals("Other", fragment.mRecord.reason)
        // The membership row is rebuilt with the same three child views that member 1's
        // memberships produced before recreation.
        assertEquals(3, (fragment.row(0) as LinearLayout).childCount)
    }

    @Test
    fun cancelGoesBackToTheRecords() {
        val fragment = open()
        // The right navigation item cancels the form. It leaves without a request but posts the
        // same single event as a submit.
        fragment.mNavRightItem.performClick()
        BackendFixture.waitFor { !fragment.isAdded }
        assertEquals(listOf(1), events)
    }

    @Test
    fun standInErrorIsShown() {
        // Membership 21 is member 2's.
        val fragment = open(SuspendRecord("2026.07.01", "2026.07.31", "Pregnancy", UploadFileModel(1, "a.jpg"), listOf(21)))
        submit(fragment)
        // The backend's error message is shown as a toast.
        BackendFixture.waitFor { ShadowToast.getTextOfLatestToast() == "Membership 21 is not yours." }
        // On a rejected submit the form stays open and no leave is stored.
        assertTrue(fragment.isAdded)
        assertEquals(0, leaves.size())
    }

    private fun open(record: SuspendRecord? = null): SuspendFormFragment {
        // Takes member 1's memberships straight from the backend data and round-trips them through
        // Convert. The TypeToken carries the generic List<Membership> type that a plain class
        // literal would lose.
        val json = Backend.filter(BackendFixture.backend.data.getAsJsonArray("memberships"), "member_id", 1).toString()
        val fragment = SuspendFormFragment.newInstance(Convert.fromJson<List<Membership>>(json, object : TypeToken<List<Membership>>() {}.type), record)
        ActivitySupport.push(activity, fragment)
        // Pushing is asynchronous. Rows are only reachable once the fragment is resumed.
        BackendFixture.waitFor { fragment.isResumed }
        return fragment
    }

    /** The row's view once the list is laid out. */
    private fun SuspendFormFragment.row(position: Int): View {
        // findViewHolderForAdapterPosition gives null for positions not yet laid out. Each try
        // advances the main looper by 20 ms so pending layout passes run.
        BackendFixture.waitFor {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            mRecyclerView.findViewHolderForAdapterPosition(position) != null
        }
        return mRecyclerView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun pickDate(fragment: SuspendFormFragment, row: Int, year: Int, month: Int, day: Int) {
        // Advances Robolectric's clock by a second before the click, so successive clicks in one
        // test happen at distinct times.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        fragment.row(row).performClick()
        val manager = fragment.childFragmentManager
        // The dialog fragment is added under SpinnerDatePicker.TAG. Its view must exist before its
        // layout can be bound.
        BackendFixture.waitFor { manager.findFragmentByTag(SpinnerDatePicker.TAG)?.view != null }
        val dialog = manager.findFragmentByTag(SpinnerDatePicker.TAG) as DatePickerDialogFragment
        DialogFragmentDatePickerBinding.bind(dialog.requireView()).run {
            // Sets the spinner directly and confirms, as a user would after scrolling to that
            // date.
            spinnerDatePicker.updateDate(year, month, day)
            tvConfirmSpinnerDatePicker.performClick()
        }
        // Waits for the dialog to be dismissed, so the next pickDate finds a new dialog rather
        // than this one.
        BackendFixture.waitFor { manager.findFragmentByTag(SpinnerDatePicker.TAG) == null }
    }

    private fun submit(fragment: SuspendFormFragment) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // The submit button sits inside row 5 as R.id.button_item.
        fragment.row(5).findViewById<View>(R.id.button_item).performClick()
        // Runs queued main-thread work, so any dialog or toast raised by the submit exists before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the message text of the most recent dialog, which must be an AppCompat AlertDialog.
     */
    private fun latestDialogMessage() =
        (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString()
}

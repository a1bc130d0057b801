/*
 * Tests the class detail screen in each of its booking states against the fixture backend. It
 * covers booking an open class and adding it to the calendar, joining a full class's waiting line,
 * cancelling after a confirmation, changing seats, calling the coach of a private class, and the
 * label shown for each class state. open pushes a ScheduleInfoFragment for a schedule id and waits
 * until the presenter holds the class, and tapButton spaces taps a second apart. The
 * ActivityController is kept so that tests can recreate the activity and check that restored
 * screens keep their schedule id.
 */
package com.jaldatra.fitbutler.scheduleInfo

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.gson.JsonObject
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.BackendFixture.waitFor
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.Helper.TimeFormat
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.scheduleInfo.ScheduleInfoFragment
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ScheduleInfoTest {
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    private lateinit var fragment: ScheduleInfoFragment
    /**
     * A getter rather than a stored value, so every read looks up the current view.
     */
    private val button get() = fragment.requireView().findViewById<Button>(R.id.btn_booking_schedule_info)
    private val tip get() = fragment.requireView().findViewById<TextView>(R.id.tv_btn_tip_schedule_info)

    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    /** Opens the class screen for [scheduleId] and waits until it shows the class. */
    private fun open(scheduleId: Int, fromMyBooking: Boolean = false) {
        app = MainTabFixture.launch()
        activity = app.get()
        // Only the cancel test passes fromMyBooking as true, and its screen is expected to close
        // after cancelling.
        fragment = ScheduleInfoFragment.newInstance(scheduleId, 0, fromMyBooking)
        ActivitySupport.push(activity, fragment)
        // The button text depends on the fetched class, so the wait needs both a resumed fragment
        // and courseInfo.
        waitFor { fragment.isResumed && fragment.presenter.courseInfo != null }
    }

    /** A tap on the booking button, a second after any earlier one (so it is not a double tap). */
    private fun tapButton() {
        DoubleClickUtils.isDoubleClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        button.performClick()
    }

    private fun text(id: Int) = activity.getString(id)

    /**
     * Reads the live record by id, so status and seat changes made by the app show up.
     */
    private fun booking(id: Int): JsonObject = Backend.find(BackendFixture.backend.data.getAsJsonArray("bookings"), id)

    /**
     * The cast fails if the latest dialog is not an AppCompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun bookingAnOpenClassTakesAPlaceThenOffersTheCalendar() {
        BackendFixture.signIn()
        open(1)
        assertEquals(text(R.string.button_booking_now), button.text)
        assertEquals("2 places left", tip.text)

        tapButton()
        waitFor { button.text == text(R.string.button_cancel_booking) }
        assertEquals(text(R.string.tip_already_booked), tip.text)
        // last is the booking just created, because new bookings are appended to the array.
        val booking = BackendFixture.backend.data.getAsJsonArray("bookings").last().asJsonObject
        assertEquals(listOf(1, 1, "reserved"),
            listOf(booking["schedule_id"].asInt, booking["member_id"].asInt, booking["status"].asString))

        // Granted beforehand, so that accepting the calendar offer leads straight to the edit
        // intent.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_EDIT, intent.action)
        // The title joins the class name, the app name and the club, and the times run from 18:00
        // to 18:45.
        assertEquals("Spinning - ${text(R.string.application_name)} - Xinyi Club", intent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(TimeFormat.parse("2030-01-07 18:00:00").time, intent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals(TimeFormat.parse("2030-01-07 18:45:00").time, intent.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0))
    }

    @Test
    fun aFullClassLetsTheMemberJoinTheWaitingLine() {
        BackendFixture.signIn()
        open(2)
        assertEquals(text(R.string.button_waiting_now), button.text)

        tapButton()
        waitFor { button.text == text(R.string.button_cancel_waiting) }
        assertEquals("You are number 1 in the waiting line.", tip.text)
        assertEquals("waiting", BackendFixture.backend.data.getAsJsonArray("bookings").last().asJsonObject["status"].asString)
        // Joining a waiting line offers no calendar dialog, unlike a booking.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun cancellingAsksFirstThenGivesThePlaceToTheWaitingLineAndGoesBack() {
        BackendFixture.signIn()
        open(3, fromMyBooking = true)
        assertEquals(text(R.string.button_cancel_booking), button.text)

        tapButton()
        // The first tap only asks, and the booking stays reserved until the dialog is confirmed.
        assertEquals("reserved", booking(3)["status"].asString)
        latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Opened from my bookings, the screen leaves once the cancellation succeeds.
        waitFor { !fragment.isAdded }
        assertEquals(text(R.string.text_cancel_successfully), ShadowToast.getTextOfLatestToast())
        assertEquals("cancelled", booking(3)["status"].asString)
        // The freed place goes to booking 4 from the waiting line.
        assertEquals("reserved", booking(4)["status"].asString)
    }

    @Test
    fun theSeatScreenMovesTheBookingToAFreeSeatAndRefusesATakenOne() {
        BackendFixture.signIn()
        open(4)
        assertEquals(text(R.string.button_check_seat), button.text)
        assertEquals("Seat 5", fragment.requireView().findViewById<TextView>(R.id.tv_seat_schedule_info).text)

        tapButton()
        lateinit var seats: RecyclerView
        waitFor {
            val screen = activity.supportFragmentManager.fragments.filterIsInstance<BookSeatFragment>().singleOrNull()
            seats = screen?.view?.findViewById<RecyclerView>(R.id.rv_book_seat) ?: return@waitFor false
            // Waits until the holder at position 5 exists, so that all seats the test reads are
            // bound.
            seats.findViewHolderForAdapterPosition(5) != null
        }
        // Seat numbers start at 1 and adapter positions at 0, so seat 5 is position 4.
        fun seat(number: Int) = seats.findViewHolderForAdapterPosition(number - 1)!!.itemView.findViewById<Button>(R.id.btn_seat)
        // Seat 2 is taken and disabled, seat 5 is the member's current seat and is selected, and
        // seat 1 is free.
        assertFalse(seat(2).isEnabled)
        assertTrue(seat(5).isSelected)
        assertTrue(seat(1).isEnabled)

        // The disabled button cannot be clicked, so the presenter is asked for seat 2 directly,
        // and the refusal leaves booking 6 on seat 5.
        activity.supportFragmentManager.fragments.filterIsInstance<BookSeatFragment>().single().presenter.chooseSeat(2)
        waitFor { ShadowToast.getTextOfLatestToast() == "This seat is taken." }
        assertEquals(5, booking(6)["seat"].asInt)

        seat(1).performClick()
        // Choosing a free seat returns to the class screen, which shows the new seat that was
        // stored.
        waitFor { fragment.isVisible && fragment.requireView().findViewById<TextView>(R.id.tv_seat_schedule_info).text == "Seat 1" }
        assertEquals(1, booking(6)["seat"].asInt)

        // A recreated seat screen shows the same class's seats.
        tapButton()
        // Waits for the seat map before recreating, so that the restored screen is checked against
        // a fully loaded one.
        waitFor { MainTabFixture.screens<BookSeatFragment>(app).singleOrNull()?.presenter?.seatMap != null }
        app.recreate()
        val restored = MainTabFixture.screens<BookSeatFragment>(app).single()
        waitFor { restored.presenter.seatMap != null }
        assertEquals(4, restored.presenter.scheduleId)
    }

    @Test
    fun aPrivateClassCallsTheCoachOnceThePhoneMayBeUsed() {
        BackendFixture.signIn()
        open(5)
        assertEquals(text(R.string.button_contact_coach), button.text)

        tapButton()
        // Only CALL_PHONE is requested, and the call starts only after it is granted.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
        MainTabFixture.grantAtPrompt(activity)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, intent.action)
        assertEquals("tel:0912000111", intent.dataString)
        assertNull("the coach is called once", shadowOf(activity).nextStartedActivity)

        // A recreated screen (rotation, process restore) shows the same class.
        app.recreate()
        val restored = MainTabFixture.screens<ScheduleInfoFragment>(app).single()
        waitFor { restored.presenter.courseInfo != null }
        assertEquals(5, restored.presenter.scheduleId)
    }

    @Test
    fun eachStateOfTheClassLabelsTheButtonAndSignedOutThereIsNone() {
        BackendFixture.signIn()
        open(1)
        val schedule = Backend.find(BackendFixture.backend.data.getAsJsonArray("schedules"), 1)
        schedule.addProperty("reserve_limit", 1)
        schedule.addProperty("waiting_limit", 0)
        val labels = mapOf(
            "open" to R.string.schedule_status_full, "free" to R.string.schedule_status_free,
            "in_class" to R.string.schedule_status_progress, "not_open" to R.string.schedule_status_not_open,
            "stop" to R.string.schedule_status_stop, "close" to R.string.schedule_status_close
        )
        for ((state, label) in labels) {
            schedule.addProperty("state", state)
            // Refetches on the open screen after each change to the stored state instead of
            // reopening it.
            fragment.presenter.fetchCompleteClassInfo()
            waitFor { button.text == text(label) }
            assertFalse(button.isEnabled)
        }

        // Resetting the backend leaves no one signed in, so the reopened class shows no booking
        // button.
        BackendFixture.reset()
        open(1)
        assertEquals("Spinning", fragment.requireView().findViewById<TextView>(R.id.tv_class_title_schedule_info).text)
        assertEquals(View.GONE, button.visibility)
    }
}

/*
 * Tests DialogSpinner and SpinnerDatePicker inside a launched MainActivity. Each test places a new
 * widget in the activity's content view, gives it a dialog fragment and the activity's fragment
 * manager, then taps it and drives the dialog's own views. The local settle idles the main looper
 * and moves the clock forward a second, so every tap that follows it clears the double-tap guard
 * and pending fragment transactions finish. Where two performClick calls come with no settle
 * between them, the test checks that only one dialog opens. setUp resets the backend and waits for
 * the main tab before each test, and tearDown waits out outstanding requests.
 */
package com.jaldatra.fitbutler.common.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.SpinnerDatePicker
import com.jaldatra.fitbutler.common.view.spinnerDialog.DialogSpinner
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SpinnerWidgetsTest {
    /**
     * The controller is kept so the recreate test can rebuild the activity. After recreate,
     * activity still points to the first instance, so that test reads app.get() again.
     */
    private lateinit var app: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        BackendFixture.reset()
        app = MainTabFixture.launch()
        activity = app.get()
        // The tap guard keeps its last time across tests, so each test starts past its interval.
        DoubleClickUtils.isDoubleClick()
        // Idles past the interval that isDoubleClick just started, so the first tap in each test
        // is accepted.
        settle()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    /** Runs what is pending and moves the clock past the double-tap interval. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Attaching to android.R.id.content gives the widget a window and the activity's context,
     * which it needs before it can be clicked and can show a dialog.
     */
    private fun <T : View> place(view: T): T = view.also { activity.findViewById<ViewGroup>(android.R.id.content).addView(it) }

    /**
     * Only rows that are laid out have a holder. The !! makes the test fail at once if the
     * asked-for row is missing.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun dialogSpinnerOpensItsListAndTakesThePick() {
        val spinner = place(DialogSpinner(activity))
        // At this point no dialog fragment or fragment manager has been set, so the tap adds
        // nothing under DialogSpinner.TAG.
        spinner.performClick()
        settle()
        assertNull(activity.supportFragmentManager.findFragmentByTag(DialogSpinner.TAG))

        val dialog = SpinnerDialogFragment("Reason", arrayListOf("Travel", "Injury", "Other"))
        val picked = ArrayList<Int>()
        spinner.setDialogFragment(dialog)
        spinner.setFragmentManager(activity.supportFragmentManager)
        spinner.setOnItemSelectedListener(object : DialogSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                picked.add(position)
            }
        })
        // Once the dialog is set, the text shows item 0 before any pick. setSelectedPosition(2)
        // then changes the text without calling the listener, which is why picked is still empty.
        assertEquals("Travel", spinner.text.toString())
        spinner.setSelectedPosition(2)
        assertEquals("Other", spinner.text.toString())
        assertTrue(picked.isEmpty())

        // The second tap falls inside the double-tap interval, so exactly one
        // SpinnerDialogFragment is added.
        spinner.performClick()
        spinner.performClick()
        settle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is SpinnerDialogFragment })
        assertTrue(dialog.dialog!!.isShowing)
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.rvDialogSpinner)
        // The tick follows the position set earlier: row 2 shows it, and the other rows are
        // INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, row(list, 2).findViewById<View>(R.id.ivDialogSpinnerSelected).visibility)
        assertEquals(View.INVISIBLE, row(list, 0).findViewById<View>(R.id.ivDialogSpinnerSelected).visibility)
        // A row tap sets the text, reports position 1 to the listener once, stores it as the
        // selected position and dismisses the dialog.
        row(list, 1).performClick()
        settle()
        assertEquals("Injury", spinner.text.toString())
        assertEquals(listOf(1), picked)
        assertEquals(1, spinner.getSelectedPosition())
        assertFalse(dialog.isAdded)

        // -1 clears the pick.
        spinner.setSelectedPosition(-1)
        assertEquals("", spinner.text.toString())
    }

    @Test
    fun openDialogsComeBackWhenTheActivityIsRecreated() {
        val spinner = place(DialogSpinner(activity))
        spinner.setDialogFragment(SpinnerDialogFragment("Reason", arrayListOf("Travel")))
        spinner.setFragmentManager(activity.supportFragmentManager)
        spinner.performClick()
        settle()
        // Opened while the spinner dialog is still showing, so both dialog fragments are in the
        // manager when the activity is recreated.
        datePicker(DatePickerDialogFragment("Start", null, null, null)).performClick()
        settle()

        // Both dialogs were added under their widgets' tags. After recreate, the test looks up the
        // restored fragments in the new activity's manager.
        app.recreate()
        settle()
        val manager = app.get().supportFragmentManager
        assertTrue(manager.findFragmentByTag(DialogSpinner.TAG) is SpinnerDialogFragment)
        assertTrue(manager.findFragmentByTag(SpinnerDatePicker.TAG) is DatePickerDialogFragment)
    }

    /**
     * The dialog passed in must be the one set on the picker. Otherwise requireView throws,
     * because that dialog never got a view.
     */
    private fun open(picker: SpinnerDatePicker, dialog: DatePickerDialogFragment): DatePicker {
        picker.performClick()
        settle()
        return dialog.requireView().findViewById(R.id.spinnerDatePicker)
    }

    /**
     * Settling after the tap lets the dismissal finish before the caller checks isAdded.
     */
    private fun tap(dialog: DatePickerDialogFragment, id: Int) {
        dialog.requireView().findViewById<View>(id).performClick()
        settle()
    }

    private fun datePicker(dialog: DatePickerDialogFragment) = place(SpinnerDatePicker(activity)).apply {
        setDialogFragment(dialog)
        setFragmentManager(activity.supportFragmentManager)
    }

    @Test
    fun spinnerDatePickerWritesTheConfirmedDateOnly() {
        val confirmed = ArrayList<List<Int>>()
        val dialog = DatePickerDialogFragment("Start", object : DatePickerDialogFragment.OnDateSetListener {
            override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                confirmed.add(listOf(year, monthOfYear, dayOfMonth))
            }
        }, null, null)
        val picker = datePicker(dialog)

        // Cancel drops the date moved in the dialog: the text stays empty, getYear stays null and
        // the listener is not called.
        open(picker, dialog).updateDate(2024, 4, 20)
        tap(dialog, R.id.tvCancelSpinnerDatePicker)
        assertFalse(dialog.isAdded)
        assertEquals("", picker.text.toString())
        assertNull(picker.getYear())
        assertTrue(confirmed.isEmpty())

        open(picker, dialog).updateDate(2024, 4, 20)
        tap(dialog, R.id.tvConfirmSpinnerDatePicker)
        assertFalse(dialog.isAdded)
        // The month is zero-based. The confirmed month 4 is written as 05 in the text, while the
        // listener and getMonth still give 4.
        assertEquals("2024.05.20", picker.text.toString())
        assertEquals(listOf(listOf(2024, 4, 20)), confirmed)
        assertEquals(listOf(2024, 4, 20), listOf(picker.getYear(), picker.getMonth(), picker.getDayOfMonth()))
    }

    @Test
    fun spinnerDatePickerKeepsWithinItsBoundsAndIgnoresAQuickSecondTap() {
        val dialog = DatePickerDialogFragment("Start", null, null, null)
        val picker = datePicker(dialog)
        // clear() zeroes every field, so each bound is midnight of that day. The month is
        // zero-based here too, so 0 is the first month.
        val day = { y: Int, m: Int, d: Int -> Calendar.getInstance().apply { clear(); set(y, m, d) }.timeInMillis }
        picker.setMinDate(day(2024, 0, 10))
        picker.setMaxDate(day(2024, 1, 20))

        picker.performClick()
        picker.performClick()
        settle()
        assertEquals(1, activity.supportFragmentManager.fragments.count { it is DatePickerDialogFragment })
        val datePicker = dialog.requireView().findViewById<DatePicker>(R.id.spinnerDatePicker)
        // Dates outside the bounds are clamped. A date a year before the minimum lands on (2024,
        // 0, 10), and one after the maximum lands on (2024, 1, 20).
        datePicker.updateDate(2023, 5, 1)
        assertEquals(listOf(2024, 0, 10), listOf(datePicker.year, datePicker.month, datePicker.dayOfMonth))
        datePicker.updateDate(2025, 5, 1)
        assertEquals(listOf(2024, 1, 20), listOf(datePicker.year, datePicker.month, datePicker.dayOfMonth))

        // The error state switches the selector background to its error frame.
        picker.background = ContextCompat.getDrawable(activity, R.drawable.bg_spinner_date_picker)
        // current is the child that the state list shows now. It is captured before the state
        // changes so that assertNotSame compares two different children.
        val normal = picker.background.current
        picker.setStateError(true)
        assertTrue(picker.drawableState.contains(R.attr.state_error))
        assertNotSame(normal, picker.background.current)
    }
}

/*
 * Shows one scheduled class and lets a logged-in member book it, join or leave its waiting line,
 * cancel it, open its seat page, or phone the coach of a private class. newInstance stores the
 * schedule id, page type and my-booking flag in the arguments. onCreateView reads them back, hands
 * the id to the presenter and themes the views by page type. onResume and onHiddenChanged ask the
 * presenter to fetch; results come back through the contract callbacks fetchCompleteClassInfoDone,
 * onBooking and onCancel, which read presenter.scheduleInfo and presenter.courseInfo. Calling the
 * coach and adding or removing calendar events need runtime permissions, requested through
 * EasyPermissions.
 */
package com.jaldatra.fitbutler.app.scheduleInfo

import android.Manifest
import android.content.ContentUris
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat

import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.Helper.CalendarHelper
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.Helper.ImageLoader
import com.jaldatra.fitbutler.Helper.TimeFormat
import com.jaldatra.fitbutler.Helper.ViewHelper
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.ScheduleInfoModel
import com.jaldatra.fitbutler.app.bookSeat.BookSeatFragment
import com.jaldatra.fitbutler.app.groupClassesByDate.GroupClassesEvent
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.databinding.FragmentScheduleInfoBinding
import com.jaldatra.fitbutler.theme.ButtonStyle

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements the contract's view callbacks for the presenter, and EasyPermissions callbacks so
 * permission results are routed back here.
 */
class ScheduleInfoFragment : BaseFragment(), ScheduleInfoContract.View, EasyPermissions.PermissionCallbacks {
    /**
     * Non-null only between onCreateView and onDestroyView; the presenter callbacks check it
     * before touching views.
     */
    private var _binding: FragmentScheduleInfoBinding? = null
    /**
     * Throws if used while no view exists, so only call it from view-lifetime code.
     */
    private val binding get() = _binding!!

    /**
     * Must already be injected when onCreateView runs, because setInitDataToPresenter writes to it
     * there; an uninitialised lateinit throws.
     */
    @Inject
    lateinit var presenter: ScheduleInfoPresenter
    /**
     * Passed to ButtonStyle to pick the primary colour and button theme; stays 0 if no arguments
     * were set.
     */
    var pageType: Int = 0
    private var scheduleId: Int = 0
    private var fromMyBooking = false

    companion object {
        const val TAG = "ScheduleInfo"
        const val PHONE_PERMISSION_CODE: Int = 100
        const val CALENDAR_PERMISSION_CODE = 200
        const val KEY_SCHEDULE_ID = "key_schedule_id"
        const val KEY_PAGE_TYPE = "key_page_type"
        const val KEY_FROM_MY_BOOKING = "key_from_my_booking"
        /**
         * Build instances through this so the values survive recreation; a bare constructor leaves
         * all three at their defaults.
         */
        @JvmStatic
        fun newInstance(scheduleId: Int, page: Int, fromMyBooking: Boolean): ScheduleInfoFragment {
            val fragment = ScheduleInfoFragment()
            // onCreateView reads all three from the arguments, which the system keeps when it
            // recreates the fragment.
            fragment.arguments = Bundle().apply {
                putInt(KEY_SCHEDULE_ID, scheduleId)
                putInt(KEY_PAGE_TYPE, page)
                putBoolean(KEY_FROM_MY_BOOKING, fromMyBooking)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentScheduleInfoBinding.inflate(inflater, container, false)
        // With no arguments the fields keep 0, 0 and false.
        arguments?.let {
            scheduleId = it.getInt(KEY_SCHEDULE_ID)
            pageType = it.getInt(KEY_PAGE_TYPE)
            fromMyBooking = it.getBoolean(KEY_FROM_MY_BOOKING)
        }
        // Gives the presenter its id before onResume triggers the first fetch.
        setInitDataToPresenter()
        setupToolbar()
        setupBackground()
        setupIcons()
        setupSubmitButtonAndButtonHint()

        // Lets a long coach note scroll inside its own TextView.
        binding.tvCoachNoteScheduleInfo.movementMethod = ScrollingMovementMethod()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Showing a hidden fragment does not call onResume, so the data is refetched here when it
     * becomes visible again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            presenter.fetchCompleteClassInfo()
        }
    }

    private fun setupBackground() {
        val backgroundHeaderImage: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.bg_schedule_detail, null)
        // mutate() gives this drawable its own state so the tint does not spread to other users of
        // the same resource; the !! throws if the resource cannot be loaded.
        backgroundHeaderImage!!.mutate().setColorFilter(PorterDuffColorFilter(ButtonStyle.getPrimaryColor(pageType, context), PorterDuff.Mode.SRC_ATOP))
        binding.bgScheduleInfo.ivBackground.setImageDrawable(backgroundHeaderImage)

        // The mask image comes from a theme attribute, so it follows the current theme instead of
        // a fixed resource.
        binding.bgScheduleInfo.ivBackgroundMask.setImageResource(
            ViewHelper.getAttrResource(R.attr.bg_schedule_detail_mask, context)
        )
    }

    private fun setupIcons() {
        binding.ivCoachNoteScheduleInfo.setColorFilter(ButtonStyle.getPrimaryColor(pageType, context))

        binding.ivTimeScheduleInfo.setColorFilter(ViewHelper.getAttrValue(R.attr.normal_text_color, context))
        binding.ivDurationScheduleInfo.setColorFilter(ViewHelper.getAttrValue(R.attr.normal_text_color, context))
        binding.ivClassScheduleInfo.setColorFilter(ViewHelper.getAttrValue(R.attr.normal_text_color, context))
        binding.ivLocationScheduleInfo.setColorFilter(ViewHelper.getAttrValue(R.attr.normal_text_color, context))
        binding.ivSeatScheduleInfo.setColorFilter(ViewHelper.getAttrValue(R.attr.normal_text_color, context))
    }

    /**
     * Sets the initial state before any data arrives; indicateBookingButton later decides
     * visibility and text from the loaded status. The click listener is attached even when the
     * button is hidden.
     */
    private fun setupSubmitButtonAndButtonHint() {
        binding.tvBtnTipScheduleInfo.setTextColor(ButtonStyle.getPrimaryColor(pageType, context))
        ButtonStyle.loadTheme(binding.btnBookingScheduleInfo, pageType)
        if (LoginManager.isLogin()) {
            binding.tvBtnTipScheduleInfo.visibility = View.VISIBLE
        } else {
            binding.btnBookingScheduleInfo.visibility = View.GONE
            binding.tvBtnTipScheduleInfo.visibility = View.GONE
        }
        binding.btnBookingScheduleInfo.setOnClickListener { submit() }
    }

    /**
     * Deletes the device calendar events for this class. It never asks for permission; without
     * read and write calendar access it does nothing.
     */
    private fun removeFromCalendar() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )
        // Returns quietly when no schedule has been loaded yet.
        val scheduleInfo = presenter.scheduleInfo ?: return
        if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
            val begin = TimeFormat.parse(scheduleInfo.start_time).time
            val end = TimeFormat.parse(scheduleInfo.end_time).time
            // Events are matched by the same title that gotoCalendar() gives them
            val title = "${scheduleInfo.getDisplayName()} - ${resources.getString(R.string.application_name)} - ${scheduleInfo.location.name}"
            // Every event id returned for this time window and title is deleted, so duplicates
            // added earlier are removed too.
            val events = CalendarHelper.getEvents(context, begin, end, title)
            for (eventId in events) {
                // Builds the event's content URI by appending its id to the events table URI.
                val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, eventId.toLong())
                requireContext().contentResolver.delete(deleteUri, null, null)
            }
        }
    }

    /**
     * The title text depends on whether the screen was opened from the member's bookings; the back
     * icon takes the page's primary colour.
     */
    private fun setupToolbar() {
        val toolbarBinding = binding.toolbarScheduleInfo
        initToolbar(toolbarBinding.toolbar, true)
        toolbarBinding.toolbarTitle.visibility = View.VISIBLE
        if (fromMyBooking) {
            toolbarBinding.toolbarTitle.setText(R.string.nav_title_recent_booking)
        } else {
            toolbarBinding.toolbarTitle.setText(R.string.nav_title_class_info)
        }
        toolbarBinding.toolbarTitle.setTextColor(ViewHelper.getAttrValue(R.attr.normal_text_color, context))

        val backButton: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)
        // Mutated for the same reason as the header background, so other users of the shared icon
        // keep their original colour.
        backButton!!.mutate().setColorFilter(PorterDuffColorFilter(ButtonStyle.getPrimaryColor(pageType, context), PorterDuff.Mode.SRC_ATOP))
        toolbarBinding.toolbar.navigationIcon = backButton
    }

    /**
     * Fills the coach, course, time, duration, location, seat and intro views from the loaded
     * schedule and the course description.
     */
    private fun indicateScheduleAndCourseInfo(scheduleInfo: ScheduleInfoModel, courseIntro: String) {
        ImageLoader.loadAvatar(context, scheduleInfo.coach.url, binding.ivCoachAvatarScheduleInfo, false, R.drawable.ic_coach_vertical)
        binding.tvCoachNameScheduleInfo.text = scheduleInfo.coach.name
        binding.tvClassTitleScheduleInfo.text = scheduleInfo.course.name
        // The start shows as date and time (yyyy.MM.dd HH:mm) and the end only as HH:mm, so the
        // line reads "start date time - end time".
        val startTime = TimeFormat.format(TimeFormat.parse(scheduleInfo.start_time), "yyyy.MM.dd HH:mm")
        val endTime = TimeFormat.format(TimeFormat.parse(scheduleInfo.end_time), "HH:mm")
        binding.tvTimeScheduleInfo.text = "$startTime - $endTime"
        // For example, minute 45 gives "45" followed by a space and the localised duration unit.
        binding.tvDurationScheduleInfo.text = scheduleInfo.course.minute.toString() + " " + getString(R.string.unit_class_duration)
        binding.tvLocationScheduleInfo.text = scheduleInfo.location.name + " - " + scheduleInfo.room.name

        val position = scheduleInfo.reservedPosition
        // A position of zero or less means no seat is held, so the seat icon and text are hidden;
        // 3 would show the seat string formatted with 3.
        if (position <= 0) {
            binding.ivSeatScheduleInfo.visibility = View.GONE
            binding.tvSeatScheduleInfo.visibility = View.GONE
        } else {
            binding.ivSeatScheduleInfo.visibility = View.VISIBLE
            binding.tvSeatScheduleInfo.visibility = View.VISIBLE
            binding.tvSeatScheduleInfo.text = getString(R.string.unit_class_seat, scheduleInfo.reservedPosition)
        }

        // An empty description hides the intro view instead of showing the subtitle alone.
        if (courseIntro.isNotEmpty()) {
            binding.tvIntroScheduleInfo.visibility = View.VISIBLE
            binding.tvIntroScheduleInfo.text = getString(R.string.class_desc_subtitle) + " $courseIntro"
        } else {
            binding.tvIntroScheduleInfo.visibility = View.GONE
        }
    }

    private fun indicateScheduleNote(scheduleInfo: ScheduleInfoModel) {
        // The icon, title and text of the note are shown or hidden together, so the section never
        // appears half-filled.
        if (scheduleInfo.note.isNotEmpty()) {
            binding.ivCoachNoteScheduleInfo.visibility = View.VISIBLE
            binding.tvCoachNoteTitleScheduleInfo.visibility = View.VISIBLE
            binding.tvCoachNoteScheduleInfo.visibility = View.VISIBLE
            binding.tvCoachNoteScheduleInfo.text = scheduleInfo.note
        } else {
            binding.ivCoachNoteScheduleInfo.visibility = View.GONE
            binding.tvCoachNoteTitleScheduleInfo.visibility = View.GONE
            binding.tvCoachNoteScheduleInfo.visibility = View.GONE
        }
    }

    /**
     * Sets the action button and tip line from login state, course type and schedule status. When
     * logged out, both are hidden and the button is disabled.
     */
    private fun indicateBookingButton(scheduleInfo: ScheduleInfoModel) {
        if (!LoginManager.isLogin()) {
            binding.tvBtnTipScheduleInfo.visibility = View.GONE
            binding.btnBookingScheduleInfo.visibility = View.GONE
            binding.btnBookingScheduleInfo.isEnabled = false
            return
        }
        // The shared defaults are reset first, because each refetch reuses the same views and
        // earlier state would otherwise stay.
        binding.tvBtnTipScheduleInfo.visibility = View.VISIBLE
        binding.btnBookingScheduleInfo.visibility = View.VISIBLE
        binding.btnBookingScheduleInfo.isEnabled = true

        // For group classes the button starts disabled with the default theme and no tip; only the
        // statuses that allow an action turn it back on.
        if ("classes" == scheduleInfo.course.type) {
            binding.btnBookingScheduleInfo.isEnabled = false
            ButtonStyle.loadTheme(binding.btnBookingScheduleInfo, pageType)
            binding.tvBtnTipScheduleInfo.visibility = View.GONE

            when (scheduleInfo.status) {
                "free" -> binding.btnBookingScheduleInfo.setText(R.string.schedule_status_free)
                "open" -> {
                    binding.btnBookingScheduleInfo.setText(R.string.button_booking_now)
                    // The tip shows the free places, e.g. a limit of 20 with 15 reservations gives
                    // 5.
                    binding.tvBtnTipScheduleInfo.text = String.format(
                        getString(R.string.tip_button_booking_now), scheduleInfo.reserve_limit - scheduleInfo.reserved.size
                    )
                    binding.tvBtnTipScheduleInfo.visibility = View.VISIBLE
                    binding.btnBookingScheduleInfo.isEnabled = true
                }
                "full" -> binding.btnBookingScheduleInfo.setText(R.string.schedule_status_full)
                "waiting", "in_waiting_line" -> {
                    if ("waiting" == scheduleInfo.status) {
                        binding.btnBookingScheduleInfo.setText(R.string.button_waiting_now)
                        binding.tvBtnTipScheduleInfo.text = String.format(
                            getString(R.string.tip_button_waiting_now), scheduleInfo.waiting
                        )
                        binding.tvBtnTipScheduleInfo.visibility = View.VISIBLE
                        binding.btnBookingScheduleInfo.isEnabled = true
                    } else {
                        // Joined waiting line: the tip shows the queue position and the button
                        // offers to leave, using style variant 1.
                        binding.btnBookingScheduleInfo.isEnabled = true
                        binding.tvBtnTipScheduleInfo.text = String.format(
                            getString(R.string.tip_already_waiting), presenter.scheduleInfo!!.waitingOrder
                        )
                        binding.tvBtnTipScheduleInfo.visibility = View.VISIBLE
                        binding.btnBookingScheduleInfo.setText(R.string.button_cancel_waiting)
                        ButtonStyle.loadTheme(binding.btnBookingScheduleInfo, pageType, 1)
                    }
                }
                "reserved" -> {
                    binding.tvBtnTipScheduleInfo.text = getString(R.string.tip_already_booked)
                    binding.tvBtnTipScheduleInfo.visibility = View.VISIBLE
                    binding.btnBookingScheduleInfo.setText(R.string.button_cancel_booking)
                    binding.btnBookingScheduleInfo.isEnabled = true
                    // When the class has a seat map, the label invites checking the seat instead
                    // of cancelling.
                    if (scheduleInfo.map_id > 0) {
                        binding.btnBookingScheduleInfo.setText(R.string.button_check_seat)
                    }
                }
                "in_class" -> binding.btnBookingScheduleInfo.setText(R.string.schedule_status_progress)
                "not_open" -> binding.btnBookingScheduleInfo.setText(R.string.schedule_status_not_open)
                "stop" -> binding.btnBookingScheduleInfo.setText(R.string.schedule_status_stop)
                "close" -> binding.btnBookingScheduleInfo.setText(R.string.schedule_status_close)
                else -> binding.btnBookingScheduleInfo.visibility = View.GONE
            }
        } else if ("private" == scheduleInfo.course.type) {
            // Private classes can only be arranged by phone, so the button appears only when the
            // coach has a phone number.
            if (isCoachPhoneValid()) {
                binding.btnBookingScheduleInfo.setText(R.string.button_contact_coach)
                ButtonStyle.loadTheme(binding.btnBookingScheduleInfo, pageType, 1)
                binding.btnBookingScheduleInfo.visibility = View.VISIBLE
            } else {
                binding.btnBookingScheduleInfo.visibility = View.GONE
            }
        } else {
            binding.btnBookingScheduleInfo.visibility = View.GONE
            binding.btnBookingScheduleInfo.isEnabled = false
        }
    }

    /**
     * False while no schedule is loaded, so the !! in the else branch cannot fail.
     */
    private fun isCoachPhoneValid(): Boolean {
        return if (presenter.scheduleInfo == null) {
            false
        } else presenter.scheduleInfo!!.coach.phone.isNotEmpty()
    }

    /**
     * Only shows the confirmation; cancelling happens when the user confirms.
     */
    private fun onClickCancel() {
        showCancelAlert()
    }

    private fun setInitDataToPresenter() {
        presenter.scheduleId = scheduleId
    }

    /**
     * The !! calls rely on submit having checked that the schedule is loaded.
     */
    private fun gotoBookSeat() {
        val fragment = BookSeatFragment.newInstance(scheduleId, presenter.scheduleInfo!!.bookingId, presenter.scheduleInfo!!.seatPosition, fromMyBooking)
        ActivitySupport.push(activity, fragment)
    }

    /**
     * Runs the action that indicateBookingButton labelled. The double-click guard prevents two
     * bookings from a rapid double tap, and nothing happens before data arrives.
     */
    private fun submit() {
        if (DoubleClickUtils.isDoubleClick()) {
            return
        }
        val scheduleInfo = presenter.scheduleInfo ?: return
        if (scheduleInfo.course.type == "private") {
            callCoach()
            return
        }
        // Seat selection takes priority when the presenter allows it; otherwise holders of a place
        // or queue spot get the cancel dialog, and open or waiting statuses start a booking. Other
        // statuses do nothing.
        if (scheduleInfo.course.type == "classes") {
            if (presenter.canGotoBookSeat()) {
                gotoBookSeat()
            } else if ("reserved" == scheduleInfo.status || "in_waiting_line" == scheduleInfo.status) {
                onClickCancel()
            } else if ("open" == scheduleInfo.status || "waiting" == scheduleInfo.status) {
                // An open class asks for "reserved"; "waiting" is passed unchanged, e.g. status
                // "open" becomes doBooking(id, "reserved", -1).
                val status = if ("open" == scheduleInfo.status) "reserved" else scheduleInfo.status
                presenter.doBooking(scheduleInfo.id, status, -1)
            }
        }
    }

    /**
     * Without CALL_PHONE it asks for the permission; the annotation makes EasyPermissions rerun
     * this method once access is granted.
     */
    @AfterPermissionGranted(PHONE_PERMISSION_CODE)
    private fun callCoach() {
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CALL_PHONE)) {
            if (presenter.scheduleInfo == null) {
                return
            }
            // Dashes and commas are removed so the tel: URI holds only the number, e.g. "12-34,56"
            // becomes "123456".
            val phone = presenter.scheduleInfo!!.coach.phone.replace("-", "").replace(",", "")
            // ACTION_CALL dials directly without the dialer's confirmation, which is why
            // CALL_PHONE is needed.
            val intent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone"))
            startActivity(intent)
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.text_phone_permission),
                PHONE_PERMISSION_CODE, Manifest.permission.CALL_PHONE
            )
        }
    }

    /**
     * Opens the calendar app's event editor pre-filled for this class; the user saves it there.
     * The title format must stay identical to removeFromCalendar's, or cancelled bookings leave
     * their events behind.
     */
    @AfterPermissionGranted(CALENDAR_PERMISSION_CODE)
    fun gotoCalendar() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_CALENDAR,
            Manifest.permission.READ_CALENDAR
        )
        if (EasyPermissions.hasPermissions(requireContext(), *permissions)) {
            val scheduleInfo = presenter.scheduleInfo ?: return
            val title = "${scheduleInfo.getDisplayName()} - ${resources.getString(R.string.application_name)} - ${scheduleInfo.location.name}"
            val calIntent = Intent(Intent.ACTION_EDIT)
            calIntent.type = "vnd.android.cursor.item/event"
            // The calendar extras take epoch milliseconds, taken from the parsed start and end
            // times.
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, TimeFormat.parse(scheduleInfo.start_time).time)
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
            calIntent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, TimeFormat.parse(scheduleInfo.end_time).time)
            calIntent.putExtra(CalendarContract.Events.TITLE, title)
            calIntent.putExtra(CalendarContract.Events.DESCRIPTION, scheduleInfo.note)
            calIntent.putExtra(CalendarContract.Events.EVENT_LOCATION, scheduleInfo.location.address)
            startActivity(calIntent)
        } else {
            EasyPermissions.requestPermissions(
                this, resources.getString(R.string.schedule_info_alert_ask_calendar_permission_message),
                CALENDAR_PERMISSION_CODE, *permissions
            )
        }
    }

    /**
     * Forwards the result to EasyPermissions, which calls the callbacks below and reruns the
     * matching annotated method.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    // callCoach is rerun by @AfterPermissionGranted once the phone permission is granted.
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
    }

    /**
     * A denial leaves the screen unchanged; the user can tap again to be asked again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    /**
     * Asks for confirmation before cancelling. Status "in_waiting_line" gets the waiting-line
     * wording; every other status gets the booking wording.
     */
    private fun showCancelAlert() {
        val scheduleInfo = presenter.scheduleInfo ?: return
        val titleId: Int = if ("in_waiting_line" == scheduleInfo.status) {
            R.string.alert_cancel_waiting_title
        } else {
            R.string.alert_cancel_booked_title
        }
        val messageId: Int = if ("in_waiting_line" == scheduleInfo.status) {
            R.string.alert_cancel_waiting_message
        } else {
            R.string.alert_cancel_booked_message
        }

        val title = getString(titleId)
        val message = getString(messageId)

        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setTitle(title)
        // The presenter performs the cancel and reports back through onCancel.
        builder.setPositiveButton(R.string.button_yes) { _, _ -> presenter.cancelGroupClassBooking() }
        builder.setNegativeButton(R.string.button_close) { dialog, _ -> dialog.dismiss() }
        val alertDialog = builder.create()
        // Tapping outside cannot dismiss it, so the user must pick one of the two buttons.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Returns if the view was destroyed before the presenter answered, and waits until both the
     * schedule and the course info are present before updating any view.
     */
    override fun fetchCompleteClassInfoDone() {
        if (_binding == null) {
            return
        }
        val scheduleInfo = presenter.scheduleInfo ?: return
        val courseInfo = presenter.courseInfo ?: return
        val intro = courseInfo.description
        indicateScheduleAndCourseInfo(scheduleInfo, intro)
        indicateBookingButton(scheduleInfo)
        indicateScheduleNote(scheduleInfo)
    }

    /**
     * When the view is gone, nothing happens, not even a refetch. A null booking skips the dialog
     * and the event but still triggers a refetch.
     */
    override fun onBooking(booking: BookingSimpleModel?) {
        if (_binding == null) {
            return
        }
        if (booking != null) {
            // Only a new reservation offers the calendar; a waiting-line booking just refreshes.
            if (booking.status == "reserved") {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage(R.string.alert_add_event_to_calendar_message)
                builder.setTitle(R.string.alert_add_event_to_calendar_title)
                builder.setPositiveButton(R.string.button_add) { _, _ -> gotoCalendar() }
                builder.setNegativeButton(R.string.button_cancel) { dialog, _ -> dialog.dismiss() }
                val alertDialog = builder.create()
                alertDialog.setCanceledOnTouchOutside(false)
                alertDialog.show()
            }
            // Tells listeners on the default EventBus to reload their group class lists.
            EventBus.getDefault().post(GroupClassesEvent.RefreshGroupClasses)
        }
        presenter.fetchCompleteClassInfo()
    }

    /**
     * On success, calendar events are removed before anything else, because the my-booking path
     * leaves the screen right away.
     */
    override fun onCancel(success: Boolean) {
        hideProgressView()
        if (success) {
            removeFromCalendar()
            // From the bookings list, the user sees a toast and returns there; no refetch is
            // needed because the screen closes.
            if (fromMyBooking) {
                showMessage(R.string.text_cancel_successfully, Toast.LENGTH_SHORT)
                requireActivity().onBackPressed()
                return
            }
            EventBus.getDefault().post(GroupClassesEvent.RefreshGroupClasses)
        }
        // Reached on failure or when staying on the screen, so the button reflects the server's
        // current status.
        presenter.fetchCompleteClassInfo()
    }

    /**
     * Refetches on every resume, so status changes made elsewhere show when the user returns.
     */
    override fun onResume() {
        super.onResume()
        presenter.fetchCompleteClassInfo()
    }
}

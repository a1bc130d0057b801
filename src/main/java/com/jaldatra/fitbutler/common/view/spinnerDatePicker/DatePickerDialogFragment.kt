/*
 * Shows a titled dialog holding a spinner date picker and reports the date the user confirms.
 * Bounds and preset dates live in fields and reach the picker only in onCreateView, so they must
 * be set before the dialog is shown. On confirm it sends the formatted date to the date-changed
 * callback, stores the year, month and day, calls the date-set listener and dismisses. The stored
 * date outlives the view, so reopening the same instance starts at the last confirmed date.
 */
package com.jaldatra.fitbutler.common.view.spinnerDatePicker

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jaldatra.fitbutler.Helper.DateHelper
import com.jaldatra.fitbutler.Helper.TimeFormat
import com.jaldatra.fitbutler.databinding.DialogFragmentDatePickerBinding
import java.util.Calendar

/**
 * The defaults give the no-argument constructor that the system uses when it recreates the dialog.
 */
class DatePickerDialogFragment(
    private val title: String = "",
    private var onDateSetListener: OnDateSetListener? = null,
    private var minDate: Long? = null,
    private var maxDate: Long? = null
) :
    DialogFragment() {
    companion object {
        const val TAG = "DatePickerDialog"
        const val WARNING_DATE_SET_LISTENER_NOT_SET =
            "Dialog Spinner Warning: OnDateSetListener is not be set."
    }

    private var _binding: DialogFragmentDatePickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Null until a date is confirmed or preset through the internal setters.
     */
    private var _selectedYear: Int? = null
    private var _selectedMonth: Int? = null
    private var _selectedDayOfMonth: Int? = null
    private var onDateChangedCallBack: SpinnerDatePicker.OnDateChangedCallBack? = null

    val selectedYear: Int?
        get() = _selectedYear
    val selectedMonth: Int?
        get() = _selectedMonth
    val selectedDayOfMonth: Int?
        get() = _selectedDayOfMonth

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentDatePickerBinding.inflate(inflater, container, false)
        binding.tvTitleSpinnerDatePicker.text = title
        // Null bounds leave the picker's own limits untouched.
        minDate?.let { binding.spinnerDatePicker.minDate = it }
        maxDate?.let { binding.spinnerDatePicker.maxDate = it }

        binding.tvCancelSpinnerDatePicker.setOnClickListener {
            dismiss()
        }

        binding.tvConfirmSpinnerDatePicker.setOnClickListener {
            // Runs before dismiss, because dismiss leads to onDestroyView clearing the binding,
            // after which dateString would yield no date.
            onDateChangedCallBack?.onDateChanged(dateString)
            _selectedYear = binding.spinnerDatePicker.year
            _selectedMonth = binding.spinnerDatePicker.month
            _selectedDayOfMonth = binding.spinnerDatePicker.dayOfMonth
            // Without a listener the date is still stored and the dialog still closes, with only a
            // warning logged.
            if (onDateSetListener == null) {
                Log.w(TAG, WARNING_DATE_SET_LISTENER_NOT_SET)
            } else {
                onDateSetListener?.onClickConfirm(
                    binding.spinnerDatePicker.year,
                    binding.spinnerDatePicker.month,
                    binding.spinnerDatePicker.dayOfMonth
                )
            }
            dismiss()
        }

        // Applies a preset or previously confirmed date; if any of the three parts is missing, the
        // picker keeps its default date.
        _selectedYear?.let { year ->
            _selectedMonth?.let { month ->
                _selectedDayOfMonth?.let { day ->
                    binding.spinnerDatePicker.updateDate(year, month, day)
                }
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    val dateString: String
        get() {
            // Covers both cases where there is no view: not yet created, or already destroyed. It
            // returns empty instead of touching the binding.
            if (_binding == null) return ""
            val calendar: Calendar = DateHelper.getCalendar()

            binding.run {
                calendar.set(Calendar.YEAR, spinnerDatePicker.year)
                // The picker's month is written to Calendar.MONTH unchanged, and Calendar counts
                // January as 0.
                calendar.set(Calendar.MONTH, spinnerDatePicker.month)
                calendar.set(Calendar.DAY_OF_MONTH, spinnerDatePicker.dayOfMonth)
                return TimeFormat.format(calendar.time, TimeFormat.FORMAT_DATE_DOT)
            }
        }

    /**
     * Stored only; an open dialog is unaffected until its view is created again.
     */
    fun setMaxDate(maxDate: Long) {
        this.maxDate = maxDate
    }

    fun setMinDate(minDate: Long) {
        this.minDate = minDate
    }

    internal fun setSelectedDayOfMonth(dayOfMonth: Int) {
        _selectedDayOfMonth = dayOfMonth
    }

    internal fun setSelectedMonth(month: Int) {
        _selectedMonth = month
    }

    internal fun setSelectedYear(year: Int) {
        _selectedYear = year
    }

    fun setOnDateChangedCallBack(callBack: SpinnerDatePicker.OnDateChangedCallBack) {
        this.onDateChangedCallBack = callBack
    }

    interface OnDateSetListener {
        fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }
}

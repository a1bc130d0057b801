/*
 * Turns a text view into a field that opens a DatePickerDialogFragment on click, shows the date
 * confirmed there and can be drawn in an error state. setDialogFragment and setFragmentManager
 * must both be called before a click can show the dialog. Until a dialog is set, the date getters
 * return null and the other setters only log a warning. The date getters and setters hold nothing
 * here; they read and write the dialog's fields.
 */
package com.jaldatra.fitbutler.common.view.spinnerDatePicker

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.R

class SpinnerDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        const val TAG = "SpinnerDatePicker"
        const val WARNING_DIALOG_NOT_SET = "Dialog Spinner Warning: DatePickerDialogFragment is not be set."
        const val WARNING_MANAGER_NOT_SET = "Dialog Spinner Warning: FragmentManager is not be set."
    }

    private var mStateError = false
    /**
     * Custom drawable state merged in while the error flag is set, so state-list drawables can
     * style the error case.
     */
    private val STATE_ERROR = intArrayOf(R.attr.state_error)

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for two extra slots so mergeDrawableStates has room at the end of the array for the
        // error state.
        val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 2)
        if (mStateError) {
            mergeDrawableStates(drawableState, STATE_ERROR)
        }
        return drawableState
    }

    private var fragmentManager: FragmentManager? = null
    private var dialogFragment: DatePickerDialogFragment? = null

    fun getYear(): Int? {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return null
        }
        // Null also while no date has been confirmed or preset on the dialog.
        return dialogFragment?.selectedYear
    }

    fun getMonth(): Int? {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return null
        }
        return dialogFragment?.selectedMonth
    }

    fun getDayOfMonth(): Int? {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return null
        }
        return dialogFragment?.selectedDayOfMonth
    }

    init {
        setOnClickListener {
            if (dialogFragment == null) {
                Log.w(TAG, WARNING_DIALOG_NOT_SET)
                return@setOnClickListener
            }
            if (fragmentManager == null) {
                Log.w(TAG, WARNING_MANAGER_NOT_SET)
                return@setOnClickListener
            }
            // A click that the helper reports as a double click is dropped, so one tap does not
            // try to show the dialog twice.
            if (DoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Both nulls were ruled out above; TAG is the fragment tag used for the show
            // transaction.
            dialogFragment!!.show(fragmentManager!!, TAG)
        }
    }


    fun setDialogFragment(fragment: DatePickerDialogFragment) {
        this.dialogFragment = fragment
        // On confirm the dialog pushes its formatted date here, and that date becomes this view's
        // text.
        val callBack = object : OnDateChangedCallBack {
            override fun onDateChanged(text: String) {
                setText(text)
            }
        }
        fragment.setOnDateChangedCallBack(callBack)

        // Blank when the dialog's view has not been created, since dateString then returns empty.
        text = fragment.dateString
    }

    fun setFragmentManager(manager: FragmentManager) {
        this.fragmentManager = manager
    }

    /**
     * Forwarded bounds are only applied when the dialog next creates its view.
     */
    fun setMaxDate(maxDate: Long) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment?.setMaxDate(maxDate)
    }

    fun setMinDate(minDate: Long) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment?.setMinDate(minDate)
    }

    fun setSelectedDayOfMonth(dayOfMonth: Int) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment?.setSelectedDayOfMonth(dayOfMonth)
    }

    fun setSelectedMonth(month: Int) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment?.setSelectedMonth(month)
    }

    fun setSelectedYear(year: Int) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment?.setSelectedYear(year)
    }

    fun setStateError(isError: Boolean) {
        mStateError = isError
        // Forces onCreateDrawableState to run again so the drawables reflect the new flag.
        refreshDrawableState()
    }

    interface OnDateChangedCallBack {
        fun onDateChanged(text: String)
    }
}

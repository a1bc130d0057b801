/*
 * A text view that acts as a spinner: it shows the chosen string with a trailing arrow and opens a
 * SpinnerDialogFragment when tapped. setDialogFragment links the two by registering a callback, so
 * any selection change in the fragment rewrites this view's text. The getters, setters and
 * listener calls for the selected position are passed on to that fragment. setDialogFragment must
 * come before setOnItemSelectedListener and setSelectedPosition, or those calls only log a
 * warning. A click opens the dialog only after both the fragment and the FragmentManager are set.
 */
package com.jaldatra.fitbutler.common.view.spinnerDialog

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.R

/**
 *  To use: You need to add dialog Fragment for it.
 *  SpinnerDialogFragment spinnerDialogFragment = new SpinnerDialogFragment(title, dataList);
 *  spinnerDialogFragment.setOnItemSelectedListener(position -> {
 *  });
 *
 *  dialogSpinner.setDialogFragment(spinnerDialogFragment);
 *  dialogSpinner.setFragmentManager(getSupportFragmentManager());
 *  dialogSpinner.setSelectedPosition(1);
 */
class DialogSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    /**
     * Kept so that showArrowDrawable can put the arrow back after hideArrowDrawable has cleared
     * the compound drawables.
     */
    private var arrowDrawable: Drawable? = null
    private var dialogFragment: SpinnerDialogFragment? = null
    private var fragmentManager: FragmentManager? = null

    init {
        arrowDrawable = ContextCompat.getDrawable(context, R.drawable.arrow)
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)

        // The checks run in order: a missing fragment, then a missing manager, each of which logs
        // a warning and stops. After that, a rapid repeat tap reported by
        // DoubleClickUtils.isDoubleClick() is ignored without logging.
        setOnClickListener {
            if (dialogFragment == null) {
                Log.w(TAG, WARNING_DIALOG_NOT_SET)
                return@setOnClickListener
            }

            if (fragmentManager == null) {
                Log.w(TAG, WARNING_MANAGER_NOT_SET)
                return@setOnClickListener
            }
            if (DoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }
            // Both !! are covered by the null checks above. TAG is also used as the fragment
            // transaction tag.
            dialogFragment!!.show(fragmentManager!!, TAG)
        }
    }

    fun getSelectedPosition(): Int {
        // Uses the same -1 that the fragment uses for "nothing selected".
        if (dialogFragment == null) return -1

        return dialogFragment!!.getSelectedPosition()
    }

    fun hideArrowDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    fun setArrowDrawable(drawable: Drawable) {
        arrowDrawable = drawable
        setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    fun setDialogFragment(fragment: SpinnerDialogFragment) {
        dialogFragment = fragment
        // This callback lets the fragment push the new string here when a row is clicked or when
        // setSelectedPosition runs.
        fragment.setOnSpinnerSelectedChangeCallBack(object : OnItemChangedCallBack {
            override fun onItemChanged(text: String) {
                setText(text)
            }
        })

        // Shows the current choice at once. With a non-empty list and no position given, that is
        // the first item; with an empty list, it is an empty string.
        setText(fragment.getSelectedString())
    }

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    fun setOnItemSelectedListener(listener: OnItemSelectedListener) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }
        dialogFragment!!.setOnItemSelectedListener(listener)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        if (dialogFragment == null) {
            Log.w(TAG, WARNING_DIALOG_NOT_SET)
            return
        }

        // The fragment stores the position and, through the callback registered in
        // setDialogFragment, updates this view's text.
        dialogFragment!!.setSelectedPosition(selectedPosition)
    }

    fun showArrowDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null)
    }

    interface OnItemChangedCallBack {
        fun onItemChanged(text: String)
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int)
    }

    companion object {
        const val TAG: String = "DialogSpinner"
        const val WARNING_DIALOG_NOT_SET: String = "Dialog Spinner Warning: SpinnerDialogFragment is not be set."
        const val WARNING_MANAGER_NOT_SET: String = "Dialog Spinner Warning: FragmentManager is not be set."
    }
}

/*
 * A dialog that lists strings under a title and keeps one selected position. Its view holds a list
 * whose adapter reports row clicks back to the fragment. Each click stores the position, sends the
 * chosen string to the callback registered by DialogSpinner and the position to the public
 * listener, then dismisses the dialog. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.jaldatra.fitbutler.common.view.spinnerDialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.jaldatra.fitbutler.databinding.DialogFragmentSpinnerBinding

/**
 * A selectedPosition of -1 means nothing is selected. The init block turns it into 0 whenever
 * dataList has items. The defaults give the no-argument constructor that the system uses when it
 * recreates the dialog.
 */
class SpinnerDialogFragment(private val title: String = "", private val dataList: ArrayList<String> = ArrayList(), private var selectedPosition: Int = -1) : DialogFragment() {
    private var _binding: DialogFragmentSpinnerBinding? = null
    private val binding get() = _binding!!
    private var onItemSelectedListener: DialogSpinner.OnItemSelectedListener? = null
    private var selectedChangedCallBack: DialogSpinner.OnItemChangedCallBack? = null

    init {
        // Default to the first item when no position was given
        if (dataList.size > 0 && selectedPosition == -1) {
            selectedPosition = 0
        }
    }

    /** Private methods */
    private fun scrollToSelectedPosition() {
        // post runs the block later on the view's message queue, so the scroll happens after
        // onCreateView has attached the adapter.
        binding.rvDialogSpinner.post {
            // The view may be destroyed before the posted block runs. onDestroyView sets _binding
            // to null, so this check keeps the binding getter from failing.
            if (_binding == null) {
                return@post
            }

            // Skips the scroll for -1 (an empty list) or for a position set out of range through
            // setSelectedPosition.
            if (selectedPosition < 0 || selectedPosition >= dataList.size) {
                return@post
            }

            val layoutManager = binding.rvDialogSpinner.layoutManager
            layoutManager?.scrollToPosition(selectedPosition)
        }
    }

    /** Public methods */
    fun getSelectedPosition(): Int = selectedPosition

    fun getSelectedString(): String {
        // Returns an empty string when the position is out of range. For example, -1 or 5 with two
        // items both give "".
        if (selectedPosition < 0 || selectedPosition >= dataList.size) {
            return ""
        }
        return dataList[selectedPosition]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Removes the platform title bar; the title is shown in the layout's own text view
        // instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = DialogFragmentSpinnerBinding.inflate(inflater, container, false)

        binding.tvTitleDialogSpinner.text = title
        scrollToSelectedPosition()

        // The adapter receives selectedPosition as it is when the view is created.
        binding.rvDialogSpinner.adapter =
            DialogSpinnerAdapter(requireContext(), dataList, object : DialogSpinnerAdapter.OnSpinnerItemClickedListener {
                override fun onItemClicked(position: Int) {
                    // The position is stored first so that getters read the new value inside the
                    // callbacks. The text callback fires before the public listener, and the
                    // dialog closes last.
                    selectedPosition = position
                    selectedChangedCallBack?.onItemChanged(dataList[selectedPosition])
                    onItemSelectedListener?.onItemSelected(selectedPosition)
                    dismiss()
                }
            }, selectedPosition)

        binding.tvCancelDialogSpinner.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding reference because the fragment can outlive its view.
        _binding = null
    }

    fun setOnItemSelectedListener(listener: DialogSpinner.OnItemSelectedListener) {
        onItemSelectedListener = listener
    }

    internal fun setOnSpinnerSelectedChangeCallBack(callBack: DialogSpinner.OnItemChangedCallBack) {
        selectedChangedCallBack = callBack
    }

    fun setSelectedPosition(position: Int) {
        // The position is not range-checked here. An out-of-range value is stored, and the
        // callback receives an empty string from getSelectedString.
        selectedPosition = position
        selectedChangedCallBack?.onItemChanged(getSelectedString())
    }

    companion object {
        const val TAG: String = "SpinnerDialogFragment"
    }
}

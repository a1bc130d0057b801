/*
 * Keeps one SuspendForm and edits it as the member changes rows. Checkboxes add or remove
 * membership ids, the date pickers store their text, and the reason spinner sets the reason and
 * whether no image is needed. A record given at construction prefills the form and image, and
 * reload later swaps the image and rebinds its row. Each position is its own view type, so every
 * row's view is built for that position alone. The host reads the result with getForm and handles
 * image and submit taps through the listener.
 */
package com.jaldatra.fitbutler.app.suspend.form

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.UploadFileModel
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.app.suspend.SuspendRecord
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.DatePickerDialogFragment
import com.jaldatra.fitbutler.common.view.spinnerDatePicker.SpinnerDatePicker
import com.jaldatra.fitbutler.common.view.spinnerDialog.DialogSpinner
import com.jaldatra.fitbutler.common.view.spinnerDialog.SpinnerDialogFragment
import com.jaldatra.fitbutler.databinding.ItemButtonBinding
import com.jaldatra.fitbutler.databinding.ItemCategoryBinding
import com.jaldatra.fitbutler.databinding.ItemFormSpinnerBinding

/**
 * The suspension form, one row each: 0 memberships to suspend, 1 start date, 2 end date, 3 reason,
 * 4 proof image (tap to pick), 5 submit. Taps on rows 4 and 5 go to the section item click listener.
 */
class SuspendFormAdapter(
    private val context: Context,
    private val fragmentManager: FragmentManager,
    record: SuspendRecord?,
    private val memberships: List<Membership>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * position is the tapped row; this adapter always passes 0 as itemPosition.
     */
    fun interface OnSectionItemClickListener {
        fun onItemClick(section: RecyclerView.Adapter<*>, position: Int, itemPosition: Int)
    }

    /**
     * The last entry is the reason treated as needing no proof image, both here and in bindReason.
     */
    private val reasons = ArrayList(context.resources.getStringArray(R.array.suspend_form_reasons).toList())
    /**
     * A new form starts on the first reason; an empty reasons array would throw here.
     */
    private val form = SuspendForm(reason = reasons[0])
    /**
     * The image named in row 4; it stays null until a record or an upload provides one.
     */
    private var file: UploadFileModel? = null
    private var listener: OnSectionItemClickListener? = null

    init {
        if (record != null) {
            form.startDate = record.startDay
            // The record's bare end day is wrapped in the same labelled text that the end-date
            // picker stores, the suspend_form_end_date format filled with the day.
            form.endDate = context.getString(R.string.suspend_form_end_date, record.endDay)
            form.reason = record.reason
            // Follows bindReason's rule: only the last reason skips the image.
            form.isNotToUpload = record.reason == reasons.last()
            form.membershipIds.addAll(record.membershipIds)
            // Runs before any view exists, so its notifyItemChanged(4) has no bound row to redraw
            // yet.
            record.file?.let { reload(it) }
        }
    }

    fun getForm(): SuspendForm = form

    fun reload(file: UploadFileModel) {
        this.file = file
        // The form sends this id; a nonzero id means an image is attached.
        form.fileId = file.id
        // Redraws only the image row, which now shows the file's name.
        notifyItemChanged(4)
    }

    fun setOnSectionItemClickListener(listener: OnSectionItemClickListener) {
        this.listener = listener
    }

    /**
     * Always six rows, whatever the memberships or record.
     */
    override fun getItemCount() = 6

    /**
     * Each row has its own view type, so a holder is never reused for another row and the casts in
     * onBindViewHolder hold.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = when (viewType) {
            // A plain vertical container that bindMemberships fills with checkboxes.
            0 -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
            // The start and end rows get the same kind of picker; they differ only in how they are
            // bound.
            1, 2 -> SpinnerDatePicker(context).apply { setBackgroundResource(R.drawable.bg_spinner_date_picker) }
            3 -> ItemFormSpinnerBinding.inflate(inflater, parent, false).root
            4 -> ItemCategoryBinding.inflate(inflater, parent, false).root
            else -> ItemButtonBinding.inflate(inflater, parent, false).root
        }
        // Rows span the list and are as tall as their content.
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // An anonymous holder, since rows are told apart by position rather than by holder class.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        // Rows 4 and 5 share this listener, and position tells the host which one was tapped. The
        // bind-time position stays valid because rows never move.
        val click = View.OnClickListener { listener?.onItemClick(this, position, 0) }
        when (position) {
            0 -> bindMemberships(view as LinearLayout)
            // The start date is stored and shown exactly as picked.
            1 -> bindDate(view as SpinnerDatePicker, R.string.suspend_form_start_date, form.startDate) {
                form.startDate = it
                it
            }
            2 -> bindDate(view as SpinnerDatePicker, R.string.suspend_form_end_date_title, form.endDate) {
                // Stored and shown in the same labelled form, so a rebind redisplays it unchanged.
                form.endDate = context.getString(R.string.suspend_form_end_date, it)
                form.endDate
            }
            // bind reuses the views of the layout inflated in onCreateViewHolder rather than
            // inflating again.
            3 -> bindReason(ItemFormSpinnerBinding.bind(view).spinner)
            4 -> ItemCategoryBinding.bind(view).run {
                // Shows the picked file's name, or else the upload prompt.
                tvCategory.text = file?.name ?: context.getString(R.string.button_upload_photo)
                ibDetail.setImageResource(R.drawable.ic_upload)
                ibDetail.setOnClickListener(click)
                // The icon and the whole row send the same tap.
                root.setOnClickListener(click)
            }
            else -> ItemButtonBinding.bind(view).run {
                buttonItem.setText(R.string.text_send)
                buttonItem.setOnClickListener(click)
            }
        }
    }

    private fun bindMemberships(layout: LinearLayout) {
        // Each bind rebuilds the boxes, so old boxes and their listeners do not pile up.
        layout.removeAllViews()
        for (membership in memberships) {
            val checkBox = CheckBox(context)
            checkBox.text = membership.name
            // The checked state comes from the form, so rebinding keeps the member's picks.
            checkBox.isChecked = membership.id in form.membershipIds
            // The listener is attached after isChecked, so setting the starting state adds nothing
            // to the form. Unchecking removes one matching id.
            checkBox.setOnCheckedChangeListener { _, checked ->
                if (checked) form.membershipIds.add(membership.id) else form.membershipIds.remove(membership.id)
            }
            layout.addView(checkBox)
        }
    }

    /** [onDate] stores the confirmed date and answers the text to show. */
    private fun bindDate(picker: SpinnerDatePicker, title: Int, text: String, onDate: (String) -> String) {
        // The title string serves as both the hint and the dialog title.
        picker.hint = context.getString(title)
        picker.setFragmentManager(fragmentManager)
        // A fresh dialog is built on each bind, titled like the hint.
        picker.setDialogFragment(DatePickerDialogFragment(context.getString(title), object : DatePickerDialogFragment.OnDateSetListener {
            // year, monthOfYear and dayOfMonth go unused. onDate gets the picker's text instead,
            // and its answer replaces that text.
            override fun onClickConfirm(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // The picker already shows the confirmed date.
                picker.text = onDate(picker.text.toString())
            }
        }, null, null))
        // Set after the dialog is attached, so a rebind restores the stored text.
        picker.text = text
    }

    private fun bindReason(spinner: DialogSpinner) {
        spinner.setFragmentManager(fragmentManager)
        // Preselects the current reason; indexOf gives -1 if a record's reason is not in the list.
        spinner.setDialogFragment(SpinnerDialogFragment(context.getString(R.string.suspend_form_reason), reasons, reasons.indexOf(form.reason)))
        spinner.setOnItemSelectedListener(object : DialogSpinner.OnItemSelectedListener {
            override fun onItemSelected(position: Int) {
                form.reason = reasons[position]
                // Only the last reason needs no image. For example, with five reasons, position 4
                // sets it true and positions 0 to 3 set it false.
                form.isNotToUpload = position == reasons.size - 1
            }
        })
    }
}

/*
 * Binds each string of dataList to one row and shows the check icon only at selectedPosition,
 * which is fixed when the adapter is made. A tap passes the row's position to the listener; the
 * adapter itself never moves the mark.
 */
package com.jaldatra.fitbutler.common.view.spinnerDialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemDialogSpinnerBinding

/**
 * The rows of SpinnerDialogFragment: one per item, the selected one marked with its check icon.
 */
class DialogSpinnerAdapter(
    context: Context,
    private val dataList: ArrayList<String>,
    private val listener: OnSpinnerItemClickedListener,
    private val selectedPosition: Int
) : RecyclerView.Adapter<DialogSpinnerAdapter.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemDialogSpinnerBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvContextDialogSpinnerItem.text = dataList[position]
        // INVISIBLE keeps the icon's space, so row texts stay aligned.
        holder.binding.ivDialogSpinnerSelected.visibility = if (position == selectedPosition) View.VISIBLE else View.INVISIBLE
        // The position is read at tap time rather than at bind time, so it stays right after items
        // move; it can be NO_POSITION while the row is being removed.
        holder.binding.root.setOnClickListener { listener.onItemClicked(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = dataList.size

    class ViewHolder(val binding: ItemDialogSpinnerBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnSpinnerItemClickedListener {
        fun onItemClicked(position: Int)
    }
}

/*
 * Binds a list of UsageRecord to rows inflated from the ItemInbodyRecord layout. Date and time are
 * joined into one text with a space, and reason becomes the description. The adapter keeps the
 * list it is given and reads it at bind time, so changes to that list appear only after a notify
 * call.
 */
package com.jaldatra.fitbutler.app.membershipRecord

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemInbodyRecordBinding

/**
 * One row per use of a data-service membership (a measurement): date and what was done.
 */
class DataServiceRecordAdapter(
    val context: Context?,
    val records: List<UsageRecord>
) : RecyclerView.Adapter<DataServiceRecordAdapter.ViewHolder>() {

    override fun getItemCount(): Int = records.size

    /**
     * A null context falls back to the parent's, so a row can still be inflated.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemInbodyRecordBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        holder.binding.run {
            // An empty time leaves a trailing space after the date.
            tvInbodyRecordDate.text = "${record.date} ${record.time}"
            tvInbodyRecordDescription.text = record.reason
        }
    }

    class ViewHolder(val binding: ItemInbodyRecordBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Binds a list of GroupClassRecord to rows showing name, info, status and usage status, each
 * copied into its own text as given. The adapter keeps a reference to the list and reads it on
 * each bind, so a change to it appears only after a notify call. The row count equals the list's
 * size, so an empty list shows no rows.
 */
package com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemGroupClassesRecordBinding

/**
 * One row per group class: name, time and place, booking status and attendance.
 */
class GroupClassesRecordAdapter(
    val context: Context?,
    val records: List<GroupClassRecord>
) : RecyclerView.Adapter<GroupClassesRecordAdapter.ViewHolder>() {

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemGroupClassesRecordBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        holder.binding.run {
            tvNameGroupClassesRecord.text = record.name
            tvInfoGroupClassesRecord.text = record.info
            tvStatusGroupClassesRecord.text = record.status
            tvUsageStatusGroupClassesRecord.text = record.usageStatus
        }
    }

    class ViewHolder(val binding: ItemGroupClassesRecordBinding) : RecyclerView.ViewHolder(binding.root)
}

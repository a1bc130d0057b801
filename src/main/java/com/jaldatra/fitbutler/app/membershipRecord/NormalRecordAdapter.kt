/*
 * Binds a list of UsageRecord to rows of the normal-membership record layout, putting date, time
 * and reason in three separate texts. The adapter keeps a reference to the list and reads it on
 * each bind, so an edit to that list appears only after notifyDataSetChanged or a similar call.
 * The row count is the list's size.
 */
package com.jaldatra.fitbutler.app.membershipRecord

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.databinding.ItemNormalMembershipRecordBinding

/**
 * One row per use of a normal membership: date, time and reason.
 */
class NormalRecordAdapter(
    val context: Context?,
    val records: List<UsageRecord>
) : RecyclerView.Adapter<NormalRecordAdapter.ViewHolder>() {

    override fun getItemCount(): Int = records.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemNormalMembershipRecordBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val record = records[position]
        holder.binding.run {
            tvDateNormalMembershipRecord.text = record.date
            tvTimeNormalMembershipRecord.text = record.time
            tvReasonNormalMembershipRecord.text = record.reason
        }
    }

    class ViewHolder(val binding: ItemNormalMembershipRecordBinding) : RecyclerView.ViewHolder(binding.root)
}

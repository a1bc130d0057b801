/*
 * Displays memberships as a numbered list in which each row shows a name label, a period and a
 * contract link. The adapter holds the list and a listener, and it creates holders that bind one
 * membership each. Tapping a row's link passes that membership's contract URL to the listener. The
 * link label does not depend on the row, so it is set when the holder is created, not on each
 * bind.
 */
package com.jaldatra.fitbutler.app.reconfirmContract

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.reconfirmContract.data.MembershipOverView
import com.jaldatra.fitbutler.databinding.ItemMembershipOverviewBinding

class MembershipOverviewAdapter(
    val context: Context?,
    val memberships: List<MembershipOverView>,
    val listener: OnMembershipOverViewClickedListener
): RecyclerView.Adapter<MembershipOverviewAdapter.MembershipOverViewViewHolder>() {

    override fun getItemCount(): Int {
        return memberships.size
    }

    override fun onBindViewHolder(holder: MembershipOverViewViewHolder, position: Int) {
        holder.bind(memberships[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipOverViewViewHolder {
        val binding = ItemMembershipOverviewBinding.inflate(LayoutInflater.from(context), parent, false)
        // Every row shows the same link label, so it is set once per created holder rather than in
        // bind; with a null context the text becomes null.
        binding.tvContractLink.text = context?.getText(R.string.reconfirm_contract_available_membership_link)
        return MembershipOverViewViewHolder(binding, listener)
    }

    /**
     * Declared inner so the click handler can read the adapter's memberships list by position.
     */
    inner class MembershipOverViewViewHolder(
        val binding: ItemMembershipOverviewBinding,
        var listener: OnMembershipOverViewClickedListener?
    ): RecyclerView.ViewHolder(binding.root) {

        init {
            binding.tvContractLink.setOnClickListener {
                // Reads the membership at click time, so a recycled holder opens the link of its
                // current row; a tap is ignored while adapterPosition is -1 (the row was removed).
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                listener?.onLinkClicked(memberships[adapterPosition].contractLink)
            }
        }

        fun bind(membership: MembershipOverView) {
            binding.run {
                // Rows are numbered from 1, so the membership at position 2 shows 3 next to its
                // name; the period text comes from the membership's own period().
                tvName.text = context?.getString(R.string.reconfirm_contract_available_membership_name_label, adapterPosition+1, membership.name)
                tvPeriod.text = context?.getString(R.string.reconfirm_contract_available_membership_period, membership.period())
            }
        }
    }

    /**
     * Implemented by the host screen to receive the contract URL of the row whose link was tapped.
     */
    interface OnMembershipOverViewClickedListener {
        fun onLinkClicked(contractLinkUrl: String)
    }
}

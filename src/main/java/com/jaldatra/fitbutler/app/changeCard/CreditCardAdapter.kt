/*
 * Renders the card list it is given and reads that list on every bind. Changes made to the same
 * list appear after a notify.
 */
package com.jaldatra.fitbutler.app.changeCard

import android.content.Context
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.databinding.ItemCreditCardBinding

/**
 * One row per saved card, the primary one marked; a tap hands the card to [onCardClicked].
 */
class CreditCardAdapter(
    val context: Context?,
    val cards: List<CreditCard>,
    val onCardClicked: (CreditCard) -> Unit
) : RecyclerView.Adapter<CreditCardAdapter.ViewHolder>() {

    override fun getItemCount(): Int = cards.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Falls back to the parent's context when no context was passed in.
        val binding = ItemCreditCardBinding.inflate(LayoutInflater.from(context ?: parent.context), parent, false)
        // The label text is the same for every card, so it is set once per holder; only its
        // visibility changes per card.
        binding.tvPrimary.setText(R.string.text_primary_card)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val card = cards[position]
        holder.binding.run {
            cardNumber.text = card.number
            // Both markers are set on every bind because holders are reused. Setting GONE for
            // non-primary cards keeps a recycled row from showing an old primary marker.
            ivPrimary.visibility = if (card.primary) VISIBLE else GONE
            tvPrimary.visibility = if (card.primary) VISIBLE else GONE
            root.setOnClickListener { onCardClicked(card) }
        }
    }

    class ViewHolder(val binding: ItemCreditCardBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Sends the membership id with each request. Both the load and the removal expect the full current
 * card list back. That list replaces the shared one before the view is told to redraw.
 */
package com.jaldatra.fitbutler.app.changeCard

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

/**
 * Loads the cards saved for a membership and removes one of them.
 */
class ChangeCardPresenter @Inject constructor(val view: ChangeCardContract.View, val context: Context) {

    /**
     * Must be set before either request is sent; reading it while unset throws.
     */
    lateinit var membership: Membership

    /** Filled in place: the adapter holds this same list. */
    val cards = ArrayList<CreditCard>()

    fun fetchCards() {
        postMemberRequest(view, "record", "cards", mapOf("membership_id" to membership.id), object : TypeToken<APIResult<List<CreditCard>>>() {}) {
            showCards(it)
        }
    }

    fun removeCard(card: CreditCard) {
        val params = mapOf("membership_id" to membership.id, "card_id" to card.id)
        postMemberRequest(view, "record", "removeCard", params, object : TypeToken<APIResult<List<CreditCard>>>() {}) {
            showCards(it)
        }
    }

    private fun showCards(cards: List<CreditCard>) {
        // An empty answer leaves the list empty, and the view then shows no rows.
        this.cards.clear()
        this.cards.addAll(cards)
        view.fetchCardsDone()
    }
}

/*
 * Lists the cards of the membership it was created with. It shares the presenter's cards list with
 * the adapter, so a refill followed by fetchCardsDone redraws the rows. Tapping a row opens a
 * bottom sheet, and its remove action closes the sheet and asks the presenter to remove that card.
 * The answer refills the list in the same way.
 */
package com.jaldatra.fitbutler.app.changeCard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.databinding.FragmentChangeCardBinding
import com.jaldatra.fitbutler.databinding.LayoutBottomSheetRemoveCardBinding
import javax.inject.Inject

/**
 * The cards saved for a membership's payments; tapping one opens a sheet to remove it.
 */
class ChangeCardFragment : BaseFragment(), ChangeCardContract.View {

    @Inject lateinit var presenter: ChangeCardPresenter

    /**
     * Set only by newInstance and not stored in arguments. When it is absent, onCreateView skips
     * loading.
     */
    private var membership: Membership? = null

    private var _binding: FragmentChangeCardBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentChangeCardBinding.inflate(inflater, container, false)
        _binding = binding
        binding.toolbarChangeCard.run {
            initToolbar(toolbar, true)
            toolbarTitle.visibility = VISIBLE
            toolbarTitle.setText(R.string.nav_title_change_card)
        }
        // Without a membership the toolbar is still set up, but no adapter is attached and nothing
        // is fetched.
        val membership = membership ?: return binding.root
        presenter.membership = membership
        // The adapter receives presenter.cards itself rather than a copy. That is why
        // notifyDataSetChanged in fetchCardsDone shows each refill.
        binding.rvChangeCard.adapter = CreditCardAdapter(context, presenter.cards) { showRemoveCardSheet(it) }
        presenter.fetchCards()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun fetchCardsDone() {
        _binding?.rvChangeCard?.adapter?.notifyDataSetChanged()
    }

    private fun showRemoveCardSheet(card: CreditCard) {
        val sheet = LayoutBottomSheetRemoveCardBinding.inflate(layoutInflater, null, false)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(sheet.root)
        sheet.tvPreview.text = card.number
        sheet.tvRemove.setText(R.string.text_remove_card)
        sheet.tvRemove.setOnClickListener {
            dialog.dismiss()
            presenter.removeCard(card)
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(membership: Membership) = ChangeCardFragment().apply {
            this.membership = membership
        }
    }
}

/*
 * Creates the adapter over the presenter's own notification list in onCreateView and starts the
 * fetch once the view exists. On each presenter callback it switches between list and empty state,
 * or rebinds one row. The binding is nulled in onDestroyView, so callbacks that arrive after the
 * view is gone return without touching views.
 */
package com.jaldatra.fitbutler.app.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.databinding.FragmentNotificationsBinding
import javax.inject.Inject

/**
 * The notification centre: the member's notifications, or the empty state. Opening one marks it
 * read.
 */
class NotificationsFragment : BaseFragment(), NotificationsContract.View {
    @Inject
    lateinit var presenter: NotificationsPresenter

    private var _binding: FragmentNotificationsBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView; callbacks test _binding before
     * using it.
     */
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = NotificationsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // The adapter shares presenter.notifications, so refilling that list and notifying is
        // enough; no copy is handed over.
        binding.rvNotify.adapter = NotificationsAdapter(presenter.notifications) { presenter.markRead(it) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchNotifications()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun fetchNotificationsDone() {
        // A response can land after onDestroyView; then there is nothing to update.
        _binding ?: return
        val empty = presenter.notifications.isEmpty()
        // Exactly one of the list and the empty picture with its text is visible, chosen by
        // whether the list is empty.
        binding.rvNotify.visibility = if (empty) View.GONE else View.VISIBLE
        binding.ivEmptyNotifications.visibility = if (empty) View.VISIBLE else View.GONE
        binding.tvEmptyNotifications.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvNotify.adapter?.notifyDataSetChanged()
    }

    override fun markReadDone(position: Int) {
        // A null-checked chain, since the read reply may arrive after the view is destroyed.
        _binding?.rvNotify?.adapter?.notifyItemChanged(position)
    }
}

/*
 * Shows one kind of group-class record for a membership in a RecyclerView, or an empty image and
 * text when there are none. newInstance sets the record type and membership straight on fields and
 * puts only the tab title into the arguments. onCreateView binds the adapter to the presenter's
 * records list and asks for a fetch. fetchRecordsDone then switches between list and empty state
 * and refreshes the adapter.
 */
package com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.FitButlerApplication
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.common.viewpager.TabFragmentPagerAdapter
import com.jaldatra.fitbutler.databinding.FragmentGroupClassesRecordBinding
import javax.inject.Inject

/**
 * One tab of a group-class membership's records: its bookings or its cancellations, or an empty
 * text when there are none.
 */
class GroupClassesRecordFragment : BaseFragment(), GroupClassesRecordContract.View {

    @Inject lateinit var presenter: GroupClassesRecordPresenter

    /**
     * Defaults to BOOKING when the fragment was not made through newInstance.
     */
    var recordType = RecordType.BOOKING
        private set
    /**
     * When this is null, for example when the fragment was not made through newInstance,
     * onCreateView starts no fetch.
     */
    private var membership: Membership? = null

    /**
     * Null outside the view's lifetime; fetchRecordsDone checks it, so a result arriving after
     * onDestroyView is dropped.
     */
    private var _binding: FragmentGroupClassesRecordBinding? = null

    enum class RecordType(val key: String, @StringRes val title: Int) {
        BOOKING("booking", R.string.pager_title_booking_record),
        CANCEL("cancel", R.string.pager_title_cancel_record)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentGroupClassesRecordBinding.inflate(inflater, container, false)
        _binding = binding
        binding.tvEmptyGroupClassesRecord.setText(R.string.text_no_group_class_record)
        // Both empty-state views start hidden, so until the first result only the still-empty list
        // is shown.
        binding.tvEmptyGroupClassesRecord.visibility = INVISIBLE
        binding.ivEmptyGroupClassesRecord.visibility = INVISIBLE
        // The adapter reads presenter.records directly, so it shows whatever that list holds when
        // it is notified.
        binding.rvGroupClassesRecord.adapter = GroupClassesRecordAdapter(context, presenter.records)
        // The fetch starts on every onCreateView, so a recreated view loads the records again.
        membership?.let { presenter.fetchRecords(it, recordType) }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun fetchRecordsDone() {
        val binding = _binding ?: return
        // For example, zero records hide the list and show the text and image; three records do
        // the reverse.
        val isEmpty = presenter.records.isEmpty()
        binding.rvGroupClassesRecord.visibility = if (isEmpty) INVISIBLE else VISIBLE
        binding.tvEmptyGroupClassesRecord.visibility = if (isEmpty) VISIBLE else INVISIBLE
        binding.ivEmptyGroupClassesRecord.visibility = if (isEmpty) VISIBLE else INVISIBLE
        // The adapter is set in onCreateView, so this refreshes the rows from the presenter's
        // current records.
        binding.rvGroupClassesRecord.adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun newInstance(recordType: RecordType, membership: Membership) = GroupClassesRecordFragment().apply {
            // Set before the fragment is attached, so onCreateView sees both values.
            this.recordType = recordType
            this.membership = membership
            // The record tabs take their titles from here.
            arguments = bundleOf(TabFragmentPagerAdapter.ARG_PAGE_TITLE to FitButlerApplication.instance.getString(recordType.title))
        }
    }
}

/*
 * Reads the schedule, booking and seat from its arguments, hands the first two to
 * BookSeatPresenter and asks it for the seat map. fetchSeatsDone builds a grid from
 * presenter.seatMap with one cell per seat. A tap calls chooseSeat, and onSeatBooked then pops the
 * screen. The binding exists only between onCreateView and onDestroyView, so fetchSeatsDone
 * returns early if it arrives after the view is gone.
 */
package com.jaldatra.fitbutler.app.bookSeat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.databinding.FragmentBookSeatBinding
import com.jaldatra.fitbutler.databinding.ItemSeatBinding
import javax.inject.Inject

/**
 * A class's seat map as a grid: taken seats can't be chosen, the member's own seat is marked, and
 * choosing a free seat books it (or moves the member's booking there) and goes back.
 */
class BookSeatFragment : BaseFragment(), BookSeatContract.View {
    private var _binding: FragmentBookSeatBinding? = null
    /**
     * Non-null only while the view exists; reading it after onDestroyView throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: BookSeatPresenter
    private var scheduleId = 0
    private var bookingId = 0
    private var seatPosition = 0
    private var fromMyBooking = false

    companion object {
        const val KEY_SCHEDULE_ID = "key_schedule_id"
        const val KEY_BOOKING_ID = "key_booking_id"
        const val KEY_SEAT_POSITION = "key_seat_position"
        const val KEY_FROM_MY_BOOKING = "key_from_my_booking"
        @JvmStatic
        fun newInstance(scheduleId: Int, bookingId: Int, seatPosition: Int, fromMyBooking: Boolean): BookSeatFragment {
            val fragment = BookSeatFragment()
            // onCreateView reads all four from the arguments, which the system keeps when it
            // recreates the fragment.
            fragment.arguments = Bundle().apply {
                putInt(KEY_SCHEDULE_ID, scheduleId)
                putInt(KEY_BOOKING_ID, bookingId)
                putInt(KEY_SEAT_POSITION, seatPosition)
                putBoolean(KEY_FROM_MY_BOOKING, fromMyBooking)
            }
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBookSeatBinding.inflate(inflater, container, false)
        arguments?.let {
            scheduleId = it.getInt(KEY_SCHEDULE_ID)
            bookingId = it.getInt(KEY_BOOKING_ID)
            seatPosition = it.getInt(KEY_SEAT_POSITION)
            fromMyBooking = it.getBoolean(KEY_FROM_MY_BOOKING)
        }
        // Both ids must be set before fetchSeats, because the presenter sends them with its
        // requests. A bookingId of 0 makes chooseSeat call doBooking, and any positive id makes it
        // call changeSeat.
        presenter.scheduleId = scheduleId
        presenter.bookingId = bookingId
        initToolbar(binding.toolbarBookSeat.toolbar, true)
        binding.toolbarBookSeat.toolbarTitle.setText(if (fromMyBooking) R.string.nav_title_recent_booking else R.string.nav_title_book_seat)
        presenter.fetchSeats()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun fetchSeatsDone() {
        val binding = _binding ?: return
        val map = presenter.seatMap ?: return
        // The span count is the column count, so seats fill the grid row by row. For example, 3
        // rows by 4 columns gives 12 cells, and seat 6 sits in row 2, column 2.
        binding.rvBookSeat.layoutManager = GridLayoutManager(context, map.columns)
        binding.rvBookSeat.adapter = SeatAdapter(map)
    }

    override fun onSeatBooked() {
        ActivitySupport.pop(activity)
    }

    private inner class SeatAdapter(val map: SeatMapModel) : RecyclerView.Adapter<SeatAdapter.Holder>() {
        inner class Holder(val item: ItemSeatBinding) : RecyclerView.ViewHolder(item.root)

        override fun getItemCount() = map.rows * map.columns

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemSeatBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, index: Int) {
            // Cells count from 0 and seats from 1, so cell 0 is seat 1. The cell whose seat equals
            // seatPosition is labelled and selected as the member's own seat. A seatPosition of 0
            // matches no cell.
            val position = index + 1
            val button = holder.item.btnSeat
            button.text = if (position == seatPosition) getString(R.string.text_my_seat, position) else "$position"
            button.isSelected = position == seatPosition
            // A seat listed in taken is disabled. If the map lists the member's own seat as taken,
            // it is still labelled as theirs but cannot be tapped.
            button.isEnabled = position !in map.taken
            button.setOnClickListener { presenter.chooseSeat(position) }
        }
    }
}

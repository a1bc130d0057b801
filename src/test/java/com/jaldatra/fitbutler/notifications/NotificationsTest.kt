/*
 * Drives the notifications screen under Robolectric against the fixture backend. Each test pushes
 * a fresh NotificationsFragment onto the launched main activity, binds its view and reads rows
 * through the RecyclerView's view holders. One test checks the two listed notifications, their
 * read markers and that a tap marks the first one read on the backend. The other signs in member
 * 2, who has no notifications, and checks the empty state.
 */
package com.jaldatra.fitbutler.notifications

import android.view.View
import backend.Backend
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.app.notifications.NotificationsAdapter
import com.jaldatra.fitbutler.app.notifications.NotificationsFragment
import com.jaldatra.fitbutler.databinding.FragmentNotificationsBinding
import com.jaldatra.fitbutler.mainTab.MainTabFixture.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    @Before
    fun setUp() {
        BackendFixture.reset()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    private fun openNotifications(): FragmentNotificationsBinding {
        val fragment = NotificationsFragment.newInstance()
        ActivitySupport.push(launch().get(), fragment)
        // The fragment's view exists only after the push has run, and requireView throws while it
        // is null.
        BackendFixture.waitFor { fragment.view != null }
        return FragmentNotificationsBinding.bind(fragment.requireView())
    }

    private fun row(binding: FragmentNotificationsBinding, position: Int) =
        (binding.rvNotify.findViewHolderForAdapterPosition(position) as NotificationsAdapter.ViewHolder?)?.binding

    @Test
    fun listsTheMembersNotificationsAndOpeningOneMarksItRead() {
        BackendFixture.signIn()
        val binding = openNotifications()
        // Waiting for the second row means both rows are bound before the count and per-row checks
        // run.
        BackendFixture.waitFor { row(binding, 1) != null }
        assertEquals(2, binding.rvNotify.adapter!!.itemCount)
        val first = row(binding, 0)!!
        assertEquals("Class moved", first.tvNotifyTitle.text.toString())
        assertEquals("2026-03-02", first.tvNotifyDate.text.toString())
        // The marker shows on an unread item: it is visible on the first row and gone on the
        // second, and the tap below turns the first one off.
        assertEquals(View.VISIBLE, first.ivNotifyRead.visibility)
        assertEquals(View.GONE, row(binding, 1)!!.ivNotifyRead.visibility)
        assertEquals(View.GONE, binding.tvEmptyNotifications.visibility)

        first.root.performClick()
        BackendFixture.waitFor { row(binding, 0)?.ivNotifyRead?.visibility == View.GONE }
        // Confirms that the read flag reached the stored notification 1 and not only the row's
        // view.
        val stored = Backend.find(BackendFixture.backend.data.getAsJsonArray("notifications"), 1)
        assertEquals(true, stored.get("read").asBoolean)
    }

    @Test
    fun aMemberWithoutNotificationsSeesTheEmptyState() {
        BackendFixture.signIn(2)
        val binding = openNotifications()
        BackendFixture.waitFor { binding.tvEmptyNotifications.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.ivEmptyNotifications.visibility)
        assertEquals(View.GONE, binding.rvNotify.visibility)
    }
}

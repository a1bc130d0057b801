/*
 * Opens MembershipRecordFragment for seeded memberships, after member 1 signs in, and checks the
 * result against the backend's data. The checks cover usage records, the group class tabs,
 * unsubscribing, sending the contract and changing cards. open turns a membership's seed JSON into
 * a Membership with Gson, pushes the fragment and waits until it is resumed. click clears the
 * double-tap guard before each tap. data reads the backend's live JSON, so assertions see what
 * requests changed. Tests also edit it midway to change the next answer.
 */
package com.jaldatra.fitbutler.membershipRecord

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.JsonObject
import backend.Backend
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.BackendFixture
import com.jaldatra.fitbutler.BackendFixture.waitFor
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.changeCard.ChangeCardFragment
import com.jaldatra.fitbutler.app.changeCard.CreditCardAdapter
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.app.membershipRecord.MembershipRecordFragment
import com.jaldatra.fitbutler.app.membershipRecord.MembershipRecordFragment.MembershipType
import com.jaldatra.fitbutler.app.membershipRecord.NormalRecordAdapter
import com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord.GroupClassesRecordFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.common.FragmentEvent
import com.jaldatra.fitbutler.mainTab.MainTabFixture
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MembershipRecordTest {
    /**
     * A getter, so each read goes through the fixture's backend instead of keeping a copy.
     */
    private val data get() = BackendFixture.backend.data
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        BackendFixture.reset()
        BackendFixture.signIn()
        activity = MainTabFixture.launch().get()
    }

    @After
    fun tearDown() {
        BackendFixture.settle()
    }

    private fun membership(id: Int): JsonObject = Backend.find(data.getAsJsonArray("memberships"), id)

    private fun open(id: Int, type: MembershipType): MembershipRecordFragment {
        // Gson maps the seed JSON onto Membership, so the fragment gets the fields the membership
        // lists would give it.
        val fragment = MembershipRecordFragment.newInstance(true, type, Gson().fromJson(membership(id), Membership::class.java))
        ActivitySupport.push(activity, fragment)
        waitFor { fragment.isResumed }
        return fragment
    }

    /** Lets time pass (layout, double-click guard), then taps. */
    private fun click(view: View) {
        // isDoubleClick records the current time, and the idle moves the clock a second past it.
        // Swapping the two would let the guard reject the tap.
        DoubleClickUtils.isDoubleClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    private fun dialogWith(content: String): MaterialDialog {
        // The safe cast gives null for any other kind of dialog, so polling goes on until the
        // MaterialDialog with this content is the latest one.
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.contentView?.text?.toString() == content }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    private fun <T : View> MembershipRecordFragment.find(id: Int): T = requireView().findViewById(id)

    @Test
    fun listsUsageRecordsOrTheEmptyText() {
        val normal = open(11, MembershipType.NORMAL)
        // Membership 11 has two usage records. The row is created and bound at position 1 by hand,
        // so the check does not depend on layout.
        waitFor { normal.presenter.usageRecord.size == 2 }
        val rv = normal.find<RecyclerView>(R.id.rv_membership_record)
        val adapter = rv.adapter as NormalRecordAdapter
        val row = adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, 1) }
        assertEquals("18:45", row.binding.tvTimeNormalMembershipRecord.text.toString())
        assertEquals(View.VISIBLE, rv.visibility)
        assertEquals(View.INVISIBLE, normal.find<View>(R.id.tv_empty_membership_record).visibility)

        val dataService = open(13, MembershipType.DATA_SERVICE)
        // Membership 13 has one record, whose reason is checked.
        waitFor { dataService.presenter.usageRecord.singleOrNull()?.reason == "InBody measurement" }

        // Signs member 2 in over member 1. Membership 21 has no records, so the empty text is
        // VISIBLE and the list INVISIBLE.
        BackendFixture.signIn(2)
        val empty = open(21, MembershipType.NORMAL)
        val emptyText = empty.find<TextView>(R.id.tv_empty_membership_record)
        waitFor { emptyText.visibility == View.VISIBLE }
        assertEquals("No usage records.", emptyText.text.toString())
        assertEquals(View.INVISIBLE, empty.find<View>(R.id.rv_membership_record).visibility)
    }

    @Test
    fun groupClassesShowBookingAndCancelTabs() {
        val groupClasses = open(12, MembershipType.GROUP_CLASSES)
        waitFor {
            // Each poll also moves the clock 50 ms, so posts delayed on the main looper run as
            // well. Plain waitFor only idles, without moving the clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            groupClasses.childFragmentManager.fragments.filterIsInstance<GroupClassesRecordFragment>().size == 2
        }
        val tabs = groupClasses.childFragmentManager.fragments.filterIsInstance<GroupClassesRecordFragment>()
            .associateBy { it.recordType }
        waitFor { tabs.values.all { it.presenter.records.isNotEmpty() } }
        assertEquals(listOf("Morning Yoga", "Spin"), tabs.getValue(GroupClassesRecordFragment.RecordType.BOOKING).presenter.records.map { it.name })
        assertEquals(listOf("Pilates"), tabs.getValue(GroupClassesRecordFragment.RecordType.CANCEL).presenter.records.map { it.name })
        // Page 1 of the pager is the cancel tab.
        assertEquals("Cancel records", groupClasses.find<ViewPager>(R.id.view_pager_membership_record).adapter!!.getPageTitle(1).toString())
    }

    @Test
    fun unsubscribeAsksThenCancelsTheSubscription() {
        val trial = open(13, MembershipType.DATA_SERVICE)
        click(trial.find(R.id.btn_nav_right_item))
        // The trial's dialog is dismissed without confirming, so membership 13 is left as it was.
        dialogWith("Cancel your free trial now?").dismiss()

        val normal = open(11, MembershipType.NORMAL)
        val unsubscribe = normal.find<View>(R.id.btn_nav_right_item)
        click(unsubscribe)
        // Confirming asks the backend to cancel. Its data then shows can_cancel_subscription as
        // false, and the button is hidden.
        dialogWith("Your membership stays active until 2027-06-30. Unsubscribe?").getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { unsubscribe.visibility == View.GONE }
        assertEquals(false, membership(11).get("can_cancel_subscription").asBoolean)
    }

    @Test
    fun sendContractToTheEmailOrAskForOne() {
        val normal = open(11, MembershipType.NORMAL)
        val send = normal.find<View>(R.id.btn_send_contract)
        click(send)
        dialogWith("The contract will be sent to amy@example.com.").getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.titleView?.text?.toString() == "Sent." }
        // Exactly one contract was recorded, addressed to the email the dialog named.
        assertEquals("amy@example.com", data.getAsJsonArray("sent_contracts").single().asJsonObject.get("email").asString)

        // The address is gone by the time the member confirms: the stand-in refuses.
        click(send)
        val preparing = dialogWith("The contract will be sent to amy@example.com.")
        val member = Backend.find(data.getAsJsonArray("members"), 1)
        // The email is cleared after the dialog opened but before confirming, so the dialog's text
        // still shows the old address.
        member.addProperty("email", "")
        preparing.getActionButton(DialogAction.POSITIVE).performClick()
        // Confirming the backend's refusal opens ProfileFragment, and no second contract is
        // recorded.
        dialogWith("Please set your e-mail address first.").getActionButton(DialogAction.POSITIVE).performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is ProfileFragment } }
        assertEquals(1, data.getAsJsonArray("sent_contracts").size())

        member.addProperty("email", "amy.chen@example.com")
        // After the email is changed in the data, a FragmentEvent with 1 makes the open record
        // screen load the member's email again.
        EventBus.getDefault().post(FragmentEvent(1))
        waitFor { normal.presenter.email == "amy.chen@example.com" }
    }

    @Test
    fun changeCardListsAndRemovesCards() {
        val normal = open(11, MembershipType.NORMAL)
        click(normal.find(R.id.btn_change_card))
        waitFor { activity.supportFragmentManager.fragments.any { it is ChangeCardFragment } }
        val changeCard = activity.supportFragmentManager.fragments.filterIsInstance<ChangeCardFragment>().single()
        waitFor { changeCard.presenter.cards.size == 2 }
        val rv = changeCard.requireView().findViewById<RecyclerView>(R.id.rv_change_card)
        val adapter = rv.adapter as CreditCardAdapter
        // Both card rows are bound by hand. Only the first, the primary card, shows the primary
        // label.
        val rows = (0..1).map { position -> adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, position) } }
        assertEquals(listOf(View.VISIBLE, View.GONE), rows.map { it.binding.tvPrimary.visibility })

        // A row tap opens a bottom sheet that previews that row's card number, and tv_remove asks
        // the backend to remove that card.
        fun remove(row: CreditCardAdapter.ViewHolder) {
            row.itemView.performClick()
            val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
            assertEquals(row.binding.cardNumber.text.toString(), sheet.findViewById<TextView>(R.id.tv_preview)!!.text.toString())
            sheet.findViewById<View>(R.id.tv_remove)!!.performClick()
        }
        remove(rows[0])
        // Removing the primary card is refused with a toast, and the list keeps both cards.
        waitFor { ShadowToast.getTextOfLatestToast() == "The primary card can't be removed." }
        remove(rows[1])
        waitFor { changeCard.presenter.cards.size == 1 }
        // Only card 1, the primary card, is left for membership 11 in the backend's data.
        assertEquals(listOf(1), Backend.filter(data.getAsJsonArray("cards"), "membership_id", 11).map { it.asJsonObject.get("id").asInt })
    }
}

/*
 * Shows a membership's usage or booking records and offers actions such as unsubscribing, sending
 * the contract and changing the card, handing the work to an injected presenter. newInstance
 * stores the settings; onCreateView gives the membership to the presenter and builds the screen
 * for the chosen type; onViewCreated starts the record fetch. The presenter answers through the
 * View callbacks, and each one turns a result into a dialog or a change of visibility. While the
 * fragment is started, an EventBus subscription can ask the presenter to fetch the email again.
 */
package com.jaldatra.fitbutler.app.membershipRecord

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.Helper.DoubleClickUtils
import com.jaldatra.fitbutler.Helper.TimeFormat
import com.jaldatra.fitbutler.Helper.ViewHelper
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.changeCard.ChangeCardFragment
import com.jaldatra.fitbutler.app.membership.Membership
import com.jaldatra.fitbutler.app.membershipRecord.groupClassesRecord.GroupClassesRecordFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.common.FragmentEvent
import com.jaldatra.fitbutler.common.viewpager.TabFragmentPagerAdapter
import com.jaldatra.fitbutler.databinding.FragmentMembershipRecordBinding
import com.jaldatra.fitbutler.theme.ButtonStyle
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MembershipRecordFragment : BaseFragment(), MembershipRecordContract.View {

    /**
     * The setup steps read presenter.membership and presenter.usageRecord, so setData is called in
     * onCreateView before any of them runs.
     */
    @Inject lateinit var presenter: MembershipRecordPresenter

    /**
     * These three fields are set only by newInstance and are not saved in arguments. A fragment
     * built another way keeps the defaults and a null membership.
     */
    private var isInUse = true
    private var membership: Membership? = null
    private var membershipType = MembershipType.NORMAL

    private var _binding: FragmentMembershipRecordBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws, so
     * callbacks that may arrive late check _binding first.
     */
    private val binding get() = _binding!!

    /**
     * Chooses the record view. NORMAL and DATA_SERVICE fetch usage records into the RecyclerView
     * with different adapters. GROUP_CLASSES shows two tabbed child fragments and fetches nothing
     * here.
     */
    enum class MembershipType {
        NORMAL,
        GROUP_CLASSES,
        DATA_SERVICE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMembershipRecordBinding.inflate(inflater, container, false)
        // With no membership, for example when the system recreates the fragment without
        // newInstance, this returns the inflated layout with no setup and no listeners.
        membership?.let { presenter.setData(it) } ?: return binding.root

        setupBackground()
        setupToolbarAndSubTitle()
        setupNoRecordText()
        setupRecordContentView()
        setupButtons()
        setOnClickListeners()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop keeps the subscription only while the
        // fragment is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the types that use the RecyclerView fetch here. Each group-class tab receives the
        // membership itself.
        when (membershipType) {
            MembershipType.NORMAL,
            MembershipType.DATA_SERVICE -> presenter.fetchUsageRecord()
            else -> {
            }
        }
    }

    /**
     * Callbacks from presenter.
     */
    override fun showSendContractResultAlert(message: String, sendContractResult: SendContractResult) {
        // Maps the presenter's send-contract outcome to a dialog. Every branch that offers the
        // profile dismisses its dialog after pushing the profile screen.
        when (sendContractResult) {
            SendContractResult.PREPARING -> {
                // The presenter's message is inserted into the preparing format string. Only the
                // positive button goes on to presenter.sendContract().
                val preparingMessage = String.format(getString(R.string.text_context_preparing), message)

                MaterialDialog.Builder(requireContext())
                        .title(R.string.text_check_email)
                        .content(preparingMessage)
                        .positiveText(R.string.text_send)
                        .onPositive { dialog, _ ->
                            presenter.sendContract()
                            dialog.dismiss()
                        }
                        .negativeText(R.string.button_cancel)
                        .onNegative { dialog, _ ->
                            dialog.dismiss()
                        }
                        .neutralText(R.string.text_edit_email)
                        .onNeutral { dialog, _ ->
                            gotoProfile()
                            dialog.dismiss()
                        }
                        .show()
            }
            SendContractResult.SUCCESS -> {
                MaterialDialog.Builder(requireContext())
                        .title(R.string.text_send_success)
                        .content(R.string.text_send_success)
                        .positiveText(R.string.button_ok)
                        .onPositive { dialog, _ ->
                            dialog.dismiss()
                        }
                        .show()
            }
            SendContractResult.EMPTY_EMAIL -> {
                MaterialDialog.Builder(requireContext())
                        .title(R.string.text_send_failed)
                        .content(R.string.text_context_edit_email)
                        .positiveText(R.string.text_setting_email)
                        .onPositive { dialog, _ ->
                            gotoProfile()
                            dialog.dismiss()
                        }
                        .negativeText(R.string.button_cancel)
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .show()
            }
            // Unlike EMPTY_EMAIL, this branch shows the presenter's message as the content.
            SendContractResult.UNKNOWN_ERROR -> {
                MaterialDialog.Builder(requireContext())
                        .title(R.string.text_send_failed)
                        .content(message)
                        .positiveText(R.string.text_edit_email)
                        .onPositive { dialog, _ ->
                            gotoProfile()
                            dialog.dismiss()
                        }
                        .negativeText(R.string.button_cancel)
                        .onNegative { dialog, _ -> dialog.dismiss() }
                        .show()
            }
        }
    }

    /**
     * Builds the unsubscribe confirmation. Outside a free trial, the text includes the
     * membership's expiry date formatted as yyyy-MM-dd. presenter.unsubscribe() runs only if the
     * user picks the positive button; the negative button just closes the dialog.
     */
    override fun onCheckIsInFreeTrial(isInFreeTrial: Boolean) {
        val content = if (isInFreeTrial) {
            getString(R.string.alert_unsubscribe_message_free_trial)
        } else {
            String.format(getString(R.string.alert_unsubscribe_message_normal), TimeFormat.format(presenter.membership.getExpiredDate(), "yyyy-MM-dd"))
        }

        MaterialDialog.Builder(requireContext())
                .title(R.string.alert_unsubscribe_title)
                .content(content)
                .positiveText(R.string.text_exit_yes)
                .onPositive { dialog, _ ->
                    dialog.dismiss()
                    presenter.unsubscribe()
                }
                .negativeText(R.string.text_exit_no)
                .show()
    }

    /**
     * GONE, unlike INVISIBLE, removes the button from the toolbar layout. It is first set from
     * canCancelSubscription() during setup.
     */
    override fun showUnsubscribeButton(shouldShow: Boolean) {
        binding.toolbarMembershipRecord.btnNavRightItem.visibility = if (shouldShow) VISIBLE else GONE
    }

    /**
     * The presenter may finish after the view is destroyed, so a null binding ends the call.
     * Otherwise an empty usageRecord shows the empty state and a non-empty one shows the list.
     */
    override fun fetchUsageRecordDone() {
        if (_binding == null) {
            return
        }

        if (presenter.usageRecord.isEmpty()) {
            recordIsEmpty()
        } else {
            showRecord()
        }
    }

    /*
     * Private methods.
     */
    private fun gotoProfile() {
        ActivitySupport.push(activity, ProfileFragment.newInstance())
    }

    private fun gotoChangeCard() {
        ActivitySupport.push(activity, ChangeCardFragment.newInstance(presenter.membership))
    }

    /**
     * INVISIBLE keeps the list's space in the layout while the empty-state views are shown.
     */
    private fun recordIsEmpty() {
        binding.rvMembershipRecord.visibility = INVISIBLE
        binding.tvEmptyMembershipRecord.visibility = VISIBLE
        binding.ivEmptyMembershipRecord.visibility = VISIBLE
    }

    /**
     * Sending starts with an email check. The presenter answers through
     * showSendContractResultAlert, and in the PREPARING case the actual send follows only after
     * the user confirms.
     */
    private fun sendContract() {
        presenter.checkUserEmail()
    }

    /**
     * Each handler ignores a tap that DoubleClickUtils reports as a double click, so a quick
     * second tap doesn't open a second dialog or push a screen twice.
     */
    private fun setOnClickListeners() {
        binding.toolbarMembershipRecord.btnNavRightItem.setOnClickListener {
            if (DoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            presenter.checkIsInFreeTrial()
        }
        binding.btnSendContract.setOnClickListener {
            if (DoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            sendContract()
        }
        binding.btnChangeCard.setOnClickListener {
            if (DoubleClickUtils.isDoubleClick()) {
                return@setOnClickListener
            }

            gotoChangeCard()
        }
    }

    private fun setupBackground() {
        // mutate() gives this drawable its own state, so the color filter doesn't tint other uses
        // of bg_news.
        val drawable = ResourcesCompat.getDrawable(resources, R.drawable.bg_news, null)!!.apply {
            mutate()
            colorFilter = PorterDuffColorFilter(ButtonStyle.getPrimaryColor(3, context), PorterDuff.Mode.SRC_ATOP)
        }
        binding.bgMembershipRecord.ivBackground.setImageDrawable(drawable)
        binding.bgMembershipRecord.ivBackgroundMask.setImageResource(ViewHelper.getAttrResource(R.attr.bg_news_mask, context))
    }

    /**
     * This method only makes views visible and never hides them. The shared button container is
     * shown whenever at least one of the two buttons applies.
     */
    private fun setupButtons() {
        val style = 1
        val mode = 5

        // Change Card Button
        if (presenter.membership.canChangeCard()) {
            ButtonStyle.loadTheme(binding.btnChangeCard, mode, style)
            binding.btnChangeCard.visibility = VISIBLE
            binding.llBtnsMembershipRecord.visibility = VISIBLE
        }

        // Send Contract Button
        val hasContract = presenter.membership.`package`.hasContract()
        if (hasContract) {
            ButtonStyle.loadTheme(binding.btnSendContract, mode, style)
            binding.btnSendContract.visibility = VISIBLE
            binding.llBtnsMembershipRecord.visibility = VISIBLE
        }
    }

    private fun setupDataServiceMembershipRecordContentView() {
        val adapter = DataServiceRecordAdapter(context, presenter.usageRecord)
        binding.rvMembershipRecord.adapter = adapter
    }

    private fun setupGroupClassesMembershipRecordContentView() {
        val tabFragments = ArrayList<Fragment>()
        // The membership can't be null here, because onCreateView returns before setup when it is.
        // The booking tab comes first at index 0 and the cancel tab second.
        tabFragments.add(GroupClassesRecordFragment.newInstance(GroupClassesRecordFragment.RecordType.BOOKING, membership!!))
        tabFragments.add(GroupClassesRecordFragment.newInstance(GroupClassesRecordFragment.RecordType.CANCEL, membership!!))

        val adapter = TabFragmentPagerAdapter(childFragmentManager, tabFragments)

        binding.apply {
            tabLayoutMembershipRecord.visibility = VISIBLE
            viewPagerMembershipRecord.visibility = VISIBLE
            // With two tabs the limit is 1, so the non-visible tab stays alive and isn't rebuilt
            // on every swipe.
            viewPagerMembershipRecord.offscreenPageLimit = tabFragments.size - 1
            viewPagerMembershipRecord.adapter = adapter
            viewPagerMembershipRecord.currentItem = 0
            tabLayoutMembershipRecord.setBackgroundResource(android.R.color.transparent)
            tabLayoutMembershipRecord.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, ViewHelper.getAttrResource(R.attr.reverse_text_color, context), null))
            tabLayoutMembershipRecord.setCustomTabView(R.layout.tab_title, R.id.txtTabTitle, R.id.imgTabIcon)
            // This is done last, after the adapter is attached, so the tab strip reads its pages
            // from a pager that already has them.
            tabLayoutMembershipRecord.setViewPager(viewPagerMembershipRecord)
        }
    }

    /**
     * Only the usage-record types get empty-state text. Group classes never reach recordIsEmpty,
     * because nothing fetches for them here.
     */
    private fun setupNoRecordText() {
        binding.tvEmptyMembershipRecord.text =
                when (membershipType) {
                    MembershipType.NORMAL,
                    MembershipType.DATA_SERVICE -> getString(R.string.text_no_usage_record)

                    else -> ""
                }
    }

    private fun setupNormalMembershipRecordContentView() {
        val adapter = NormalRecordAdapter(context, presenter.usageRecord)
        binding.rvMembershipRecord.adapter = adapter
    }

    /**
     * Covers all three enum values, so adding a type forces a new branch here.
     */
    private fun setupRecordContentView() {
        when (membershipType) {
            MembershipType.NORMAL -> setupNormalMembershipRecordContentView()
            MembershipType.DATA_SERVICE -> setupDataServiceMembershipRecordContentView()
            MembershipType.GROUP_CLASSES -> setupGroupClassesMembershipRecordContentView()
        }
    }

    /**
     * The back icon, the title and the unsubscribe button all use reverse_text_color, so the
     * toolbar stays readable on the tinted background. The subtitle depends only on isInUse.
     */
    private fun setupToolbarAndSubTitle() {
        val icBackDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_back, null)!!.apply {
            mutate()
            colorFilter = PorterDuffColorFilter(ViewHelper.getAttrValue(R.attr.reverse_text_color, context), PorterDuff.Mode.SRC_ATOP)
        }
        binding.toolbarMembershipRecord.run {
            initToolbar(toolbar, true)
            toolbar.navigationIcon = icBackDrawable
            toolbarTitle.visibility = VISIBLE
            toolbarTitle.setTextColor(ViewHelper.getAttrValue(R.attr.reverse_text_color, context))
            toolbarTitle.text = when (membershipType) {
                MembershipType.GROUP_CLASSES -> getString(R.string.pager_title_booking_record)
                else -> getString(R.string.nav_title_usage_records)
            }
            btnNavRightItem.setTextColor(ViewHelper.getAttrValue(R.attr.reverse_text_color, context))
            btnNavRightItem.text = getString(R.string.btn_unsubscribe)
            showUnsubscribeButton(presenter.membership.canCancelSubscription())
        }
        binding.tvSubTitleMembershipRecord.text =
                if (isInUse)
                    getString(R.string.pager_title_available_membership)
                else
                    getString(R.string.pager_title_expired_membership)
    }

    /**
     * Sets the reverse of recordIsEmpty's visibility. It then asks the adapter built over
     * presenter.usageRecord to redraw.
     */
    private fun showRecord() {
        binding.run {
            rvMembershipRecord.visibility = VISIBLE
            tvEmptyMembershipRecord.visibility = INVISIBLE
            ivEmptyMembershipRecord.visibility = INVISIBLE

            // adapter may not be assigned
            rvMembershipRecord.adapter?.notifyDataSetChanged()
        }
    }


    /*
    * Eventbus
    * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshProfile(event: FragmentEvent) {
        // Only events of type 1 trigger the email fetch; other types are ignored. Because of
        // ThreadMode.MAIN, this handler runs on the main thread.
        if (event.type == 1) {
            presenter.fetchUserEmail(false)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isInUse: Boolean, membershipType: MembershipType, membership: Membership) = MembershipRecordFragment().apply {
            this.isInUse = isInUse
            this.membershipType = membershipType
            this.membership = membership
        }

        const val TAG = "MembershipRecord"
    }
}

package com.jaldatra.fitbutler.app.mainTab

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.login.LoginFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.notifications.NotificationsFragment
import com.jaldatra.fitbutler.app.onlinePurchase.OnlinePurchaseFragment
import com.jaldatra.fitbutler.app.profile.ProfileFragment
import com.jaldatra.fitbutler.app.qrcode.QrCodeFragment
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.databinding.FragmentMainPageBinding
import javax.inject.Inject

/**
 * The app's root screen: a bottom bar whose tabs switch the pages of a view pager. The My info
 * page is the member's profile while signed in and the sign-in screen otherwise.
 */
class MainTabFragment : BaseFragment(), MainTabContract.View {

    /**
     * The order is the tab and page order: an item's ordinal is its position in the bar and the
     * pager.
     */
    enum class BottomNavItem { MY_INFO, ONLINE_PURCHASE }

    companion object {
        private const val KEY_TARGET = "target"

        /**
         * target is one of MainActivity's TARGET_ values; it is read once, when the view is made.
         */
        fun newInstance(target: String) = MainTabFragment().apply {
            arguments = Bundle().apply { putString(KEY_TARGET, target) }
        }
    }

    @Inject
    lateinit var presenter: MainTabPresenter

    private var _binding: FragmentMainPageBinding? = null
    private val binding get() = _binding!!

    // Whether the pages were made for a signed-in member.
    private var pagesSignedIn = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMainPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Added in BottomNavItem order, since positions are used as ordinals.
        binding.bottomNavigation.addItem(AHBottomNavigationItem(R.string.tab_my_info, R.drawable.ic_coach_vertical, R.color.primary))
        binding.bottomNavigation.addItem(AHBottomNavigationItem(R.string.tab_online_purchase, R.drawable.ic_upload, R.color.primary))
        // The page switches without animation; returning true lets the tab become selected.
        binding.bottomNavigation.setOnTabSelectedListener { position, _ ->
            binding.viewPager.setCurrentItem(position, false)
            true
        }
        // Pages exist before any target is handled, since showTab selects among them.
        setPages()

        // The target is removed once it is read, so a new view does not open it again.
        val target = arguments?.getString(KEY_TARGET).orEmpty()
        arguments?.remove(KEY_TARGET)
        if (target.isNotEmpty()) gotoTargetFragment(target)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun gotoTargetFragment(target: String) {
        // A target not listed here does nothing.
        when (target) {
            MainActivity.TARGET_BOTTOM_NAV_MY_INFO -> showTab(BottomNavItem.MY_INFO)
            MainActivity.TARGET_BOTTOM_NAV_ONLINE_PURCHASE -> showTab(BottomNavItem.ONLINE_PURCHASE)
            MainActivity.TARGET_NOTIFICATION_CENTER -> ActivitySupport.push(activity, NotificationsFragment.newInstance())
            // Signed out, the My info tab shows the sign-in screen instead.
            MainActivity.TARGET_QR_CODE ->
                if (LoginManager.isLogin()) ActivitySupport.push(activity, QrCodeFragment.newInstance())
                else showTab(BottomNavItem.MY_INFO)
            MainActivity.TARGET_BACK -> ActivitySupport.pop(activity)
        }
    }

    /**
     * Selects the tab; the My info page is made again first if the member signed in or out since.
     */
    fun moveBottomNavTo(item: BottomNavItem) {
        // Called with no view, for example after onDestroyView, it does nothing.
        _binding ?: return
        // A new adapter replaces every page, so My info flips between profile and sign-in.
        if (pagesSignedIn != LoginManager.isLogin()) setPages()
        binding.bottomNavigation.setCurrentItem(item.ordinal)
    }

    private fun showTab(item: BottomNavItem) {
        // Pushed screens are closed first so the selected tab is what shows.
        ActivitySupport.popToRoot(activity)
        moveBottomNavTo(item)
    }

    private fun setPages() {
        // Recorded with the adapter so moveBottomNavTo can tell later whether sign-in changed.
        pagesSignedIn = LoginManager.isLogin()
        binding.viewPager.adapter = PageAdapter(childFragmentManager, pagesSignedIn)
    }

    /**
     * Only the visible page is resumed; the others are held at started.
     */
    private class PageAdapter(manager: FragmentManager, private val signedIn: Boolean) :
        FragmentStatePagerAdapter(manager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount() = BottomNavItem.values().size

        override fun getItem(position: Int): Fragment = when (BottomNavItem.values()[position]) {
            // Which My info page to show is fixed when the adapter is made; a change needs a new
            // adapter.
            BottomNavItem.MY_INFO -> if (signedIn) ProfileFragment.newInstance() else LoginFragment()
            BottomNavItem.ONLINE_PURCHASE -> OnlinePurchaseFragment.newInstance()
        }
    }
}

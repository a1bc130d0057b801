/*
 * Sets up the toolbar and heading, then asks the presenter for the categories once the view
 * exists. When they arrive, it builds one PackagesFragment per category in a ViewPager, with the
 * category names as tab titles. The binding lives only between onCreateView and onDestroyView.
 */
package com.jaldatra.fitbutler.app.onlinePurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.common.viewpager.TabFragmentPagerAdapter
import com.jaldatra.fitbutler.databinding.FragmentTabOnlinePurchaseBinding
import javax.inject.Inject

/**
 * The Online purchase tab: one page of packages for each category on sale.
 */
class OnlinePurchaseFragment : BaseFragment(), OnlinePurchaseContract.View {
    @Inject
    lateinit var presenter: OnlinePurchasePresenter

    private var _binding: FragmentTabOnlinePurchaseBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = OnlinePurchaseFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentTabOnlinePurchaseBinding.inflate(inflater, container, false)
        initToolbar(binding.toolbarOnlinePurchase.toolbar, false)
        binding.toolbarOnlinePurchase.toolbarTitle.setText(R.string.purchase_title)
        binding.titleOnlinePurchase.setText(R.string.purchase_choose_package)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchPackages()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun fetchPackagesDone() {
        // The reply can arrive after the view is destroyed; then nothing is built.
        _binding ?: return
        // Pages and titles are mapped from the same list in the same order, so page i carries
        // category i's name. An empty list gives a pager with no pages.
        val fragments = ArrayList<Fragment>(presenter.categories.map { PackagesFragment.newInstance(it) })
        // childFragmentManager ties the pages to this fragment's lifecycle rather than to the
        // activity's.
        binding.vpOnlinePurchase.adapter = TabFragmentPagerAdapter(childFragmentManager, fragments, presenter.categories.map { it.name })
        // Each tab uses the tab_title layout, with its title text and icon views.
        binding.tlOnlinePurchase.setCustomTabView(R.layout.tab_title, R.id.txtTabTitle, R.id.imgTabIcon)
        binding.tlOnlinePurchase.setViewPager(binding.vpOnlinePurchase)
    }
}

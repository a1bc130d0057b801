/*
 * Reads its category from the arguments and lists that category's packages as buttons showing name
 * and price. When there are no packages, it shows the empty text and picture instead. Tapping a
 * package stores it as the package of the shared OrderManager instance and pushes the
 * upload-avatar screen, given the package's name.
 */
package com.jaldatra.fitbutler.app.onlinePurchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.PackageCategoryModel
import com.jaldatra.fitbutler.ViewModel.PackageModel
import com.jaldatra.fitbutler.app.uploadAvatar.UploadAvatarFragment
import com.jaldatra.fitbutler.common.OrderManager
import com.jaldatra.fitbutler.databinding.FragmentPackagesBinding
import com.jaldatra.fitbutler.databinding.ItemButtonBinding

/**
 * One tab of the Online purchase page: the packages of a category. Choosing one starts its order.
 */
class PackagesFragment : BaseFragment() {
    private var _binding: FragmentPackagesBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val ARG_CATEGORY = "category"

        @JvmStatic
        fun newInstance(category: PackageCategoryModel) =
            PackagesFragment().apply {
                // The category travels as a Serializable argument, so the system can restore it
                // when it recreates the fragment.
                arguments = Bundle().apply { putSerializable(ARG_CATEGORY, category) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentPackagesBinding.inflate(inflater, container, false)
        // requireArguments throws for a fragment made without arguments, and the cast throws if
        // the argument is of another type.
        val packages = (requireArguments().getSerializable(ARG_CATEGORY) as PackageCategoryModel).packages
        // One visibility value drives both empty-state views, so they appear and hide together.
        val emptyVisibility = if (packages.isEmpty()) View.VISIBLE else View.GONE
        binding.tvEmptyPackages.setText(R.string.purchase_no_packages)
        binding.tvEmptyPackages.visibility = emptyVisibility
        binding.ivEmptyPackages.visibility = emptyVisibility
        // An empty package list leaves the RecyclerView with no rows, beside the empty state.
        binding.rvPackages.adapter = PackageAdapter(packages)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun choose(item: PackageModel) {
        // The package is stored on the OrderManager singleton before the next screen is pushed.
        OrderManager.getInstance().`package` = item
        ActivitySupport.push(activity, UploadAvatarFragment.newInstance(item.name))
    }

    /**
     * Inner, so rows can use the fragment's layoutInflater, getString and choose.
     */
    private inner class PackageAdapter(val packages: List<PackageModel>) : RecyclerView.Adapter<PackageAdapter.Holder>() {
        inner class Holder(val item: ItemButtonBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemButtonBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount() = packages.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = packages[position]
            // Fills the purchase_package_item format with the name first, then the price.
            holder.item.buttonItem.text = getString(R.string.purchase_package_item, item.name, item.price)
            // Captures the item rather than the position, so a recycled holder acts on the package
            // it was last bound to.
            holder.item.buttonItem.setOnClickListener { choose(item) }
        }
    }
}

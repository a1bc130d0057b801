/*
 * Edits a ContractProfile in a form built from fields(), with one prefixed text row per profile
 * property, each filled from the profile when the view is made. On save, each row's trimmed text
 * is written back into the same profile object. isAllExists then checks that none is blank, and
 * only then does the presenter post it. The presenter's success path calls saveProfileDone, which
 * pushes a WebFragment.
 */
package com.jaldatra.fitbutler.app.contractProfile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.app.web.WebFragment
import com.jaldatra.fitbutler.databinding.FragmentContractProfileBinding
import com.jaldatra.fitbutler.databinding.MyEdittextWithPrefixBinding
import javax.inject.Inject

/**
 * The purchase step that completes the member's contract profile before checkout.
 */
class ContractProfileFragment : BaseFragment(), ContractProfileContract.View {
    @Inject
    lateinit var presenter: ContractProfilePresenter

    private var _binding: FragmentContractProfileBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the !! throws if the binding is used
     * outside that span.
     */
    private val binding get() = _binding!!

    /**
     * Read from the arguments in onCreate and edited in place by save, so a save rejected for a
     * blank field still leaves the trimmed values in this object.
     */
    private lateinit var profile: ContractProfile
    private var packageName: String = ""
    /**
     * rows[i] is the row made for fields()[i]; save depends on this index match.
     */
    private val rows = mutableListOf<MyEdittextWithPrefixBinding>()

    companion object {
        const val ARG_PROFILE = "profile"
        const val ARG_PACKAGE_NAME = "packageName"

        @JvmStatic
        fun newInstance(contractProfile: ContractProfile, packageName: String) =
            ContractProfileFragment().apply {
                arguments = Bundle().apply {
                    // ContractProfile implements Serializable, which is what lets it travel in the
                    // Bundle.
                    putSerializable(ARG_PROFILE, contractProfile)
                    putString(ARG_PACKAGE_NAME, packageName)
                }
            }
    }

    // The form's rows, in order: each label with the profile field it edits.
    private fun fields() = listOf(
        R.string.purchase_profile_name to profile::name,
        R.string.purchase_profile_id_number to profile::idNumber,
        R.string.purchase_profile_address to profile::address,
        R.string.purchase_profile_emergency_phone to profile::emergencyPhone
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was not made through newInstance, and the cast
        // fails if the key holds no ContractProfile.
        profile = requireArguments().getSerializable(ARG_PROFILE) as ContractProfile
        // Falls back to an empty title when the key is absent.
        packageName = requireArguments().getString(ARG_PACKAGE_NAME, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentContractProfileBinding.inflate(inflater, container, false)
        initToolbar(binding.toolbarContractProfile.toolbar, true)
        binding.toolbarContractProfile.toolbarTitle.text = packageName
        // onCreateView runs again after onDestroyView, and rows left from the old view would shift
        // the indexes that save reads.
        rows.clear()
        for ((label, field) in fields()) {
            // attachToRoot is true, so each row is added to the container at once, in the order of
            // fields().
            val row = MyEdittextWithPrefixBinding.inflate(inflater, binding.llFieldsContractProfile, true)
            row.tvPrefix.setText(label)
            row.etInput.setText(field.get())
            rows.add(row)
        }
        binding.btnSaveContractProfile.setOnClickListener { save() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun save() {
        // Each row's text is trimmed before it is stored, so an input of only spaces becomes an
        // empty string and then fails isAllExists.
        fields().forEachIndexed { i, (_, field) -> field.set(rows[i].etInput.text.toString().trim()) }
        if (!profile.isAllExists()) {
            showMessage(R.string.purchase_profile_empty_field, 2)
            return
        }
        presenter.saveProfile(profile)
    }

    override fun saveProfileDone() {
        ActivitySupport.push(activity, WebFragment.newInstance(0))
    }
}

package com.jaldatra.fitbutler.app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.common.FragmentEvent
import com.jaldatra.fitbutler.databinding.FragmentProfileBinding
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

/**
 * The member's name, phone and e-mail; the e-mail can be changed. It is the My info page while
 * signed in, and a screen of its own (with a back arrow) when other screens open it.
 */
class ProfileFragment : BaseFragment(), ProfileContract.View {
    @Inject
    lateinit var presenter: ProfilePresenter

    private var _binding: FragmentProfileBinding? = null
    private val binding get() = _binding!!

    companion object {
        @JvmStatic
        fun newInstance() = ProfileFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // The back arrow shows only when the fragment stands alone, with no parent fragment.
        initToolbar(binding.toolbarProfile.toolbar, parentFragment == null)
        binding.toolbarProfile.toolbarTitle.setText(R.string.profile_title)
        binding.btnSaveEmail.setOnClickListener { presenter.updateEmail(binding.etEmail.text.toString()) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchProfile()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun fetchProfileDone(member: MemberModel) {
        // The profile can arrive after the view is gone.
        _binding ?: return
        binding.tvName.text = member.name
        binding.tvPhone.text = member.phone
        // Put into the editable field so the member can change the loaded address and save it.
        binding.etEmail.setText(member.email)
    }

    /** Screens showing the e-mail re-read it on this event. */
    override fun updateEmailDone() {
        showMessage(R.string.profile_email_saved, 2)
        EventBus.getDefault().post(FragmentEvent(1))
    }
}

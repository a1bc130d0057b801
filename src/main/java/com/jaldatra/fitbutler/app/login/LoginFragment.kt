/*
 * Shows the sign-in form and passes the typed phone and password to LoginPresenter when the button
 * is pressed. A missing text becomes an empty string through orEmpty, so the presenter always
 * receives strings and does the checking itself. After a successful login it asks the host
 * activity, when it is a MainActivity, to switch the bottom bar.
 */
package com.jaldatra.fitbutler.app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.app.main.MainActivity
import com.jaldatra.fitbutler.app.mainTab.MainTabFragment
import com.jaldatra.fitbutler.databinding.FragmentLoginBinding
import javax.inject.Inject

/**
 * The My info page while nobody is signed in: phone, password and log in.
 */
class LoginFragment : BaseFragment(), LoginContract.View {
    @Inject
    lateinit var presenter: LoginPresenter

    private var _binding: FragmentLoginBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; the !! throws if it is used outside that
     * span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.btnLogin.setOnClickListener {
            // The fields are read at click time, so the presenter gets whatever is typed at that
            // moment.
            presenter.login(binding.etPhone.text?.toString().orEmpty(), binding.etPassword.text?.toString().orEmpty())
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The My info tab now shows the member's profile. */
    override fun loginDone() {
        (activity as? MainActivity)?.moveBottomNavTo(MainTabFragment.BottomNavItem.MY_INFO)
    }
}

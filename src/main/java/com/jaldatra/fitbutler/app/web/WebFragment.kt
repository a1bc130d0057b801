/*
 * Shows a backend page in a web view. onCreateView titles the toolbar with the name of the package
 * in OrderManager. For TYPE_CHECKOUT, onViewCreated hands that package's code to
 * WebPresenter.checkout, whose answer comes back as HTML through showPage.
 */
package com.jaldatra.fitbutler.app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.common.OrderManager
import com.jaldatra.fitbutler.databinding.FragmentWebBinding
import javax.inject.Inject

/**
 * A page from the backend in a web view; type 0 is the checkout of the order's package.
 */
class WebFragment : BaseFragment(), WebContract.View {
    @Inject
    lateinit var presenter: WebPresenter

    /**
     * Lives from onCreateView to onDestroyView; reading binding outside that span throws.
     */
    private var _binding: FragmentWebBinding? = null
    private val binding get() = _binding!!

    companion object {
        const val TYPE_CHECKOUT = 0
        const val ARG_TYPE = "type"

        @JvmStatic
        fun newInstance(type: Int) =
            WebFragment().apply {
                arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebBinding.inflate(inflater, container, false)
        initToolbar(binding.toolbarWeb.toolbar, true)
        binding.toolbarWeb.toolbarTitle.text = OrderManager.getInstance().`package`.name
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when the fragment has no arguments, so create it through
        // newInstance; any other type loads nothing.
        if (requireArguments().getInt(ARG_TYPE) == TYPE_CHECKOUT) {
            presenter.checkout(OrderManager.getInstance().`package`.code)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showPage(html: String) {
        // The checkout answer may arrive after onDestroyView; returning here keeps binding from
        // throwing.
        _binding ?: return
        // A null base URL makes relative links in the HTML resolve against about:blank.
        binding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}

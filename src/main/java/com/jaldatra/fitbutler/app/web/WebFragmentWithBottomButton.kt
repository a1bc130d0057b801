/*
 * Shows a web page whose URL and title travel in the fragment arguments that newInstance sets.
 * onCreateView inflates the layout, titles the toolbar, loads the URL and wires the bottom button
 * to ActivitySupport.pop with the host activity; onDestroyView drops the binding.
 */
package com.jaldatra.fitbutler.app.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.jaldatra.fitbutler.Base.ActivitySupport
import com.jaldatra.fitbutler.Base.BaseFragment
import com.jaldatra.fitbutler.databinding.FragmentWebWithBottomButtonBinding

/**
 * Shows a web page under the given title; the button at the bottom goes back.
 */
class WebFragmentWithBottomButton : BaseFragment() {

    companion object {
        private const val KEY_URL = "key_url"
        private const val KEY_TITLE = "key_title"

        @JvmStatic
        fun newInstance(url: String, title: String) = WebFragmentWithBottomButton().apply {
            arguments = Bundle().apply {
                putString(KEY_URL, url)
                putString(KEY_TITLE, title)
            }
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; binding throws outside that span.
     */
    private var _binding: FragmentWebWithBottomButtonBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWebWithBottomButtonBinding.inflate(inflater, container, false)
        with(binding) {
            initToolbar(toolbarWebWithBottomButton.toolbar, true)
            // Without a title argument this is null, and the toolbar title shows nothing.
            toolbarWebWithBottomButton.toolbarTitle.text = arguments?.getString(KEY_TITLE)
            // Links open in this view rather than in a browser.
            wvWebWithBottomButton.webViewClient = WebViewClient()
            // A missing URL argument becomes an empty string, so loadUrl never gets null.
            wvWebWithBottomButton.loadUrl(arguments?.getString(KEY_URL) ?: "")
            btnWebWithBottomButton.setOnClickListener { ActivitySupport.pop(activity) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

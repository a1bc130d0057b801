/*
 * Serves a fixed list of fragments as pages. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
 * shown page reaches resumed, and the others stop at started.
 */
package com.jaldatra.fitbutler.common.viewpager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * One page per fragment. A page's title is titles[position] or, without one, the fragment's
 * argument [ARG_PAGE_TITLE].
 */
class TabFragmentPagerAdapter @JvmOverloads constructor(
    fragmentManager: FragmentManager,
    private val fragments: List<Fragment>,
    private val titles: List<CharSequence> = emptyList()
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    companion object {
        const val ARG_PAGE_TITLE = "page_title"
    }

    override fun getCount(): Int = fragments.size

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getPageTitle(position: Int): CharSequence? =
        titles.getOrNull(position) ?: fragments[position].arguments?.getCharSequence(ARG_PAGE_TITLE)
}

package com.jaldatra.fitbutler.app.coachInfo

import com.jaldatra.fitbutler.Base.BaseFragment
import javax.inject.Inject

/**
 * Joined into the component so that attaching it injects its presenter; the screen itself is
 * not part of this app yet.
 */
class CoachInfoFragment : BaseFragment(), CoachInfoContract.View {
    /**
     * Injected when the fragment attaches.
     */
    @Inject
    lateinit var presenter: CoachInfoPresenter
}

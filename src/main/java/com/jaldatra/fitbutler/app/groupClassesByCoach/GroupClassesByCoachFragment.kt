package com.jaldatra.fitbutler.app.groupClassesByCoach

import com.jaldatra.fitbutler.Base.BaseFragment
import javax.inject.Inject

/**
 * Joined into the component so that attaching it injects its presenter; the screen itself is
 * not part of this app yet.
 */
class GroupClassesByCoachFragment : BaseFragment(), GroupClassesByCoachContract.View {
    /**
     * Filled by injection when attached; reading it earlier throws.
     */
    @Inject
    lateinit var presenter: GroupClassesByCoachPresenter
}

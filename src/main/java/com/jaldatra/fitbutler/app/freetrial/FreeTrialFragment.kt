package com.jaldatra.fitbutler.app.freetrial

import com.jaldatra.fitbutler.Base.BaseFragment
import javax.inject.Inject

/**
 * Joined into the component so that attaching it injects its presenter; the screen itself is
 * not part of this app yet.
 */
class FreeTrialFragment : BaseFragment(), FreeTrialContract.View {
    /**
     * Filled by injection on attach; reading it earlier throws.
     */
    @Inject
    lateinit var presenter: FreeTrialPresenter
}

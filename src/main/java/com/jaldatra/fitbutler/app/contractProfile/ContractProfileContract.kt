/*
 * Declares the contract-profile screen's MVP pair: the presenter saves a profile, the view is told
 * when the save is done.
 */
package com.jaldatra.fitbutler.app.contractProfile

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class ContractProfileContract {
    interface Presenter {
        /**
         * Takes the profile with the member's final input already written into it.
         */
        fun saveProfile(profile: ContractProfile)
    }

    interface View : IProgressView, INotificationView, IBaseFragment {
        /**
         * Called by the presenter only after a successful save request.
         */
        fun saveProfileDone()
    }
}

/*
 * Callbacks the profile presenter uses: one hands the loaded member to the screen, the other
 * reports that the e-mail was saved.
 */
package com.jaldatra.fitbutler.app.profile

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.common.view.INotificationView

class ProfileContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchProfileDone(member: MemberModel)
        fun updateEmailDone()
    }
}

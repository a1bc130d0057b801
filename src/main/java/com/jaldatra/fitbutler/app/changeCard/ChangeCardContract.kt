/*
 * Callback ChangeCardPresenter makes each time it has refilled its card list, after a load or a
 * removal.
 */
package com.jaldatra.fitbutler.app.changeCard

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class ChangeCardContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchCardsDone()
    }
}

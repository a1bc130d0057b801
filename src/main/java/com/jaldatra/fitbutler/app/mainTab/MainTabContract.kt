/*
 * Declares the main tab screen's view type as the shared base interfaces, with no methods.
 */
package com.jaldatra.fitbutler.app.mainTab

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class MainTabContract {
    interface View : IProgressView, INotificationView, IBaseFragment
}

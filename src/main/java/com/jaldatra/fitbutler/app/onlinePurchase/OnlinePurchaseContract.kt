/*
 * Pairs the package fetch that the presenter offers with the callback its fragment gets once the
 * categories have loaded.
 */
package com.jaldatra.fitbutler.app.onlinePurchase

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class OnlinePurchaseContract {
    interface Presenter {
        fun fetchPackages()
    }

    interface View : IProgressView, INotificationView, IBaseFragment {
        fun fetchPackagesDone()
    }
}

/*
 * Pairs WebFragment with WebPresenter: checkout takes a package code, and the view is handed the
 * resulting page as HTML to show.
 */
package com.jaldatra.fitbutler.app.web

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class WebContract {
    interface Presenter {
        fun checkout(code: String)
    }

    interface View : IProgressView, INotificationView, IBaseFragment {
        fun showPage(html: String)
    }
}

package com.jaldatra.fitbutler.app.web

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.OrderModel
import com.jaldatra.fitbutler.network.postMemberRequest
import javax.inject.Inject

/**
 * Asks the backend to open an order for a package and answers its payment page.
 */
class WebPresenter @Inject constructor(val view: WebContract.View, val context: Context) : WebContract.Presenter {

    override fun checkout(code: String) {
        // The page comes back inside the order as HTML and is shown unchanged.
        postMemberRequest(view, "order", "checkout", mapOf("code" to code), object : TypeToken<APIResult<OrderModel>>() {}) {
            view.showPage(it.html)
        }
    }
}

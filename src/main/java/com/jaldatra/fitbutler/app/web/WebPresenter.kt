package com.jaldatra.fitbutler.app.web

import android.content.Context
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.OrderModel
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import javax.inject.Inject

/**
 * Asks the backend to open an order for a package and answers its payment page.
 */
class WebPresenter @Inject constructor(val view: WebContract.View, val context: Context) : WebContract.Presenter {

    override fun checkout(code: String) {
        view.showProgressView()
        OkGo.post<APIResult<OrderModel>>("https://backend.example/?d=app&c=order&m=checkout")
            .tag(this)
            .params(APIParameter.getHttpParams())
            .params("code", code)
            .execute(object : JsonCallback<APIResult<OrderModel>>() {
                override fun onSuccess(response: Response<APIResult<OrderModel>>) {
                    view.hideProgressView()
                    val body = response.body()
                    when (body.errorCode) {
                        0 -> view.showPage(body.data.html)
                        ApiErrorHelper.ERROR_LOGIN_AGAIN -> {
                            view.showMessage(R.string.alert_msg_login_again, 2)
                            view.logout()
                        }
                        else -> view.showMessage(body.message, 2)
                    }
                }

                override fun onError(response: Response<APIResult<OrderModel>>) {
                    view.hideProgressView()
                    ApiErrorHelper.handleError(view.getActivityContext(), response, view)
                }
            })
    }
}

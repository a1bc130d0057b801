package com.jaldatra.fitbutler.app.login

import android.content.Context
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.common.LoginManager
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import javax.inject.Inject

class LoginPresenter @Inject constructor(val view: LoginContract.View, val context: Context) {

    /**
     * Signs the member in with a phone and password; an empty one is refused before any request.
     */
    fun login(phone: String, password: String) {
        if (phone.isBlank() || password.isBlank()) {
            view.showMessage(R.string.login_empty_field, 2)
            return
        }
        view.showProgressView()
        OkGo.post<APIResult<MemberModel>>("https://backend.example/?d=app&c=member&m=login")
            .tag(this)
            .params("phone", phone.trim())
            .params("password", password)
            .execute(object : JsonCallback<APIResult<MemberModel>>() {
                override fun onSuccess(response: Response<APIResult<MemberModel>>) {
                    view.hideProgressView()
                    val body = response.body()
                    if (body.errorCode == 0) {
                        LoginManager.login(body.data)
                        view.loginDone()
                    } else {
                        view.showMessage(body.message, 2)
                    }
                }

                override fun onError(response: Response<APIResult<MemberModel>>) {
                    view.hideProgressView()
                    ApiErrorHelper.handleError(view.getActivityContext(), response, view)
                }
            })
    }
}

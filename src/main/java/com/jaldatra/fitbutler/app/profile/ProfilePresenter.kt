package com.jaldatra.fitbutler.app.profile

import android.content.Context
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.MemberModel
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import javax.inject.Inject

class ProfilePresenter @Inject constructor(val view: ProfileContract.View, val context: Context) {

    fun fetchProfile() {
        post("profile") { view.fetchProfileDone(it) }
    }

    fun updateEmail(email: String) {
        post("updateEmail", "email" to email) { view.updateEmailDone() }
    }

    /** Posts a member request; 490 signs out, any other failure shows the backend's message. */
    private fun post(method: String, vararg params: Pair<String, String>, onData: (MemberModel) -> Unit) {
        view.showProgressView()
        val request = OkGo.post<APIResult<MemberModel>>("https://backend.example/?d=app&c=member&m=$method")
            .tag(this)
            .params(APIParameter.getHttpParams())
        params.forEach { (key, value) -> request.params(key, value) }
        request.execute(object : JsonCallback<APIResult<MemberModel>>() {
            override fun onSuccess(response: Response<APIResult<MemberModel>>) {
                view.hideProgressView()
                val body = response.body()
                when (body.errorCode) {
                    0 -> onData(body.data)
                    ApiErrorHelper.ERROR_LOGIN_AGAIN -> {
                        view.showMessage(R.string.alert_msg_login_again, 2)
                        view.logout()
                    }
                    else -> view.showMessage(body.message, 2)
                }
            }

            override fun onError(response: Response<APIResult<MemberModel>>) {
                view.hideProgressView()
                ApiErrorHelper.handleError(view.getActivityContext(), response, view)
            }
        })
    }
}

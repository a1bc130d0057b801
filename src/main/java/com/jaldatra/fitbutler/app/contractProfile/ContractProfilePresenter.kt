package com.jaldatra.fitbutler.app.contractProfile

import android.content.Context
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import javax.inject.Inject

/**
 * Saves the member's contract profile.
 */
class ContractProfilePresenter @Inject constructor(val view: ContractProfileContract.View, val context: Context) :
    ContractProfileContract.Presenter {

    override fun saveProfile(profile: ContractProfile) {
        view.showProgressView()
        OkGo.post<APIResult<ContractProfile>>("https://backend.example/?d=app&c=contractProfile&m=save")
            .tag(this)
            .params(APIParameter.getHttpParams())
            .params("name", profile.name)
            .params("id_number", profile.idNumber)
            .params("address", profile.address)
            .params("emergency_phone", profile.emergencyPhone)
            .execute(object : JsonCallback<APIResult<ContractProfile>>() {
                override fun onSuccess(response: Response<APIResult<ContractProfile>>) {
                    view.hideProgressView()
                    val body = response.body()
                    when (body.errorCode) {
                        0 -> view.saveProfileDone()
                        ApiErrorHelper.ERROR_LOGIN_AGAIN -> {
                            view.showMessage(R.string.alert_msg_login_again, 2)
                            view.logout()
                        }
                        else -> view.showMessage(body.message, 2)
                    }
                }

                override fun onError(response: Response<APIResult<ContractProfile>>) {
                    view.hideProgressView()
                    ApiErrorHelper.handleError(view.getActivityContext(), response, view)
                }
            })
    }
}

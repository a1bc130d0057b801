package com.jaldatra.fitbutler.app.scheduleInfo

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.common.view.INotificationView
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import java.lang.reflect.Type

/**
 * Posts a member request of the class screens ([query] is e.g. "c=schedule&m=doBooking") and
 * hands the answer's data to [done]. A refused request hides the progress and shows why, then
 * runs [failed]; errorCode 490 signs the member out instead.
 */
internal fun <T, V> request(
    view: V, tag: Any, query: String, type: Type, values: Map<String, String>,
    failed: () -> Unit, done: (T) -> Unit
) where V : IProgressView, V : INotificationView, V : IBaseFragment {
    OkGo.post<APIResult<T>>("https://backend.example/?d=app&$query")
        .tag(tag)
        .params(APIParameter.getHttpParams())
        .apply { values.forEach { (key, value) -> params(key, value) } }
        .execute(object : JsonCallback<APIResult<T>>(type) {
            override fun onSuccess(response: Response<APIResult<T>>) {
                val body = response.body()
                when (body.errorCode) {
                    0 -> done(body.data)
                    ApiErrorHelper.ERROR_LOGIN_AGAIN -> {
                        view.hideProgressView()
                        view.showMessage(R.string.alert_msg_login_again, 2)
                        view.logout()
                    }
                    else -> {
                        view.hideProgressView()
                        view.showMessage(body.message, 2)
                        failed()
                    }
                }
            }

            override fun onError(response: Response<APIResult<T>>) {
                view.hideProgressView()
                ApiErrorHelper.handleError(view.getActivityContext(), response, view)
                failed()
            }
        })
}

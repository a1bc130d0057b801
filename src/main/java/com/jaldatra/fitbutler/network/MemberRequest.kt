package com.jaldatra.fitbutler.network

import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.common.view.INotificationView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import java.io.File

/**
 * Posts a request of the signed-in member to `?d=app&c=[controller]&m=[method]` with [params],
 * the progress overlay showing meanwhile, and hands the answer's data to [onData]. Every failure
 * goes to [onFailure] first (the answer, or null when none came), which returns true when it has
 * dealt with it; otherwise 490 signs the member out and anything else shows why.
 */
fun <T, V> postMemberRequest(
    view: V,
    controller: String,
    method: String,
    params: Map<String, Any>,
    type: TypeToken<APIResult<T>>,
    onFailure: (APIResult<T>?) -> Boolean = { false },
    onData: (T) -> Unit
) where V : IProgressView, V : INotificationView, V : IBaseFragment {
    // Both callbacks hide the progress view again before anything else runs.
    view.showProgressView()
    val request = OkGo.post<APIResult<T>>("https://backend.example/?d=app&c=$controller&m=$method")
        .tag(view)
        .params(APIParameter.getHttpParams())
    // Files are sent as file parts, and every other value as its toString; for example, 3 is sent
    // as "3".
    params.forEach { (key, value) -> if (value is File) request.params(key, value) else request.params(key, value.toString()) }
    request.execute(object : JsonCallback<APIResult<T>>(type.type) {
        override fun onSuccess(response: Response<APIResult<T>>) {
            view.hideProgressView()
            val body = response.body()
            // Order matters here. onFailure sees every non-zero code before the 490 sign-out, so
            // it can take over even that case.
            when {
                body.errorCode == 0 -> onData(body.data)
                onFailure(body) -> Unit
                body.errorCode == ApiErrorHelper.ERROR_LOGIN_AGAIN -> {
                    view.showMessage(R.string.alert_msg_login_again, 2)
                    view.logout()
                }
                else -> view.showMessage(body.message, 2)
            }
        }

        override fun onError(response: Response<APIResult<T>>) {
            view.hideProgressView()
            // No answer came, so onFailure gets null.
            if (!onFailure(null)) ApiErrorHelper.handleError(view.getActivityContext(), response, view)
        }
    })
}

package com.jaldatra.fitbutler.app.notifications

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import javax.inject.Inject

class NotificationsPresenter @Inject constructor(val view: NotificationsContract.View, val context: Context) {

    val notifications = mutableListOf<NotificationModel>()

    fun fetchNotifications() {
        post("list", object : TypeToken<APIResult<List<NotificationModel>>>() {}) {
            notifications.clear()
            notifications.addAll(it)
            view.fetchNotificationsDone()
        }
    }

    /** Marks the notification at [position] read on the backend; a read one is left alone. */
    fun markRead(position: Int) {
        val notification = notifications[position]
        if (notification.read) return
        post("read", object : TypeToken<APIResult<NotificationModel>>() {}, "id" to notification.id.toString()) {
            notification.read = true
            view.markReadDone(position)
        }
    }

    /** Posts a member request; 490 signs out, any other failure shows the backend's message. */
    private fun <T> post(method: String, type: TypeToken<APIResult<T>>, vararg params: Pair<String, String>, onData: (T) -> Unit) {
        view.showProgressView()
        val request = OkGo.post<APIResult<T>>("https://backend.example/?d=app&c=notification&m=$method")
            .tag(this)
            .params(APIParameter.getHttpParams())
        params.forEach { (key, value) -> request.params(key, value) }
        request.execute(object : JsonCallback<APIResult<T>>(type.type) {
            override fun onSuccess(response: Response<APIResult<T>>) {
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

            override fun onError(response: Response<APIResult<T>>) {
                view.hideProgressView()
                ApiErrorHelper.handleError(view.getActivityContext(), response, view)
            }
        })
    }
}

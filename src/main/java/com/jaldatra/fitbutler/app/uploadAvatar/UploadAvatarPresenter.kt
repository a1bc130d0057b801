package com.jaldatra.fitbutler.app.uploadAvatar

import android.content.Context
import com.esafirm.imagepicker.model.Image
import com.jaldatra.fitbutler.Helper.ImageCompression
import com.jaldatra.fitbutler.R
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.UploadFileModel
import com.jaldatra.fitbutler.app.contractProfile.ContractProfile
import com.jaldatra.fitbutler.callback.JsonCallback
import com.jaldatra.fitbutler.network.APIParameter
import com.jaldatra.fitbutler.network.ApiErrorHelper
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo step of a purchase: compresses and uploads the member's photo, then reads the
 * member's contract profile to decide where the order goes next.
 */
class UploadAvatarPresenter @Inject constructor(val view: UploadAvatarContract.View, val context: Context) :
    UploadAvatarContract.Presenter {

    /** Where the uploaded photo is served; empty until an upload succeeds. */
    var imageFileUrl: String = ""
        private set

    // Parent job of all compressions, cancelled when the screen goes away.
    private val compressImageJob: CompletableJob = Job()

    // A null image (a cancelled pick) reports an empty path, which the view treats as a failure.
    override fun compressImage(image: Image?) {
        if (image == null) {
            view.compressImageDone("")
            return
        }
        view.showProgressView()
        val imageCompression = ImageCompression(context)
        CoroutineScope(Dispatchers.IO + compressImageJob).launch {
            val outPutPath = imageCompression.compressImage(image.path, image.uri)
            withContext(Dispatchers.Main) {
                view.hideProgressView()
                view.compressImageDone(outPutPath)
            }
        }
    }

    fun cancelCompressImageJob() {
        compressImageJob.cancel()
    }

    override fun upload(imagePath: String) {
        view.showProgressView()
        OkGo.post<APIResult<UploadFileModel>>("https://backend.example/?d=app&c=purchase&m=uploadPhoto")
            .tag(this)
            .params(APIParameter.getHttpParams())
            .params("files", File(imagePath))
            .execute(object : JsonCallback<APIResult<UploadFileModel>>() {
                override fun onSuccess(response: Response<APIResult<UploadFileModel>>) {
                    view.hideProgressView()
                    val body = response.body()
                    when (body.errorCode) {
                        0 -> {
                            imageFileUrl = body.data.url
                            view.uploadAvatarDone()
                        }
                        ApiErrorHelper.ERROR_LOGIN_AGAIN -> {
                            view.showMessage(R.string.alert_msg_login_again, 2)
                            view.logout()
                        }
                        else -> view.showMessage(body.message, 2)
                    }
                }

                override fun onError(response: Response<APIResult<UploadFileModel>>) {
                    view.hideProgressView()
                    ApiErrorHelper.handleError(view.getActivityContext(), response, view)
                }
            })
    }

    override fun checkProfile(code: String) {
        view.showProgressView()
        OkGo.post<APIResult<ContractProfile>>("https://backend.example/?d=app&c=contractProfile&m=get")
            .tag(this)
            .params(APIParameter.getHttpParams())
            .params("code", code)
            .execute(object : JsonCallback<APIResult<ContractProfile>>() {
                override fun onSuccess(response: Response<APIResult<ContractProfile>>) {
                    view.hideProgressView()
                    val body = response.body()
                    when (body.errorCode) {
                        0 -> view.checkProfileDone(body.data)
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

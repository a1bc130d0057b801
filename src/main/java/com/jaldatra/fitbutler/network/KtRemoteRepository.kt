/*
 * Wraps the contract endpoints in RxJava Singles through one post helper, which maps the JSON
 * answer by the given Type. Each public method names its endpoint by the method suffix and
 * attaches its form fields before the helper runs.
 */
package com.jaldatra.fitbutler.network

import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.ViewModel.APIBaseResult
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.app.reconfirmContract.data.ContractOptionsData
import com.jaldatra.fitbutler.app.reconfirmContract.data.CreateFileResponse
import com.jaldatra.fitbutler.app.reconfirmContract.data.UploadFileResponse
import com.jaldatra.fitbutler.callback.JsonCallback
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.lzy.okgo.request.PostRequest
import io.reactivex.Single
import java.io.File
import java.lang.reflect.Type

/**
 * The contract requests as Singles. Each is sent with the member's token; an answer asking to
 * sign in again (490) is emitted as an ApiException, any other answer as a success whose
 * errorCode the caller checks.
 */
object KtRemoteRepository {
    /**
     * Endpoints differ only in the trailing m value; for example, URL + "createFile" selects
     * createFile.
     */
    private const val URL = "https://backend.example/?d=app&c=contract&m="

    fun getOptions(): Single<Response<APIResult<ContractOptionsData>>> =
        post(OkGo.post<APIResult<ContractOptionsData>>(URL + "getOptions"), object : TypeToken<APIResult<ContractOptionsData>>() {}.type)

    fun uploadFileToAccountsdc(fileType: String, file: File): Single<Response<APIResult<UploadFileResponse>>> =
        post(
            OkGo.post<APIResult<UploadFileResponse>>(URL + "uploadFile").params("file_type", fileType).params("file", file),
            object : TypeToken<APIResult<UploadFileResponse>>() {}.type
        )

    fun createFileOnAccountsdc(fileType: String, fileName: String, fileNameExtension: String):
            Single<Response<APIResult<CreateFileResponse>>> =
        post(
            OkGo.post<APIResult<CreateFileResponse>>(URL + "createFile").params("file_type", fileType)
                .params("filename", fileName).params("extension", fileNameExtension),
            object : TypeToken<APIResult<CreateFileResponse>>() {}.type
        )

    /**
     * Each map entry becomes one form field, so an empty map sends only the token.
     */
    fun submitSignedContract(map: MutableMap<String, String>): Single<Response<APIBaseResult>> {
        val request = OkGo.post<APIBaseResult>(URL + "submitContract")
        map.forEach { (key, value) -> request.params(key, value) }
        return post(request, APIBaseResult::class.java)
    }

    /**
     * Single.create runs this block once per subscriber, so nothing is sent until subscription and
     * each subscription sends the request again.
     */
    private fun <T> post(request: PostRequest<T>, type: Type): Single<Response<T>> = Single.create<Response<T>> { emitter ->
        request.params(APIParameter.getHttpParams()).execute(object : JsonCallback<T>(type) {
            override fun onSuccess(response: Response<T>) {
                // An ApiException is built for every APIResult or APIBaseResult body, even one
                // with errorCode 0; it only carries the code to the check below. For example,
                // errorCode 0 is emitted as a success and 490 as an error.
                val error = when (val body = response.body()) {
                    is APIResult<*> -> ApiException(body.errorCode, body.message)
                    is APIBaseResult -> ApiException(body.errorCode, body.message)
                    else -> null
                }
                if (error != null && ApiErrorHelper.isLoggedInByAnotherDevice(error)) emitter.onError(error)
                else emitter.onSuccess(response)
            }

            override fun onError(response: Response<T>) {
                // Transport or parse failures pass the library's exception straight through.
                emitter.onError(response.exception)
            }
        })
    }
}

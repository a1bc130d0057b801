package com.jaldatra.fitbutler.app.uploadAvatar

import android.content.Context
import com.esafirm.imagepicker.model.Image
import com.google.gson.reflect.TypeToken
import com.jaldatra.fitbutler.Helper.ImageCompression
import com.jaldatra.fitbutler.ViewModel.APIResult
import com.jaldatra.fitbutler.ViewModel.UploadFileModel
import com.jaldatra.fitbutler.app.contractProfile.ContractProfile
import com.jaldatra.fitbutler.network.postMemberRequest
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
        /**
         * Written only in upload's success callback, before uploadAvatarDone is called.
         */
        private set

    // Parent job of all compressions, cancelled when the screen goes away.
    private val compressImageJob: CompletableJob = Job()

    // A null image (a cancelled pick) reports an empty path, which the view treats as a failure.
    override fun compressImage(image: Image?) {
        if (image == null) {
            view.compressImageDone("")
            return
        }
        // Shown only when there is an image to compress. It is hidden again when the compression
        // finishes.
        view.showProgressView()
        val imageCompression = ImageCompression(context)
        // Each call makes its own scope under compressImageJob, so cancelling that one job stops
        // every compression started here.
        CoroutineScope(Dispatchers.IO + compressImageJob).launch {
            val outputPath = imageCompression.compressImage(image.path, image.uri)
            // Views may be touched only on the main thread, so the result is handed back there.
            withContext(Dispatchers.Main) {
                view.hideProgressView()
                view.compressImageDone(outputPath)
            }
        }
    }

    /**
     * A cancelled job stays cancelled, so compressions launched under it after this never run
     * their body.
     */
    fun cancelCompressImageJob() {
        compressImageJob.cancel()
    }

    override fun upload(imagePath: String) {
        // The photo is sent as the "files" part. The served URL is stored before the view hears of
        // the success.
        postMemberRequest(view, "purchase", "uploadPhoto", mapOf("files" to File(imagePath)),
            object : TypeToken<APIResult<UploadFileModel>>() {}) {
            imageFileUrl = it.url
            view.uploadAvatarDone()
        }
    }

    override fun checkProfile(code: String) {
        // The code is sent as given. The view gets the parsed contract profile.
        postMemberRequest(view, "contractProfile", "get", mapOf("code" to code), object : TypeToken<APIResult<ContractProfile>>() {}) {
            view.checkProfileDone(it)
        }
    }
}

/*
 * Pairs the presenter and view interfaces of the contract reconfirmation screen: the presenter
 * compresses and uploads the avatar and fetches contract content, and the view gets a Done
 * callback for each finished step.
 */
package com.jaldatra.fitbutler.app.reconfirmContract

import android.graphics.Bitmap
import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.common.view.INotificationView

class ReconfirmContractContract {
    interface Presenter {
        fun compressAvatar(image: com.esafirm.imagepicker.model.Image?)
        fun fetchContractContent()
        fun uploadAvatar(filePath: String)
        fun isAvatarReady(): Boolean
    }

    interface View: IProgressView, INotificationView, IBaseFragment {
        fun fetchAvatarDone()
        fun fetchContractContentDone()
        fun compressSignatureDone(compressImagePath: String)
        fun compressAvatarDone(compressImagePath: String)
        fun submitContractDone()

        /**
         * The view hands its signature over as a Bitmap.
         */
        fun getSignature(): Bitmap
    }
}

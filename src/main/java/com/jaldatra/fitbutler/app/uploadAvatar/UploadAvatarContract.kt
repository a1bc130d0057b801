/*
 * Pairs the photo-upload screen with UploadAvatarPresenter, where each call answers through one
 * view callback: compressImage through compressImageDone with the compressed path, upload through
 * uploadAvatarDone, and checkProfile through checkProfileDone with the fetched ContractProfile.
 */
package com.jaldatra.fitbutler.app.uploadAvatar

import com.esafirm.imagepicker.model.Image
import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.app.contractProfile.ContractProfile
import com.jaldatra.fitbutler.common.view.INotificationView

class UploadAvatarContract {
    interface Presenter {
        fun compressImage(image: Image?)
        fun upload(imagePath: String)
        fun checkProfile(code: String)
    }

    interface View : IProgressView, INotificationView, IBaseFragment {
        fun checkProfileDone(contractProfile: ContractProfile)
        fun compressImageDone(imagePath: String)
        fun uploadAvatarDone()
    }
}

/*
 * Pairs the suspend-form screen with its presenter: the presenter uploads a file, by path or as a
 * File, and submits a SuspendForm, and the view receives the upload's result or returns to the
 * records.
 */
package com.jaldatra.fitbutler.app.suspend.form

import com.jaldatra.fitbutler.Base.IBaseFragment
import com.jaldatra.fitbutler.Base.IProgressView
import com.jaldatra.fitbutler.ViewModel.UploadFileModel
import com.jaldatra.fitbutler.common.view.INotificationView
import java.io.File

class SuspendFormContract {
    interface View : IProgressView, INotificationView, IBaseFragment {
        fun backToRecords()
        fun onUploadCompletion(data: UploadFileModel)
    }

    interface Presenter {
        fun upload(imagePath: String)
        fun upload(file: File)
        fun submit(form: SuspendForm)
    }
}

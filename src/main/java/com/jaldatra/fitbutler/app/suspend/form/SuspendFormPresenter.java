/*
 * Runs the form's two network calls, an image upload and the suspension submission, as OkGo POSTs
 * tagged with the presenter instance. A successful upload hands the UploadFileModel to the View,
 * which reloads the form. Submit first validates the form, then sends its fields and, on success,
 * calls the View's backToRecords. A reply with a nonzero errorCode goes through showFailure in
 * both flows.
 */
package com.jaldatra.fitbutler.app.suspend.form;

import android.content.Context;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.ViewModel.APIResult;
import com.jaldatra.fitbutler.ViewModel.UploadFileModel;
import com.jaldatra.fitbutler.callback.JsonCallback;
import com.jaldatra.fitbutler.network.APIParameter;
import com.jaldatra.fitbutler.network.ApiErrorHelper;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.io.File;

import javax.inject.Inject;

public class SuspendFormPresenter implements SuspendFormContract.Presenter {

    public Context context;
    public SuspendFormContract.View view;

    @Inject
    public SuspendFormPresenter(SuspendFormContract.View view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void upload(String imagePath) {
        upload(new File(imagePath));
    }

    @Override
    public void upload(File file) {


        // The file is sent under the "files" field together with type "space".
        PostRequest<APIResult<UploadFileModel>> post = OkGo
            .<APIResult<UploadFileModel>>post("https://backend.example/?c=archive&m=upload")
            .tag(this)
            .params("type", "space")
            .params("files", file);

        post.execute(new JsonCallback<APIResult<UploadFileModel>>() {
            @Override
            public void onError(Response<APIResult<UploadFileModel>> response) {
                super.onError(response);

                // On a transport error the progress view is hidden and the exception's message is
                // shown as type 2.
                view.hideProgressView();

                String msg = response.getException().getMessage();
                view.showMessage(msg, 2);
            }

            @Override
            public void onSuccess(Response<APIResult<UploadFileModel>> response) {
                // errorCode 0 means the data holds the uploaded file.
                if( response.body().errorCode == 0 ){
                    view.onUploadCompletion(response.body().data);
                } else {
                    showFailure(response.body());
                }
                // Hidden after either branch; submit hides it before handling instead.
                view.hideProgressView();
            }
        });

    }

    @Override
    public void submit(SuspendForm form) {

        // Strips the localized end-date label from the display text so only the date is sent.
        String endDate = form.getEndDate().replace(context.getResources().getString(R.string.suspend_form_end_date, ""), "");

        // Written back because end_day below reads the value from the form.
        form.setEndDate(endDate);

        // An image is required unless the form opts out; a fileId of 0 means no upload has
        // finished yet, so an alert of type 1 is shown and nothing is sent.
        if( !form.isNotToUpload() && form.getFileId() == 0 ){
            view.showMessage(R.string.alert_upload_image_title, R.string.alert_upload_image_message, 1);
            return;
        }

        // At least one membership must be selected, or an alert is shown and the request is not
        // sent.
        if( form.getMembershipIds().size() == 0 ){
            view.showMessage(R.string.alert_memberships_title, R.string.alert_memberships_message, 1);
            return;
        }

        // Starts from the common API parameters and then adds the form fields.
        HttpParams params = APIParameter.getHttpParams();

        params.put("start_day", form.getStartDate());
        params.put("end_day", form.getEndDate());
        params.put("reason", form.getReason());

        // file_id is sent only when the form needs an upload, matching the earlier check.
        if( !form.isNotToUpload() ) {
            params.put("file_id", String.valueOf(form.getFileId()));
        }

        for (int membershipId : form.getMembershipIds()) {
            // false makes OkGo append rather than replace, so ids 3 and 7 become two
            // membership_ids[] entries instead of one.
            params.put("membership_ids[]", membershipId, false);
        }


        PostRequest<APIResult<String>> post = OkGo
            .<APIResult<String>>post("https://backend.example/?d=app&c=user&m=doLeave")
            .tag(this)
            .params(params)
            ;

        post.execute( new JsonCallback<APIResult<String>>() {

            @Override
            public void onError(Response<APIResult<String>> response) {
                super.onError(response);
                view.hideProgressView();

                // Transport errors go to the shared helper with the activity context, unlike
                // upload, which only shows the exception message.
                ApiErrorHelper.handleError(view.getActivityContext(), response, view);
            }

            @Override
            public void onSuccess(Response<APIResult<String>> response) {
                view.hideProgressView();

                // errorCode 0 means success and returns to the records screen.
                if( response.body().errorCode == 0 ){
                    view.backToRecords();
                } else {
                    showFailure(response.body());
                }
            }
        })
        ;
    }

    /** A refused answer: 490 forces a logout; any other code shows the server message. */
    private void showFailure(APIResult<?> body) {
        // The login-again code shows a message and then logs the user out; every other code shows
        // the server's message as type 2.
        if (body.errorCode == ApiErrorHelper.ERROR_LOGIN_AGAIN) {
            view.showMessage(R.string.alert_msg_login_again, 2);
            view.logout();
        } else {
            view.showMessage(body.message, 2);
        }
    }
}

/*
 * Shows the suspension request form as a vertical list and sends its two actions, image picking
 * and submitting, to the injected presenter. newInstance stores the memberships and optional
 * record both in fields and in the arguments, and onCreate reads them back from the arguments.
 * onCreateView then binds the views, styles the toolbar by whether a record exists, and builds the
 * adapter from those two values. A picked image passes through a permission check, the picker,
 * compression in onActivityResult and the presenter's upload; the presenter then calls
 * onUploadCompletion, which reloads the adapter with the uploaded file. Leaving the form, by the
 * right button or after a successful submit, posts an EventBus event and pops the fragment.
 */
package com.jaldatra.fitbutler.app.suspend.form;

import android.Manifest;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jaldatra.fitbutler.Base.ActivitySupport;
import com.jaldatra.fitbutler.Base.BaseFragment;
import com.jaldatra.fitbutler.Helper.DoubleClickUtils;
import com.jaldatra.fitbutler.Helper.ImageCompression;
import com.jaldatra.fitbutler.Helper.ViewHelper;
import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.ViewModel.UploadFileModel;
import com.jaldatra.fitbutler.app.membership.Membership;
import com.jaldatra.fitbutler.app.suspend.SuspendRecord;
import com.jaldatra.fitbutler.common.FragmentEvent;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the contract's View so the presenter can report back, and the permission callbacks so
 * EasyPermissions can forward request results here.
 */
public class SuspendFormFragment extends BaseFragment implements SuspendFormContract.View, EasyPermissions.PermissionCallbacks
 {

    public static final int RC_CAMERA_AND_STORAGE_PERMISSION = 100;
    /**
     * Both keys are written by newInstance and read by onCreate, so they must stay identical in
     * the two places.
     */
    public static final String KEY_MEMBERSHIPS = "key_memberships";
    public static final String KEY_RECORD = "key_record";

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    public TextView mToolbarTitle;
    @BindView(R.id.ib_nav_right_item)
    public ImageButton mNavRightItem;
    @BindView(R.id.recyclerView)
    public RecyclerView mRecyclerView;

    /**
     * Set by the members injector before the fragment is used; every upload and submit goes
     * through it.
     */
    @Inject
    public SuspendFormPresenter mPresenter;

    /**
     * A null record means a new request: the toolbar then gets a cancel icon on the right button
     * instead of a back arrow.
     */
    public SuspendRecord mRecord;
    public List<Membership> mMemberships;


    /**
     * Must run after ButterKnife binding and after mRecord and mMemberships are set, because the
     * adapter takes them when it is constructed.
     */
    private void initRecyclerView(){
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        SuspendFormAdapter adapter = new SuspendFormAdapter(getContext(), getChildFragmentManager(), mRecord, mMemberships);

        // Clicks are routed by row position: 4 opens the image picker, 5 submits the form, and
        // every other row is ignored; the section argument is cast to SuspendFormAdapter to read
        // the current form.
        adapter.setOnSectionItemClickListener((section, position, itemPosition) -> {
            switch (position){
                case 4:
                    showImagePicker();
                    break;
                case 5:
                    mPresenter.submit(((SuspendFormAdapter) section).getForm());
                    break;
                default:
                    break;
            }
        });

        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Memberships and record are also kept in the arguments, which onCreate reads back after the
     * system recreates the fragment.
     */
    public static SuspendFormFragment newInstance(List<Membership> memberships, SuspendRecord record) {
        SuspendFormFragment fragment = new SuspendFormFragment();
        fragment.setMemberships(memberships);
        fragment.setRecord(record);
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable and the List
        // interface is not one; a null list is stored as null.
        args.putSerializable(KEY_MEMBERSHIPS, memberships == null ? null : new ArrayList<>(memberships));
        args.putSerializable(KEY_RECORD, record);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * EasyPermissions runs this method again by itself once all permissions for this request code
     * are granted.
     */
    @AfterPermissionGranted(RC_CAMERA_AND_STORAGE_PERMISSION)
    private void showImagePicker(){
        String[] permissions = {Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // All three permissions are required; if any is missing the request is made with the
        // rationale text and the answer arrives through onRequestPermissionsResult.
        if(EasyPermissions.hasPermissions(getContext(), permissions)) {
            // Single-selection mode with a limit of one and a camera option; the chosen image
            // comes back through onActivityResult.
            ImagePicker
                .create(this)
                .returnMode(ReturnMode.ALL)
                .single()
                .limit(1)
                .showCamera(true)
                .start();
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(R.string.text_suspend_permission),
                RC_CAMERA_AND_STORAGE_PERMISSION,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    @OnClick(R.id.ib_nav_right_item)
    @Override
    public void backToRecords(){

        // Repeated taps within the helper's window are dropped, so the event is not posted and the
        // fragment not popped twice.
        if( DoubleClickUtils.isDoubleClick() ){
            return;
        }

        // Posted on the default bus before the pop. The presenter also calls this method after a
        // successful submit, so the event fires on both exits.
        EventBus.getDefault().post(new FragmentEvent(1));

        ActivitySupport.pop(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        // Only results that belong to the image picker are handled here; every result still
        // reaches super below.
        if (ImagePicker.shouldHandle(requestCode, resultCode, data)) {
            // Get the first picked image

            Image image = ImagePicker.getFirstImageOrNull(data);

            // Compression writes a new file and returns its path; an empty path means it failed,
            // which shows an error message of type 2 instead of uploading.
            ImageCompression imageCompression = new ImageCompression(getContext());

            String path = imageCompression.compressImage(image.getPath(), image.getUri());

            if( path.isEmpty() ){

                showMessage(getString(R.string.error_msg_upload_avatar_failed), 2);

            }else{
                mPresenter.upload(path);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments exist when the fragment was built by newInstance, so these reads replace the
        // setter values and also restore them after the system recreates the fragment.
        if (getArguments() != null) {
            mMemberships = (List<Membership>) getArguments().getSerializable(KEY_MEMBERSHIPS);
            mRecord = (SuspendRecord) getArguments().getSerializable(KEY_RECORD);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Fills the annotated view fields; the toolbar and list code below depends on them being
        // set.
        ButterKnife.bind(this, view);

        initToolbar(mToolbar,false);

        mToolbar.setVisibility(View.VISIBLE);
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbarTitle.setText(R.string.nav_title_suspend_form);
        mToolbarTitle.setTextColor(ViewHelper.getAttrValue(R.attr.normal_text_color, getContext()));

        // New request: the right button shows a cancel icon tinted with the normal text colour.
        // Existing record: the toolbar gets a back arrow tinted with the member primary colour.
        if( mRecord == null ){

            Drawable iconCancel = getResources().getDrawable(R.drawable.ic_cancel_dark);
            iconCancel.setColorFilter(ViewHelper.getAttrValue(R.attr.normal_text_color, getContext()), PorterDuff.Mode.SRC_ATOP);

            mNavRightItem.setImageDrawable(iconCancel);
            mNavRightItem.setVisibility(View.VISIBLE);
            initToolbar(mToolbar,false);
        }else{
            initToolbar(mToolbar, true);

            Drawable icon = getResources().getDrawable(R.drawable.ic_back);
            // mutate gives this drawable its own state, so the colour filter does not tint other
            // users of the same icon resource.
            icon.mutate().setColorFilter(
                    ViewHelper.getAttrValue(R.attr.page_member_primary_color, getContext()),
                    PorterDuff.Mode.SRC_ATOP);

            mToolbar.setNavigationIcon(icon);

        }

        // Runs last, after the toolbar, once mRecord and mMemberships have been read in onCreate.
        initRecyclerView();

        return view;
    }

    /**
     * If the user have granted certain permission
     * @param requestCode request code
     * @param perms the permissions which the user have granted
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Called when any of the requested permissions is granted. showImagePicker is rerun by
        // @AfterPermissionGranted once all of them are.
    }

    /**
     * If the user have denied certain permission
     * @param requestCode the request code
     * @param perms the permissions which the user have denied
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
       //user denied the permission
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied and reruns the @AfterPermissionGranted method when everything is
        // granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Used by newInstance; onCreate later replaces both values with the copies kept in the
     * arguments.
     */
    public void setRecord(SuspendRecord record) {
        this.mRecord = record;
    }

    public void setMemberships(List<Membership> memberships) {
        this.mMemberships = memberships;
    }

    /**
     * Called when image upload is completed
     *
     * @param data the uploaded file
     */
    @Override
    public void onUploadCompletion(UploadFileModel data) {
        // Reuses the adapter set in initRecyclerView, so this relies on onCreateView having run
        // before the upload finishes.
        SuspendFormAdapter adapter = (SuspendFormAdapter) mRecyclerView.getAdapter();
        adapter.reload(data);
    }
}

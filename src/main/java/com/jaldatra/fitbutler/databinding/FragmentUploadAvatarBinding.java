/*
 * Ties the avatar-upload layout to typed fields. inflate builds the view tree and hands its root
 * to bind. bind looks up each required view by id under that root and wraps the background and
 * toolbar includes in their own bindings. Callers reach the widgets through the public final
 * fields and give getRoot to the framework as the screen's view. bind throws a
 * NullPointerException naming the first absent id, so the layout and this class must change
 * together.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class FragmentUploadAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The included background is held as its own binding rather than a bare View, so its children
   * can be reached as typed fields.
   */
  @NonNull
  public final LayoutPageBackgroundBinding bgUploadAvatar;

  @NonNull
  public final Button btnNextUploadAvatar;

  @NonNull
  public final Button btnUploadAvatar;

  @NonNull
  public final ImageView ivPhotoUploadAvatar;

  @NonNull
  public final LayoutToolbarBinding toolbarUploadAvatar;

  public FragmentUploadAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgUploadAvatar, @NonNull Button btnNextUploadAvatar,
      @NonNull Button btnUploadAvatar, @NonNull ImageView ivPhotoUploadAvatar,
      @NonNull LayoutToolbarBinding toolbarUploadAvatar) {
    this.rootView = rootView;
    this.bgUploadAvatar = bgUploadAvatar;
    this.btnNextUploadAvatar = btnNextUploadAvatar;
    this.btnUploadAvatar = btnUploadAvatar;
    this.ivPhotoUploadAvatar = ivPhotoUploadAvatar;
    this.toolbarUploadAvatar = toolbarUploadAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done by hand below. That way
    // inflate returns this layout's root rather than the parent, which is the root bind needs.
    View root = inflater.inflate(R.layout.fragment_upload_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadAvatarBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.bg_upload_avatar;
      View bgUploadAvatar = rootView.findViewById(id);
      if (bgUploadAvatar == null) {
        break missingId;
      }
      LayoutPageBackgroundBinding binding_bgUploadAvatar = LayoutPageBackgroundBinding.bind(bgUploadAvatar);

      id = R.id.btn_next_upload_avatar;
      Button btnNextUploadAvatar = rootView.findViewById(id);
      if (btnNextUploadAvatar == null) {
        break missingId;
      }

      id = R.id.btn_upload_avatar;
      Button btnUploadAvatar = rootView.findViewById(id);
      if (btnUploadAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo_upload_avatar;
      ImageView ivPhotoUploadAvatar = rootView.findViewById(id);
      if (ivPhotoUploadAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_upload_avatar;
      View toolbarUploadAvatar = rootView.findViewById(id);
      if (toolbarUploadAvatar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarUploadAvatar = LayoutToolbarBinding.bind(toolbarUploadAvatar);

      // The cast holds only while the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentUploadAvatarBinding((ConstraintLayout) rootView, binding_bgUploadAvatar,
          btnNextUploadAvatar, btnUploadAvatar, ivPhotoUploadAvatar, binding_toolbarUploadAvatar);
    }
    // For example, if btn_upload_avatar is absent, id still holds that id and the message ends
    // with its full resource name, in package:id/btn_upload_avatar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_bottom_sheet_choose_photo_source, a LinearLayout root with two TextViews for
 * picking an album or a camera source. inflate produces the views and delegates to bind. bind
 * resolves tv_from_album and then tv_from_camera, returns a binding only when both exist, and
 * otherwise throws with the missing ID's name.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutBottomSheetChoosePhotoSourceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvFromAlbum;

  @NonNull
  public final TextView tvFromCamera;

  public LayoutBottomSheetChoosePhotoSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFromAlbum, @NonNull TextView tvFromCamera) {
    this.rootView = rootView;
    this.tvFromAlbum = tvFromAlbum;
    this.tvFromCamera = tvFromCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChoosePhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChoosePhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view; addView below does it when
    // requested, so attachToParent true must come with a parent.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_photo_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChoosePhotoSourceBinding bind(@NonNull View rootView) {
    int id;
    // The album lookup runs first, so if both children are absent the reported name is
    // tv_from_album.
    missingId: {
      id = R.id.tv_from_album;
      TextView tvFromAlbum = ((TextView) rootView.findViewById(id));
      if (tvFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_from_camera;
      TextView tvFromCamera = ((TextView) rootView.findViewById(id));
      if (tvFromCamera == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to a layout whose top element is a
      // LinearLayout or a subclass.
      return new LayoutBottomSheetChoosePhotoSourceBinding((LinearLayout) rootView, tvFromAlbum,
          tvFromCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_bottom_sheet_remove_card, a LinearLayout root holding preview and remove TextViews.
 * Callers inflate through either overload, which delegates to bind. bind requires both children to
 * be present and casts the root to LinearLayout; it throws NullPointerException with the resource
 * name of the first missing ID.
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

public final class LayoutBottomSheetRemoveCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRemove;

  public LayoutBottomSheetRemoveCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPreview, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.tvPreview = tvPreview;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetRemoveCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and no attach, so the returned root has no
    // layout params from a parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetRemoveCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_remove_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetRemoveCardBinding bind(@NonNull View rootView) {
    int id;
    // If tv_preview is missing, the block exits before tv_remove is searched, so id names
    // tv_preview in the message.
    missingId: {
      id = R.id.tv_preview;
      TextView tvPreview = ((TextView) rootView.findViewById(id));
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ((TextView) rootView.findViewById(id));
      if (tvRemove == null) {
        break missingId;
      }

      return new LayoutBottomSheetRemoveCardBinding((LinearLayout) rootView, tvPreview, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

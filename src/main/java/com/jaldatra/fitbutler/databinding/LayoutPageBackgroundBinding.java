/*
 * Binds a page-background layout with three ImageViews (background, bottom and mask) inside a
 * RelativeLayout root. Either inflate overload builds the layout and hands its root to bind. bind
 * finds the three images in order and throws a NullPointerException naming the first missing id;
 * otherwise it casts the root to RelativeLayout.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutPageBackgroundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundBottom;

  @NonNull
  public final ImageView ivBackgroundMask;

  public LayoutPageBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundBottom,
      @NonNull ImageView ivBackgroundMask) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBackgroundBottom = ivBackgroundBottom;
    this.ivBackgroundMask = ivBackgroundMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when a parent is given; parent
    // then only supplies layout parameters, and addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_page_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageBackgroundBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_background;
      // Lookups run in declaration order, so if iv_background and iv_background_bottom are both
      // missing, only iv_background is named in the error.
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_bottom;
      ImageView ivBackgroundBottom = rootView.findViewById(id);
      if (ivBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.iv_background_mask;
      ImageView ivBackgroundMask = rootView.findViewById(id);
      if (ivBackgroundMask == null) {
        break missingId;
      }

      return new LayoutPageBackgroundBinding((RelativeLayout) rootView, ivBackground,
          ivBackgroundBottom, ivBackgroundMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

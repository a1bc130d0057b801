/*
 * Binds the fragment_packages layout: an included page background, a RecyclerView of packages, and
 * an ImageView and TextView for the empty state, all under a ConstraintLayout root. The inflate
 * overloads build the layout and pass it to bind. bind looks up each id, wraps the background's
 * view in a LayoutPageBackgroundBinding, and returns all references together. Any id it cannot
 * find makes it throw with that id's resource name.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class FragmentPackagesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the included background layout, so the background's inner views are
   * reached through its fields.
   */
  @NonNull
  public final LayoutPageBackgroundBinding bgPackages;

  @NonNull
  public final ImageView ivEmptyPackages;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final TextView tvEmptyPackages;

  public FragmentPackagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgPackages, @NonNull ImageView ivEmptyPackages,
      @NonNull RecyclerView rvPackages, @NonNull TextView tvEmptyPackages) {
    this.rootView = rootView;
    this.bgPackages = bgPackages;
    this.ivEmptyPackages = ivEmptyPackages;
    this.rvPackages = rvPackages;
    this.tvEmptyPackages = tvEmptyPackages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; the optional attachment is done by addView
    // just after.
    View root = inflater.inflate(R.layout.fragment_packages, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bg_packages;
      // The background is looked up first and as a plain View, since only
      // LayoutPageBackgroundBinding knows its inner types.
      View bgPackages = rootView.findViewById(id);
      if (bgPackages == null) {
        break missingId;
      }
      // Wrapped immediately, before the remaining three lookups run.
      LayoutPageBackgroundBinding binding_bgPackages = LayoutPageBackgroundBinding.bind(bgPackages);

      id = R.id.iv_empty_packages;
      ImageView ivEmptyPackages = rootView.findViewById(id);
      if (ivEmptyPackages == null) {
        break missingId;
      }

      id = R.id.rv_packages;
      RecyclerView rvPackages = rootView.findViewById(id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.tv_empty_packages;
      TextView tvEmptyPackages = rootView.findViewById(id);
      if (tvEmptyPackages == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentPackagesBinding((ConstraintLayout) rootView, binding_bgPackages,
          ivEmptyPackages, rvPackages, tvEmptyPackages);
    }
    // id still holds the lookup that returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_notifications layout: a RecyclerView for the notifications, a hint TextView,
 * and an ImageView and TextView for the empty state, all under a ConstraintLayout root. Both
 * inflate overloads create the layout and pass it to bind. bind resolves the four views by id in a
 * fixed order and returns them together, or throws with the resource name of the first one
 * missing.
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

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind requires this and tvEmptyNotifications to exist in the layout, whether or not they end up
   * shown.
   */
  @NonNull
  public final ImageView ivEmptyNotifications;

  @NonNull
  public final RecyclerView rvNotify;

  @NonNull
  public final TextView tvEmptyNotifications;

  @NonNull
  public final TextView tvNotifyHint;

  public FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyNotifications, @NonNull RecyclerView rvNotify,
      @NonNull TextView tvEmptyNotifications, @NonNull TextView tvNotifyHint) {
    this.rootView = rootView;
    this.ivEmptyNotifications = ivEmptyNotifications;
    this.rvNotify = rvNotify;
    this.tvEmptyNotifications = tvEmptyNotifications;
    this.tvNotifyHint = tvNotifyHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false means the returned view is the layout root, which is
    // what bind casts.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups go empty-state image, list, empty-state text, hint; when several ids are missing,
      // the earliest in this order is the one reported.
      id = R.id.iv_empty_notifications;
      ImageView ivEmptyNotifications = rootView.findViewById(id);
      if (ivEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.rv_notify;
      RecyclerView rvNotify = rootView.findViewById(id);
      if (rvNotify == null) {
        break missingId;
      }

      id = R.id.tv_empty_notifications;
      TextView tvEmptyNotifications = rootView.findViewById(id);
      if (tvEmptyNotifications == null) {
        break missingId;
      }

      id = R.id.tv_notify_hint;
      TextView tvNotifyHint = rootView.findViewById(id);
      if (tvNotifyHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws before any binding is returned.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, ivEmptyNotifications,
          rvNotify, tvEmptyNotifications, tvNotifyHint);
    }
    // getResourceName turns the failed id into a readable package:type/name string for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

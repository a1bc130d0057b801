/*
 * Binds the private-classes layout: an empty-state image and text plus a RecyclerView, all under a
 * ConstraintLayout root. The inflate overloads create the layout and pass its root to bind. bind
 * finds the three views by id in order and stops at the first missing one, throwing a
 * NullPointerException that names it; otherwise it constructs the binding with the root cast to
 * ConstraintLayout.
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

public final class LayoutClassesPrivateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyPrivateClasses;

  @NonNull
  public final RecyclerView rvCoachPrivateClasses;

  @NonNull
  public final TextView tvEmptyPrivateClasses;

  public LayoutClassesPrivateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyPrivateClasses, @NonNull RecyclerView rvCoachPrivateClasses,
      @NonNull TextView tvEmptyPrivateClasses) {
    this.rootView = rootView;
    this.ivEmptyPrivateClasses = ivEmptyPrivateClasses;
    this.rvCoachPrivateClasses = rvCoachPrivateClasses;
    this.tvEmptyPrivateClasses = tvEmptyPrivateClasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassesPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout parameters for the root, so the root's
    // layout attributes are not applied when it is inflated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassesPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_classes_private, parent, false);
    // A true flag needs a non-null parent, since parent is dereferenced here to attach the view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassesPrivateBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_empty_private_classes;
      // findViewById searches the root and its descendants; a match of another view type fails
      // this assignment with ClassCastException, not the missing-id path.
      ImageView ivEmptyPrivateClasses = rootView.findViewById(id);
      if (ivEmptyPrivateClasses == null) {
        break missingId;
      }

      id = R.id.rv_coach_private_classes;
      RecyclerView rvCoachPrivateClasses = rootView.findViewById(id);
      if (rvCoachPrivateClasses == null) {
        break missingId;
      }

      id = R.id.tv_empty_private_classes;
      TextView tvEmptyPrivateClasses = rootView.findViewById(id);
      if (tvEmptyPrivateClasses == null) {
        break missingId;
      }

      return new LayoutClassesPrivateBinding((ConstraintLayout) rootView, ivEmptyPrivateClasses,
          rvCoachPrivateClasses, tvEmptyPrivateClasses);
    }
    // If only the RecyclerView is absent, id still holds rv_coach_private_classes, and
    // getResourceName turns it into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

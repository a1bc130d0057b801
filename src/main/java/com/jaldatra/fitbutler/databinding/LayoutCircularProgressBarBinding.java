/*
 * Binds layout_circular_progress_bar, a ConstraintLayout root wrapping a Material
 * CircularProgressIndicator, so callers can reach the indicator without their own lookup. inflate
 * creates the views, and bind resolves progress_indicator by ID, returning a binding or throwing
 * with that ID's name.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutCircularProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  public LayoutCircularProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView only when asked, so a true attach
    // flag requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_circular_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircularProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_indicator;
      // The cast needs the view with this ID to be a CircularProgressIndicator or a subclass. A
      // null result is handled by the check below, while a view of the wrong type throws
      // ClassCastException.
      CircularProgressIndicator progressIndicator = ((CircularProgressIndicator) rootView.findViewById(id));
      if (progressIndicator == null) {
        break missingId;
      }

      return new LayoutCircularProgressBarBinding((ConstraintLayout) rootView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

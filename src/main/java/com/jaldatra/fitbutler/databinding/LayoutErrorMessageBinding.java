/*
 * Binds an error-message layout whose root LinearLayout holds a single TextView. The inflate
 * overloads create the layout and pass its root to bind, which looks up the text view and either
 * builds the binding or throws a NullPointerException naming the missing id.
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

public final class LayoutErrorMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrorGroup;

  @NonNull
  public final TextView tvError;

  public LayoutErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorGroup, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llErrorGroup = llErrorGroup;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorMessageBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The error group is the root itself, cast rather than looked up, so rootView and
      // llErrorGroup are the same object; a root of another type throws ClassCastException here
      // before any id is set.
      LinearLayout llErrorGroup = (LinearLayout) rootView;

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      return new LayoutErrorMessageBinding((LinearLayout) rootView, llErrorGroup, tvError);
    }
    // Only the tv_error lookup can reach this point, since it is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for dialog_fragment_spinner. bind finds the recycler view, the cancel text and the
 * title text by ID under a LinearLayout root, and throws with the resource name of the first one
 * absent.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class DialogFragmentSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogSpinner;

  @NonNull
  public final TextView tvCancelDialogSpinner;

  @NonNull
  public final TextView tvTitleDialogSpinner;

  private DialogFragmentSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDialogSpinner, @NonNull TextView tvCancelDialogSpinner,
      @NonNull TextView tvTitleDialogSpinner) {
    this.rootView = rootView;
    this.rvDialogSpinner = rvDialogSpinner;
    this.tvCancelDialogSpinner = tvCancelDialogSpinner;
    this.tvTitleDialogSpinner = tvTitleDialogSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.dialog_fragment_spinner, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that finds nothing leaves this block with id holding that view's ID, so one throw
    // covers all three.
    missingId: {
      id = R.id.rvDialogSpinner;
      RecyclerView rvDialogSpinner = rootView.findViewById(id);
      if (rvDialogSpinner == null) {
        break missingId;
      }

      id = R.id.tvCancelDialogSpinner;
      TextView tvCancelDialogSpinner = rootView.findViewById(id);
      if (tvCancelDialogSpinner == null) {
        break missingId;
      }

      id = R.id.tvTitleDialogSpinner;
      TextView tvTitleDialogSpinner = rootView.findViewById(id);
      if (tvTitleDialogSpinner == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DialogFragmentSpinnerBinding((LinearLayout) rootView, rvDialogSpinner,
          tvCancelDialogSpinner, tvTitleDialogSpinner);
    }
    // The message carries the full resource name, so a missing list ends in id/rvDialogSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

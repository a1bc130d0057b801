/*
 * View binding for dialog_fragment_date_picker. bind finds the date picker and three text views
 * (cancel, confirm and title) by ID under a LinearLayout root, and it fails naming the first one
 * missing. inflate inflates unattached and attaches to parent only when attachToParent is set.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class DialogFragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker spinnerDatePicker;

  @NonNull
  public final TextView tvCancelSpinnerDatePicker;

  @NonNull
  public final TextView tvConfirmSpinnerDatePicker;

  @NonNull
  public final TextView tvTitleSpinnerDatePicker;

  private DialogFragmentDatePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker spinnerDatePicker, @NonNull TextView tvCancelSpinnerDatePicker,
      @NonNull TextView tvConfirmSpinnerDatePicker, @NonNull TextView tvTitleSpinnerDatePicker) {
    this.rootView = rootView;
    this.spinnerDatePicker = spinnerDatePicker;
    this.tvCancelSpinnerDatePicker = tvCancelSpinnerDatePicker;
    this.tvConfirmSpinnerDatePicker = tvConfirmSpinnerDatePicker;
    this.tvTitleSpinnerDatePicker = tvTitleSpinnerDatePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_fragment_date_picker, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID, so
    // one error path serves all four.
    missingId: {
      id = R.id.spinnerDatePicker;
      // Lookups run in this order, so when several views are missing only the first is reported.
      DatePicker spinnerDatePicker = rootView.findViewById(id);
      if (spinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.tvCancelSpinnerDatePicker;
      TextView tvCancelSpinnerDatePicker = rootView.findViewById(id);
      if (tvCancelSpinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.tvConfirmSpinnerDatePicker;
      TextView tvConfirmSpinnerDatePicker = rootView.findViewById(id);
      if (tvConfirmSpinnerDatePicker == null) {
        break missingId;
      }

      id = R.id.tvTitleSpinnerDatePicker;
      TextView tvTitleSpinnerDatePicker = rootView.findViewById(id);
      if (tvTitleSpinnerDatePicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with another root type throws
      // ClassCastException here.
      return new DialogFragmentDatePickerBinding((LinearLayout) rootView, spinnerDatePicker,
          tvCancelSpinnerDatePicker, tvConfirmSpinnerDatePicker, tvTitleSpinnerDatePicker);
    }
    // getResourceName gives the full resource name, so a missing title view yields a message
    // ending in id/tvTitleSpinnerDatePicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_seat layout, whose RelativeLayout root contains a single Button found by ID.
 * inflate creates the views, and bind checks that the button exists before building the binding.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemSeatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnSeat;

  public ItemSeatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSeat) {
    this.rootView = rootView;
    this.btnSeat = btnSeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and then added manually, so the parent's layout params apply
    // and a true attach flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatBinding bind(@NonNull View rootView) {
    int id;
    // With only one child the labelled block has one exit: a missing btn_seat leaves id set to
    // that ID, and control falls through to the exception.
    missingId: {
      id = R.id.btn_seat;
      Button btnSeat = ((Button) rootView.findViewById(id));
      if (btnSeat == null) {
        break missingId;
      }

      return new ItemSeatBinding((RelativeLayout) rootView, btnSeat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Maps a ConstraintLayout row from the item_inbody_record layout to an indicator ImageView and two
 * TextViews. The inflate overloads produce the row and delegate to bind. bind checks each child by
 * id in order and builds the binding only if all three exist, otherwise throwing a
 * NullPointerException with the missing id's name.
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
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemInbodyRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivInbodyRecordIndicator;

  @NonNull
  public final TextView tvInbodyRecordDate;

  @NonNull
  public final TextView tvInbodyRecordDescription;

  public ItemInbodyRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivInbodyRecordIndicator, @NonNull TextView tvInbodyRecordDate,
      @NonNull TextView tvInbodyRecordDescription) {
    this.rootView = rootView;
    this.ivInbodyRecordIndicator = ivInbodyRecordIndicator;
    this.tvInbodyRecordDate = tvInbodyRecordDate;
    this.tvInbodyRecordDescription = tvInbodyRecordDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInbodyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInbodyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root free until the explicit addView below,
    // while parent still supplies its layout params.
    View root = inflater.inflate(R.layout.item_inbody_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInbodyRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break from any null check leaves this block with id naming the view that failed, for
    // example tv_inbody_record_date when only the indicator was found.
    missingId: {
      id = R.id.iv_inbody_record_indicator;
      ImageView ivInbodyRecordIndicator = rootView.findViewById(id);
      if (ivInbodyRecordIndicator == null) {
        break missingId;
      }

      id = R.id.tv_inbody_record_date;
      TextView tvInbodyRecordDate = rootView.findViewById(id);
      if (tvInbodyRecordDate == null) {
        break missingId;
      }

      id = R.id.tv_inbody_record_description;
      TextView tvInbodyRecordDescription = rootView.findViewById(id);
      if (tvInbodyRecordDescription == null) {
        break missingId;
      }

      // The return sits inside the block, so the throw after it runs only for a missing view.
      return new ItemInbodyRecordBinding((ConstraintLayout) rootView, ivInbodyRecordIndicator,
          tvInbodyRecordDate, tvInbodyRecordDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

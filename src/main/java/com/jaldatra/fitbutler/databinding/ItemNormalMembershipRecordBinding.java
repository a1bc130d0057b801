/*
 * Wraps the item_normal_membership_record layout so callers get its root ConstraintLayout and
 * three TextViews for date, reason and time as typed final fields. Both inflate overloads build
 * the view hierarchy and hand it to bind. bind looks up each child by ID in a fixed order and
 * either constructs the binding or throws, naming the first ID it could not find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemNormalMembershipRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDateNormalMembershipRecord;

  @NonNull
  public final TextView tvReasonNormalMembershipRecord;

  @NonNull
  public final TextView tvTimeNormalMembershipRecord;

  public ItemNormalMembershipRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDateNormalMembershipRecord,
      @NonNull TextView tvReasonNormalMembershipRecord,
      @NonNull TextView tvTimeNormalMembershipRecord) {
    this.rootView = rootView;
    this.tvDateNormalMembershipRecord = tvDateNormalMembershipRecord;
    this.tvReasonNormalMembershipRecord = tvReasonNormalMembershipRecord;
    this.tvTimeNormalMembershipRecord = tvTimeNormalMembershipRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalMembershipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalMembershipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attachToParent false, so the parent only supplies layout
    // params. Attaching is done by addView below, which means a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_normal_membership_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalMembershipRecordBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump past the constructor with id still holding
    // the ID that failed. For example, if date and reason resolve but time does not, id is
    // tv_time_normal_membership_record when the message is built.
    missingId: {
      id = R.id.tv_date_normal_membership_record;
      TextView tvDateNormalMembershipRecord = ((TextView) rootView.findViewById(id));
      if (tvDateNormalMembershipRecord == null) {
        break missingId;
      }

      id = R.id.tv_reason_normal_membership_record;
      TextView tvReasonNormalMembershipRecord = ((TextView) rootView.findViewById(id));
      if (tvReasonNormalMembershipRecord == null) {
        break missingId;
      }

      id = R.id.tv_time_normal_membership_record;
      TextView tvTimeNormalMembershipRecord = ((TextView) rootView.findViewById(id));
      if (tvTimeNormalMembershipRecord == null) {
        break missingId;
      }

      // The cast assumes the root of the bound view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ItemNormalMembershipRecordBinding((ConstraintLayout) rootView,
          tvDateNormalMembershipRecord, tvReasonNormalMembershipRecord,
          tvTimeNormalMembershipRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

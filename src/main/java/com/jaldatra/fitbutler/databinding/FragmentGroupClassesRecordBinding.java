/*
 * Wraps the fragment_group_classes_record layout in an object that holds its root ConstraintLayout
 * and three child views: an image, a RecyclerView and a text view. The inflate overloads create
 * the view tree and delegate to bind. bind fetches each child by id in turn and either builds the
 * binding or throws a NullPointerException naming the first id it could not find.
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

public final class FragmentGroupClassesRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEmptyGroupClassesRecord;

  @NonNull
  public final RecyclerView rvGroupClassesRecord;

  @NonNull
  public final TextView tvEmptyGroupClassesRecord;

  public FragmentGroupClassesRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEmptyGroupClassesRecord, @NonNull RecyclerView rvGroupClassesRecord,
      @NonNull TextView tvEmptyGroupClassesRecord) {
    this.rootView = rootView;
    this.ivEmptyGroupClassesRecord = ivEmptyGroupClassesRecord;
    this.rvGroupClassesRecord = rvGroupClassesRecord;
    this.tvEmptyGroupClassesRecord = tvEmptyGroupClassesRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupClassesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, because attaching calls addView on
   * parent directly instead of letting the inflater attach.
   */
  @NonNull
  public static FragmentGroupClassesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_classes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupClassesRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block at the first null, leaving id set to that view's id; with
    // rv_group_classes_record absent, the message ends in its resource name and
    // tv_empty_group_classes_record is never searched.
    missingId: {
      id = R.id.iv_empty_group_classes_record;
      ImageView ivEmptyGroupClassesRecord = rootView.findViewById(id);
      if (ivEmptyGroupClassesRecord == null) {
        break missingId;
      }

      id = R.id.rv_group_classes_record;
      RecyclerView rvGroupClassesRecord = rootView.findViewById(id);
      if (rvGroupClassesRecord == null) {
        break missingId;
      }

      id = R.id.tv_empty_group_classes_record;
      TextView tvEmptyGroupClassesRecord = rootView.findViewById(id);
      if (tvEmptyGroupClassesRecord == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all three views are found, so a root of
      // another type fails here with ClassCastException rather than with the missing-view message.
      return new FragmentGroupClassesRecordBinding((ConstraintLayout) rootView,
          ivEmptyGroupClassesRecord, rvGroupClassesRecord, tvEmptyGroupClassesRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties a ConstraintLayout row from the item_group_classes_record layout to its four text views.
 * Inflating goes through bind, which looks the views up by id one after another. It returns a
 * binding only when every lookup succeeded, and otherwise throws naming the first id that was not
 * found.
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

public final class ItemGroupClassesRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoGroupClassesRecord;

  @NonNull
  public final TextView tvNameGroupClassesRecord;

  @NonNull
  public final TextView tvStatusGroupClassesRecord;

  @NonNull
  public final TextView tvUsageStatusGroupClassesRecord;

  public ItemGroupClassesRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoGroupClassesRecord, @NonNull TextView tvNameGroupClassesRecord,
      @NonNull TextView tvStatusGroupClassesRecord,
      @NonNull TextView tvUsageStatusGroupClassesRecord) {
    this.rootView = rootView;
    this.tvInfoGroupClassesRecord = tvInfoGroupClassesRecord;
    this.tvNameGroupClassesRecord = tvNameGroupClassesRecord;
    this.tvStatusGroupClassesRecord = tvStatusGroupClassesRecord;
    this.tvUsageStatusGroupClassesRecord = tvUsageStatusGroupClassesRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupClassesRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a true attachToParent the root is added by addView after an unattached inflate, which
   * assumes parent is non-null in that case.
   */
  @NonNull
  public static ItemGroupClassesRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_classes_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupClassesRecordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the same order as the fields, so when several views are missing only the
    // earliest is reported, with tv_info_group_classes_record checked first.
    missingId: {
      id = R.id.tv_info_group_classes_record;
      TextView tvInfoGroupClassesRecord = rootView.findViewById(id);
      if (tvInfoGroupClassesRecord == null) {
        break missingId;
      }

      id = R.id.tv_name_group_classes_record;
      TextView tvNameGroupClassesRecord = rootView.findViewById(id);
      if (tvNameGroupClassesRecord == null) {
        break missingId;
      }

      id = R.id.tv_status_group_classes_record;
      TextView tvStatusGroupClassesRecord = rootView.findViewById(id);
      if (tvStatusGroupClassesRecord == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all four text views were found.
      id = R.id.tv_usage_status_group_classes_record;
      TextView tvUsageStatusGroupClassesRecord = rootView.findViewById(id);
      if (tvUsageStatusGroupClassesRecord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ItemGroupClassesRecordBinding((ConstraintLayout) rootView,
          tvInfoGroupClassesRecord, tvNameGroupClassesRecord, tvStatusGroupClassesRecord,
          tvUsageStatusGroupClassesRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name, so a missing status view yields the fixed message followed
    // by that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

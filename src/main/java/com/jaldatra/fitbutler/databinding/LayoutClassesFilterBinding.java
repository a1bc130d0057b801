/*
 * Binds layout_classes_filter, a ConstraintLayout panel with cancel, done and reset controls, two
 * ChipGroups for category and starting time, and their two title TextViews. inflate builds the
 * hierarchy and calls bind. bind takes the root as the background field, then looks up the seven
 * children by ID in order and returns a binding only when every lookup succeeds. rootView and
 * bgFilterClasses end up as the same object, so either can be used to style or show the panel.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.google.android.material.chip.ChipGroup;

public final class LayoutClassesFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ConstraintLayout bgFilterClasses;

  @NonNull
  public final ImageView btnCancelClassesFilter;

  @NonNull
  public final Button btnDoneClassesFilter;

  @NonNull
  public final Button btnResetClassesFilter;

  /**
   * Which chips these two groups contain comes from the layout or from the caller; this class only
   * hands out the group references.
   */
  @NonNull
  public final ChipGroup chipGroupCategoryClassesFilter;

  @NonNull
  public final ChipGroup chipGroupStartingTimeClassesFilter;

  @NonNull
  public final TextView tvCategoryTitleClassesFilter;

  @NonNull
  public final TextView tvStartingTimeTitleClassesFilter;

  public LayoutClassesFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgFilterClasses, @NonNull ImageView btnCancelClassesFilter,
      @NonNull Button btnDoneClassesFilter, @NonNull Button btnResetClassesFilter,
      @NonNull ChipGroup chipGroupCategoryClassesFilter,
      @NonNull ChipGroup chipGroupStartingTimeClassesFilter,
      @NonNull TextView tvCategoryTitleClassesFilter,
      @NonNull TextView tvStartingTimeTitleClassesFilter) {
    this.rootView = rootView;
    this.bgFilterClasses = bgFilterClasses;
    this.btnCancelClassesFilter = btnCancelClassesFilter;
    this.btnDoneClassesFilter = btnDoneClassesFilter;
    this.btnResetClassesFilter = btnResetClassesFilter;
    this.chipGroupCategoryClassesFilter = chipGroupCategoryClassesFilter;
    this.chipGroupStartingTimeClassesFilter = chipGroupStartingTimeClassesFilter;
    this.tvCategoryTitleClassesFilter = tvCategoryTitleClassesFilter;
    this.tvStartingTimeTitleClassesFilter = tvStartingTimeTitleClassesFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassesFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassesFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach is forced off, so inflation only borrows the parent's layout
    // params. addView below performs the attach, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_classes_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassesFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the filter background
      ConstraintLayout bgFilterClasses = (ConstraintLayout) rootView;

      // Children are resolved in this order, and the first one findViewById cannot find ends the
      // block with id still naming it. For example, if both buttons are found but
      // chip_group_category_classes_filter is not, the message names that ChipGroup.
      id = R.id.btn_cancel_classes_filter;
      ImageView btnCancelClassesFilter = ((ImageView) rootView.findViewById(id));
      if (btnCancelClassesFilter == null) {
        break missingId;
      }

      id = R.id.btn_done_classes_filter;
      Button btnDoneClassesFilter = ((Button) rootView.findViewById(id));
      if (btnDoneClassesFilter == null) {
        break missingId;
      }

      id = R.id.btn_reset_classes_filter;
      Button btnResetClassesFilter = ((Button) rootView.findViewById(id));
      if (btnResetClassesFilter == null) {
        break missingId;
      }

      id = R.id.chip_group_category_classes_filter;
      ChipGroup chipGroupCategoryClassesFilter = ((ChipGroup) rootView.findViewById(id));
      if (chipGroupCategoryClassesFilter == null) {
        break missingId;
      }

      id = R.id.chip_group_starting_time_classes_filter;
      ChipGroup chipGroupStartingTimeClassesFilter = ((ChipGroup) rootView.findViewById(id));
      if (chipGroupStartingTimeClassesFilter == null) {
        break missingId;
      }

      id = R.id.tv_category_title_classes_filter;
      TextView tvCategoryTitleClassesFilter = ((TextView) rootView.findViewById(id));
      if (tvCategoryTitleClassesFilter == null) {
        break missingId;
      }

      id = R.id.tv_starting_time_title_classes_filter;
      TextView tvStartingTimeTitleClassesFilter = ((TextView) rootView.findViewById(id));
      if (tvStartingTimeTitleClassesFilter == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups return non-null, so every @NonNull field
      // of the binding is populated.
      return new LayoutClassesFilterBinding((ConstraintLayout) rootView, bgFilterClasses,
          btnCancelClassesFilter, btnDoneClassesFilter, btnResetClassesFilter,
          chipGroupCategoryClassesFilter, chipGroupStartingTimeClassesFilter,
          tvCategoryTitleClassesFilter, tvStartingTimeTitleClassesFilter);
    }
    // Converts the failing numeric ID into its resource name for the message. Callers that want to
    // handle a layout missing a required view must catch NullPointerException, the type thrown
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

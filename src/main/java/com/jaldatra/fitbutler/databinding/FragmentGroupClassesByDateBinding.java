/*
 * Holds direct references to the views of the fragment_group_classes_by_date layout, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes it to bind. bind looks up six child views by id and returns an instance only
 * if every one is found. The instance wraps the root cast to ConstraintLayout. The first view that
 * is not found stops the lookups and raises a NullPointerException naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.calendarView.MyCalendar;

public final class FragmentGroupClassesByDateBinding implements ViewBinding {
  /**
   * The layout's root, the same object bind received, cast to ConstraintLayout; getRoot returns
   * exactly this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyCalendar calendarGroupClassesByDate;

  @NonNull
  public final ImageView ivEmptyGroupClassesByDate;

  @NonNull
  public final RecyclerView rvGroupClassesByDate;

  @NonNull
  public final NestedScrollView scrollViewGroupClassesByDate;

  @NonNull
  public final TextView selectedDateGroupClassByDate;

  @NonNull
  public final TextView tvEmptyGroupClassesByDate;

  public FragmentGroupClassesByDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyCalendar calendarGroupClassesByDate, @NonNull ImageView ivEmptyGroupClassesByDate,
      @NonNull RecyclerView rvGroupClassesByDate,
      @NonNull NestedScrollView scrollViewGroupClassesByDate,
      @NonNull TextView selectedDateGroupClassByDate,
      @NonNull TextView tvEmptyGroupClassesByDate) {
    this.rootView = rootView;
    this.calendarGroupClassesByDate = calendarGroupClassesByDate;
    this.ivEmptyGroupClassesByDate = ivEmptyGroupClassesByDate;
    this.rvGroupClassesByDate = rvGroupClassesByDate;
    this.scrollViewGroupClassesByDate = scrollViewGroupClassesByDate;
    this.selectedDateGroupClassByDate = selectedDateGroupClassByDate;
    this.tvEmptyGroupClassesByDate = tvEmptyGroupClassesByDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupClassesByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never told to attach, so the parent only supplies layout parameters; attaching
   * is done afterwards with addView, which means attachToParent true needs a non-null parent.
   */
  @NonNull
  public static FragmentGroupClassesByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_group_classes_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupClassesByDateBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null, and lookups stop at the first miss;
    // e.g. if the calendar is found but iv_empty_group_classes_by_date is not, id keeps
    // R.id.iv_empty_group_classes_by_date and the four later views are never searched.
    missingId: {
      id = R.id.calendar_group_classes_by_date;
      MyCalendar calendarGroupClassesByDate = rootView.findViewById(id);
      if (calendarGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.iv_empty_group_classes_by_date;
      ImageView ivEmptyGroupClassesByDate = rootView.findViewById(id);
      if (ivEmptyGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.rv_group_classes_by_date;
      RecyclerView rvGroupClassesByDate = rootView.findViewById(id);
      if (rvGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.scroll_view_group_classes_by_date;
      NestedScrollView scrollViewGroupClassesByDate = rootView.findViewById(id);
      if (scrollViewGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.selected_date_group_class_by_date;
      TextView selectedDateGroupClassByDate = rootView.findViewById(id);
      if (selectedDateGroupClassByDate == null) {
        break missingId;
      }

      id = R.id.tv_empty_group_classes_by_date;
      TextView tvEmptyGroupClassesByDate = rootView.findViewById(id);
      if (tvEmptyGroupClassesByDate == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new FragmentGroupClassesByDateBinding((ConstraintLayout) rootView,
          calendarGroupClassesByDate, ivEmptyGroupClassesByDate, rvGroupClassesByDate,
          scrollViewGroupClassesByDate, selectedDateGroupClassByDate, tvEmptyGroupClassesByDate);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

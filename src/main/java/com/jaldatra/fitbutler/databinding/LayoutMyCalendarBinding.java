/*
 * Binds a calendar layout: mode and today buttons, a CalendarView, a year-and-month label and a
 * nested legend binding, under a ConstraintLayout root. The inflate overloads create the layout
 * and pass its root to bind. bind checks each view in order and throws a NullPointerException
 * naming the first missing id. The legend view is not kept itself but is wrapped in
 * CalendarDayLegendBinding, so callers reach the legend's children through that nested binding.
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
import com.jaldatra.fitbutler.common.view.calendarView.CalendarView;

public final class LayoutMyCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnChangeMode;

  @NonNull
  public final TextView btnSelectToday;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final CalendarDayLegendBinding legend;

  @NonNull
  public final TextView tvYearAndMonth;

  public LayoutMyCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnChangeMode, @NonNull TextView btnSelectToday,
      @NonNull CalendarView calendar, @NonNull CalendarDayLegendBinding legend,
      @NonNull TextView tvYearAndMonth) {
    this.rootView = rootView;
    this.btnChangeMode = btnChangeMode;
    this.btnSelectToday = btnSelectToday;
    this.calendar = calendar;
    this.legend = legend;
    this.tvYearAndMonth = tvYearAndMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyCalendarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btnChangeMode;
      TextView btnChangeMode = rootView.findViewById(id);
      if (btnChangeMode == null) {
        break missingId;
      }

      id = R.id.btnSelectToday;
      TextView btnSelectToday = rootView.findViewById(id);
      if (btnSelectToday == null) {
        break missingId;
      }

      id = R.id.calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.legend;
      // The legend is looked up as a plain View because only the nested binding built from it is
      // stored.
      View legend = rootView.findViewById(id);
      if (legend == null) {
        break missingId;
      }
      // This nested bind runs before tvYearAndMonth is checked; any exception it throws propagates
      // directly and bypasses the missing-id message below, and a missing tvYearAndMonth is found
      // only after it succeeds.
      CalendarDayLegendBinding binding_legend = CalendarDayLegendBinding.bind(legend);

      id = R.id.tvYearAndMonth;
      TextView tvYearAndMonth = rootView.findViewById(id);
      if (tvYearAndMonth == null) {
        break missingId;
      }

      return new LayoutMyCalendarBinding((ConstraintLayout) rootView, btnChangeMode, btnSelectToday,
          calendar, binding_legend, tvYearAndMonth);
    }
    // For example, with only tvYearAndMonth absent, id is R.id.tvYearAndMonth here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

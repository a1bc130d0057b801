/*
 * Binds the class schedule-detail screen: a booking button and tip, class title and intro, coach
 * avatar, name and note, and icon-and-text pairs for duration, location, seats and time, plus the
 * background and toolbar includes. The inflate overloads end in bind. bind checks twenty view ids
 * in alphabetical order of field name, wraps each include as soon as it is found, and passes all
 * the results to the constructor. The first absent id stops the process with a
 * NullPointerException naming it, so no partly filled holder is ever returned.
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

/**
 * Binds fragment_schedule_info: the toolbar and background includes, the class details and the
 * booking button.
 */
public final class FragmentScheduleInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Background include wrapped in its own binding; its inner views are reached through this field.
   */
  @NonNull
  public final LayoutPageBackgroundBinding bgScheduleInfo;

  @NonNull
  public final Button btnBookingScheduleInfo;

  @NonNull
  public final ImageView ivClassScheduleInfo;

  @NonNull
  public final ImageView ivCoachAvatarScheduleInfo;

  @NonNull
  public final ImageView ivCoachNoteScheduleInfo;

  @NonNull
  public final ImageView ivDurationScheduleInfo;

  @NonNull
  public final ImageView ivLocationScheduleInfo;

  @NonNull
  public final ImageView ivSeatScheduleInfo;

  @NonNull
  public final ImageView ivTimeScheduleInfo;

  /**
   * Toolbar include, likewise wrapped so its children are reached through the nested binding.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarScheduleInfo;

  @NonNull
  public final TextView tvBtnTipScheduleInfo;

  @NonNull
  public final TextView tvClassTitleScheduleInfo;

  @NonNull
  public final TextView tvCoachNameScheduleInfo;

  @NonNull
  public final TextView tvCoachNoteScheduleInfo;

  @NonNull
  public final TextView tvCoachNoteTitleScheduleInfo;

  @NonNull
  public final TextView tvDurationScheduleInfo;

  @NonNull
  public final TextView tvIntroScheduleInfo;

  @NonNull
  public final TextView tvLocationScheduleInfo;

  @NonNull
  public final TextView tvSeatScheduleInfo;

  @NonNull
  public final TextView tvTimeScheduleInfo;

  /**
   * Public and unchecked: the twenty-one arguments are stored exactly as given, so only bind
   * ensures they came from this layout and are in the right slots.
   */
  public FragmentScheduleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgScheduleInfo, @NonNull Button btnBookingScheduleInfo,
      @NonNull ImageView ivClassScheduleInfo, @NonNull ImageView ivCoachAvatarScheduleInfo,
      @NonNull ImageView ivCoachNoteScheduleInfo, @NonNull ImageView ivDurationScheduleInfo,
      @NonNull ImageView ivLocationScheduleInfo, @NonNull ImageView ivSeatScheduleInfo,
      @NonNull ImageView ivTimeScheduleInfo, @NonNull LayoutToolbarBinding toolbarScheduleInfo,
      @NonNull TextView tvBtnTipScheduleInfo, @NonNull TextView tvClassTitleScheduleInfo,
      @NonNull TextView tvCoachNameScheduleInfo, @NonNull TextView tvCoachNoteScheduleInfo,
      @NonNull TextView tvCoachNoteTitleScheduleInfo, @NonNull TextView tvDurationScheduleInfo,
      @NonNull TextView tvIntroScheduleInfo, @NonNull TextView tvLocationScheduleInfo,
      @NonNull TextView tvSeatScheduleInfo, @NonNull TextView tvTimeScheduleInfo) {
    this.rootView = rootView;
    this.bgScheduleInfo = bgScheduleInfo;
    this.btnBookingScheduleInfo = btnBookingScheduleInfo;
    this.ivClassScheduleInfo = ivClassScheduleInfo;
    this.ivCoachAvatarScheduleInfo = ivCoachAvatarScheduleInfo;
    this.ivCoachNoteScheduleInfo = ivCoachNoteScheduleInfo;
    this.ivDurationScheduleInfo = ivDurationScheduleInfo;
    this.ivLocationScheduleInfo = ivLocationScheduleInfo;
    this.ivSeatScheduleInfo = ivSeatScheduleInfo;
    this.ivTimeScheduleInfo = ivTimeScheduleInfo;
    this.toolbarScheduleInfo = toolbarScheduleInfo;
    this.tvBtnTipScheduleInfo = tvBtnTipScheduleInfo;
    this.tvClassTitleScheduleInfo = tvClassTitleScheduleInfo;
    this.tvCoachNameScheduleInfo = tvCoachNameScheduleInfo;
    this.tvCoachNoteScheduleInfo = tvCoachNoteScheduleInfo;
    this.tvCoachNoteTitleScheduleInfo = tvCoachNoteTitleScheduleInfo;
    this.tvDurationScheduleInfo = tvDurationScheduleInfo;
    this.tvIntroScheduleInfo = tvIntroScheduleInfo;
    this.tvLocationScheduleInfo = tvLocationScheduleInfo;
    this.tvSeatScheduleInfo = tvSeatScheduleInfo;
    this.tvTimeScheduleInfo = tvTimeScheduleInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; the root is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleInfoBinding bind(@NonNull View rootView) {
    // Shared by all twenty lookups; when one fails, the label break leaves it holding that id.
    int id;
    missingId: {
      // Lookup order sets the reporting order: if both bg_schedule_info and tv_time_schedule_info
      // are absent, only the background is named.
      id = R.id.bg_schedule_info;
      View bgScheduleInfo = rootView.findViewById(id);
      if (bgScheduleInfo == null) {
        break missingId;
      }
      // The include binding is created right after its null check and before the next lookup
      // starts.
      LayoutPageBackgroundBinding binding_bgScheduleInfo = LayoutPageBackgroundBinding.bind(bgScheduleInfo);

      id = R.id.btn_booking_schedule_info;
      Button btnBookingScheduleInfo = rootView.findViewById(id);
      if (btnBookingScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_class_schedule_info;
      ImageView ivClassScheduleInfo = rootView.findViewById(id);
      if (ivClassScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_coach_avatar_schedule_info;
      ImageView ivCoachAvatarScheduleInfo = rootView.findViewById(id);
      if (ivCoachAvatarScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_coach_note_schedule_info;
      ImageView ivCoachNoteScheduleInfo = rootView.findViewById(id);
      if (ivCoachNoteScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_duration_schedule_info;
      ImageView ivDurationScheduleInfo = rootView.findViewById(id);
      if (ivDurationScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_location_schedule_info;
      ImageView ivLocationScheduleInfo = rootView.findViewById(id);
      if (ivLocationScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_seat_schedule_info;
      ImageView ivSeatScheduleInfo = rootView.findViewById(id);
      if (ivSeatScheduleInfo == null) {
        break missingId;
      }

      id = R.id.iv_time_schedule_info;
      ImageView ivTimeScheduleInfo = rootView.findViewById(id);
      if (ivTimeScheduleInfo == null) {
        break missingId;
      }

      id = R.id.toolbar_schedule_info;
      View toolbarScheduleInfo = rootView.findViewById(id);
      if (toolbarScheduleInfo == null) {
        break missingId;
      }
      // The toolbar is wrapped in the middle of the sequence, after the eight icon views and
      // before the eleven text views, following the alphabetical order of the fields.
      LayoutToolbarBinding binding_toolbarScheduleInfo = LayoutToolbarBinding.bind(toolbarScheduleInfo);

      id = R.id.tv_btn_tip_schedule_info;
      TextView tvBtnTipScheduleInfo = rootView.findViewById(id);
      if (tvBtnTipScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_class_title_schedule_info;
      TextView tvClassTitleScheduleInfo = rootView.findViewById(id);
      if (tvClassTitleScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_coach_name_schedule_info;
      TextView tvCoachNameScheduleInfo = rootView.findViewById(id);
      if (tvCoachNameScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_coach_note_schedule_info;
      TextView tvCoachNoteScheduleInfo = rootView.findViewById(id);
      if (tvCoachNoteScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_coach_note_title_schedule_info;
      TextView tvCoachNoteTitleScheduleInfo = rootView.findViewById(id);
      if (tvCoachNoteTitleScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_duration_schedule_info;
      TextView tvDurationScheduleInfo = rootView.findViewById(id);
      if (tvDurationScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_intro_schedule_info;
      TextView tvIntroScheduleInfo = rootView.findViewById(id);
      if (tvIntroScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_location_schedule_info;
      TextView tvLocationScheduleInfo = rootView.findViewById(id);
      if (tvLocationScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_seat_schedule_info;
      TextView tvSeatScheduleInfo = rootView.findViewById(id);
      if (tvSeatScheduleInfo == null) {
        break missingId;
      }

      id = R.id.tv_time_schedule_info;
      TextView tvTimeScheduleInfo = rootView.findViewById(id);
      if (tvTimeScheduleInfo == null) {
        break missingId;
      }

      // Argument order must match the constructor exactly; with seven ImageViews and eleven
      // TextViews sharing types, a misordered pair would compile but show data in the wrong view.
      return new FragmentScheduleInfoBinding((ConstraintLayout) rootView, binding_bgScheduleInfo,
          btnBookingScheduleInfo, ivClassScheduleInfo, ivCoachAvatarScheduleInfo,
          ivCoachNoteScheduleInfo, ivDurationScheduleInfo, ivLocationScheduleInfo,
          ivSeatScheduleInfo, ivTimeScheduleInfo, binding_toolbarScheduleInfo, tvBtnTipScheduleInfo,
          tvClassTitleScheduleInfo, tvCoachNameScheduleInfo, tvCoachNoteScheduleInfo,
          tvCoachNoteTitleScheduleInfo, tvDurationScheduleInfo, tvIntroScheduleInfo,
          tvLocationScheduleInfo, tvSeatScheduleInfo, tvTimeScheduleInfo);
    }
    // Only reached by a break; the readable resource name replaces the bare integer id in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

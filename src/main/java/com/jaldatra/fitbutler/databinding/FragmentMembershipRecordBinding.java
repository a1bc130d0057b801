/*
 * Binds the membership-record screen, which has eleven view fields besides the root, two of them
 * includes wrapped in their own bindings. Both inflate overloads end in bind. bind walks the ids
 * in alphabetical order of field name, wrapping the background include and the toolbar include as
 * soon as each is found. Then it passes everything to the constructor in that same order. The
 * first absent id aborts the walk, and its resource name is put into a NullPointerException, so a
 * partly matching layout never yields a half-filled holder.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.viewpager.CustomViewPager;
import com.jaldatra.fitbutler.common.viewpager.SlidingTabLayout;

/**
 * Binds fragment_membership_record: toolbar and background includes, the usage list with its
 * empty state, the group-class tabs and the change-card / send-contract buttons.
 */
public final class FragmentMembershipRecordBinding implements ViewBinding {
  /**
   * Outermost view, handed out by getRoot; bind casts whatever view it receives to this type.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Background include kept as its own binding, so its inner views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final LayoutPageBackgroundBinding bgMembershipRecord;

  @NonNull
  public final Button btnChangeCard;

  @NonNull
  public final Button btnSendContract;

  @NonNull
  public final ImageView ivEmptyMembershipRecord;

  @NonNull
  public final LinearLayout llBtnsMembershipRecord;

  @NonNull
  public final RecyclerView rvMembershipRecord;

  /**
   * Typed as the app's own SlidingTabLayout, so the layout must declare that exact class (or a
   * subclass) under this id for the assignment to hold.
   */
  @NonNull
  public final SlidingTabLayout tabLayoutMembershipRecord;

  @NonNull
  public final LayoutToolbarBinding toolbarMembershipRecord;

  @NonNull
  public final TextView tvEmptyMembershipRecord;

  @NonNull
  public final TextView tvSubTitleMembershipRecord;

  /**
   * Likewise typed as the app's own CustomViewPager, not a stock pager class.
   */
  @NonNull
  public final CustomViewPager viewPagerMembershipRecord;

  public FragmentMembershipRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgMembershipRecord, @NonNull Button btnChangeCard,
      @NonNull Button btnSendContract, @NonNull ImageView ivEmptyMembershipRecord,
      @NonNull LinearLayout llBtnsMembershipRecord, @NonNull RecyclerView rvMembershipRecord,
      @NonNull SlidingTabLayout tabLayoutMembershipRecord,
      @NonNull LayoutToolbarBinding toolbarMembershipRecord,
      @NonNull TextView tvEmptyMembershipRecord, @NonNull TextView tvSubTitleMembershipRecord,
      @NonNull CustomViewPager viewPagerMembershipRecord) {
    this.rootView = rootView;
    this.bgMembershipRecord = bgMembershipRecord;
    this.btnChangeCard = btnChangeCard;
    this.btnSendContract = btnSendContract;
    this.ivEmptyMembershipRecord = ivEmptyMembershipRecord;
    this.llBtnsMembershipRecord = llBtnsMembershipRecord;
    this.rvMembershipRecord = rvMembershipRecord;
    this.tabLayoutMembershipRecord = tabLayoutMembershipRecord;
    this.toolbarMembershipRecord = toolbarMembershipRecord;
    this.tvEmptyMembershipRecord = tvEmptyMembershipRecord;
    this.tvSubTitleMembershipRecord = tvSubTitleMembershipRecord;
    this.viewPagerMembershipRecord = viewPagerMembershipRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching; the caller decides where the
    // returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the boolean only controls the explicit addView that
    // follows.
    View root = inflater.inflate(R.layout.fragment_membership_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipRecordBinding bind(@NonNull View rootView) {
    // Shared across all lookups; after a break it still holds the id that failed, which the code
    // after the block turns into a name.
    int id;
    missingId: {
      // The background include is both checked and wrapped before any other view is looked up, so
      // an absent background is reported even when other views are absent too.
      id = R.id.bg_membership_record;
      View bgMembershipRecord = rootView.findViewById(id);
      if (bgMembershipRecord == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so the include binding is only built from a
      // view that exists.
      LayoutPageBackgroundBinding binding_bgMembershipRecord = LayoutPageBackgroundBinding.bind(bgMembershipRecord);

      id = R.id.btn_change_card;
      Button btnChangeCard = rootView.findViewById(id);
      if (btnChangeCard == null) {
        break missingId;
      }

      id = R.id.btn_send_contract;
      Button btnSendContract = rootView.findViewById(id);
      if (btnSendContract == null) {
        break missingId;
      }

      id = R.id.iv_empty_membership_record;
      ImageView ivEmptyMembershipRecord = rootView.findViewById(id);
      if (ivEmptyMembershipRecord == null) {
        break missingId;
      }

      id = R.id.ll_btns_membership_record;
      LinearLayout llBtnsMembershipRecord = rootView.findViewById(id);
      if (llBtnsMembershipRecord == null) {
        break missingId;
      }

      id = R.id.rv_membership_record;
      RecyclerView rvMembershipRecord = rootView.findViewById(id);
      if (rvMembershipRecord == null) {
        break missingId;
      }

      id = R.id.tab_layout_membership_record;
      // The declared type is assigned from findViewById's generic return; a view of another class
      // under this id would fail with a ClassCastException instead of the missing-view message.
      SlidingTabLayout tabLayoutMembershipRecord = rootView.findViewById(id);
      if (tabLayoutMembershipRecord == null) {
        break missingId;
      }

      id = R.id.toolbar_membership_record;
      View toolbarMembershipRecord = rootView.findViewById(id);
      if (toolbarMembershipRecord == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarMembershipRecord = LayoutToolbarBinding.bind(toolbarMembershipRecord);

      id = R.id.tv_empty_membership_record;
      TextView tvEmptyMembershipRecord = rootView.findViewById(id);
      if (tvEmptyMembershipRecord == null) {
        break missingId;
      }

      id = R.id.tv_sub_title_membership_record;
      TextView tvSubTitleMembershipRecord = rootView.findViewById(id);
      if (tvSubTitleMembershipRecord == null) {
        break missingId;
      }

      id = R.id.view_pager_membership_record;
      CustomViewPager viewPagerMembershipRecord = rootView.findViewById(id);
      if (viewPagerMembershipRecord == null) {
        break missingId;
      }

      // Twelve arguments in the constructor's parameter order; several share a type (two Buttons,
      // two TextViews), so swapping two of them would still compile but wire the wrong views.
      return new FragmentMembershipRecordBinding((ConstraintLayout) rootView,
          binding_bgMembershipRecord, btnChangeCard, btnSendContract, ivEmptyMembershipRecord,
          llBtnsMembershipRecord, rvMembershipRecord, tabLayoutMembershipRecord,
          binding_toolbarMembershipRecord, tvEmptyMembershipRecord, tvSubTitleMembershipRecord,
          viewPagerMembershipRecord);
    }
    // Reached only by a break from the block above, since the block's normal path returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

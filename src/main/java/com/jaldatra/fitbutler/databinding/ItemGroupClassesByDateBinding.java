/*
 * Binds one LinearLayout row from the item_group_classes_by_date layout to its two image views and
 * three text views. The inflate overloads create the row, optionally add it to a parent, and pass
 * it to bind. bind resolves the five children by id in field order. It stops at the first one that
 * is absent and throws a NullPointerException naming it, and builds the binding only when all five
 * are found.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemGroupClassesByDateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatarGroupClassesByDate;

  @NonNull
  public final ImageView ivCheckIconGroupClassesByDate;

  @NonNull
  public final TextView tvMainTitleGroupClassesByDate;

  @NonNull
  public final TextView tvStatusGroupClassesByDate;

  @NonNull
  public final TextView tvSubtitleGroupClassesByDate;

  /**
   * Stores the views as given and does no checks itself; bind is the path that guarantees none is
   * null.
   */
  public ItemGroupClassesByDateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAvatarGroupClassesByDate,
      @NonNull ImageView ivCheckIconGroupClassesByDate,
      @NonNull TextView tvMainTitleGroupClassesByDate,
      @NonNull TextView tvStatusGroupClassesByDate,
      @NonNull TextView tvSubtitleGroupClassesByDate) {
    this.rootView = rootView;
    this.ivAvatarGroupClassesByDate = ivAvatarGroupClassesByDate;
    this.ivCheckIconGroupClassesByDate = ivCheckIconGroupClassesByDate;
    this.tvMainTitleGroupClassesByDate = tvMainTitleGroupClassesByDate;
    this.tvStatusGroupClassesByDate = tvStatusGroupClassesByDate;
    this.tvSubtitleGroupClassesByDate = tvSubtitleGroupClassesByDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupClassesByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupClassesByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the layout params of the new root, so its size attributes take
    // effect even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_group_classes_by_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupClassesByDateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, if the avatar and check icon are found but the main title is not, id holds
    // tv_main_title_group_classes_by_date when the block is left, so that id's name appears in the
    // message.
    missingId: {
      id = R.id.iv_avatar_group_classes_by_date;
      ImageView ivAvatarGroupClassesByDate = rootView.findViewById(id);
      if (ivAvatarGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.iv_check_icon_group_classes_by_date;
      ImageView ivCheckIconGroupClassesByDate = rootView.findViewById(id);
      if (ivCheckIconGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.tv_main_title_group_classes_by_date;
      TextView tvMainTitleGroupClassesByDate = rootView.findViewById(id);
      if (tvMainTitleGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.tv_status_group_classes_by_date;
      TextView tvStatusGroupClassesByDate = rootView.findViewById(id);
      if (tvStatusGroupClassesByDate == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_group_classes_by_date;
      TextView tvSubtitleGroupClassesByDate = rootView.findViewById(id);
      if (tvSubtitleGroupClassesByDate == null) {
        break missingId;
      }

      return new ItemGroupClassesByDateBinding((LinearLayout) rootView, ivAvatarGroupClassesByDate,
          ivCheckIconGroupClassesByDate, tvMainTitleGroupClassesByDate, tvStatusGroupClassesByDate,
          tvSubtitleGroupClassesByDate);
    }
    // getResourceName gives the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a ConstraintLayout row from the item_member_count layout and its four
 * TextViews. inflate builds the row, and bind resolves the children by id one at a time. The
 * binding is returned only after all four are found; otherwise a NullPointerException names the
 * first absent id.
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

public final class ItemMemberCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvCurrentMemberCount;

  @NonNull
  public final TextView tvMemberCountNoInfo;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Stores the given views without checking them; bind is the way to get a binding whose views are
   * confirmed present.
   */
  public ItemMemberCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCapacity,
      @NonNull TextView tvCurrentMemberCount, @NonNull TextView tvMemberCountNoInfo,
      @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.tvCapacity = tvCapacity;
    this.tvCurrentMemberCount = tvCurrentMemberCount;
    this.tvMemberCountNoInfo = tvMemberCountNoInfo;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching waits for the check below.
    View root = inflater.inflate(R.layout.item_member_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for the error: with both tv_capacity and tv_room_name missing, the break
    // happens at tv_capacity and only that id is named.
    missingId: {
      id = R.id.tv_capacity;
      TextView tvCapacity = rootView.findViewById(id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_current_member_count;
      TextView tvCurrentMemberCount = rootView.findViewById(id);
      if (tvCurrentMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_member_count_no_info;
      TextView tvMemberCountNoInfo = rootView.findViewById(id);
      if (tvMemberCountNoInfo == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      return new ItemMemberCountBinding((ConstraintLayout) rootView, tvCapacity,
          tvCurrentMemberCount, tvMemberCountNoInfo, tvRoomName);
    }
    // This is reached only through a break, so id here is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

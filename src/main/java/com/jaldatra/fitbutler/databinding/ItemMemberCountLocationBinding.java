/*
 * Binds a ConstraintLayout card from the item_member_count_location layout to an inner
 * ConstraintLayout, a RecyclerView and a TextView, and exposes the root again as
 * outerMemberCountLocation. bind looks up three children by id and takes the outer layout from the
 * root itself. The binding is built only if all lookups succeed, and the first failure is reported
 * by id name.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemMemberCountLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id inside the root, unlike outerMemberCountLocation.
   */
  @NonNull
  public final ConstraintLayout innerMemberCountLocation;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final ConstraintLayout outerMemberCountLocation;

  @NonNull
  public final RecyclerView rvMemberCount;

  @NonNull
  public final TextView tvMemberCountLocation;

  public ItemMemberCountLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerMemberCountLocation,
      @NonNull ConstraintLayout outerMemberCountLocation, @NonNull RecyclerView rvMemberCount,
      @NonNull TextView tvMemberCountLocation) {
    this.rootView = rootView;
    this.innerMemberCountLocation = innerMemberCountLocation;
    this.outerMemberCountLocation = outerMemberCountLocation;
    this.rvMemberCount = rvMemberCount;
    this.tvMemberCountLocation = tvMemberCountLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCountLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCountLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_member_count_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCountLocationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The inner layout is checked before the outer one is taken, so a missing inner layout is
      // reported even though the root itself is present.
      id = R.id.inner_member_count_location;
      ConstraintLayout innerMemberCountLocation = rootView.findViewById(id);
      if (innerMemberCountLocation == null) {
        break missingId;
      }

      // No lookup is needed because the root is this layout; the cast throws ClassCastException if
      // the root is any other view type.
      ConstraintLayout outerMemberCountLocation = (ConstraintLayout) rootView;

      id = R.id.rv_member_count;
      RecyclerView rvMemberCount = rootView.findViewById(id);
      if (rvMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_member_count_location;
      TextView tvMemberCountLocation = rootView.findViewById(id);
      if (tvMemberCountLocation == null) {
        break missingId;
      }

      // The root is in effect passed twice, once as rootView and once as the outer layout.
      return new ItemMemberCountLocationBinding((ConstraintLayout) rootView,
          innerMemberCountLocation, outerMemberCountLocation, rvMemberCount, tvMemberCountLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

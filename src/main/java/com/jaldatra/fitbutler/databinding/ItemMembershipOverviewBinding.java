/*
 * Exposes a ConstraintLayout row from the item_membership_overview layout and its three TextViews.
 * The inflate overloads create the row and call bind, which resolves tv_contract_link, tv_name and
 * tv_period in that order. bind then either returns the binding or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemMembershipOverviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContractLink;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPeriod;

  public ItemMembershipOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContractLink, @NonNull TextView tvName, @NonNull TextView tvPeriod) {
    this.rootView = rootView;
    this.tvContractLink = tvContractLink;
    this.tvName = tvName;
    this.tvPeriod = tvPeriod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards lets one method serve both cases; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_membership_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipOverviewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If tv_name is missing, id has moved on from tv_contract_link to tv_name at the break, so the
    // message names tv_name.
    missingId: {
      id = R.id.tv_contract_link;
      TextView tvContractLink = rootView.findViewById(id);
      if (tvContractLink == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      // All three lookups passed, so every field of the new binding is non-null.
      return new ItemMembershipOverviewBinding((ConstraintLayout) rootView, tvContractLink, tvName,
          tvPeriod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

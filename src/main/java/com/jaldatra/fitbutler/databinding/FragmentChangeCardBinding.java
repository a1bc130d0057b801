/*
 * Wraps the layout for choosing among saved cards in a typed holder of its views. inflate creates
 * the view tree, and bind turns any already inflated tree of this layout into the holder. Each
 * required view is found by id in turn, the toolbar include gets its own binding, and the first
 * absent id ends in a NullPointerException naming it.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_change_card: the toolbar include and the list of saved cards.
 */
public final class FragmentChangeCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvChangeCard;

  @NonNull
  public final LayoutToolbarBinding toolbarChangeCard;

  public FragmentChangeCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvChangeCard, @NonNull LayoutToolbarBinding toolbarChangeCard) {
    this.rootView = rootView;
    this.rvChangeCard = rvChangeCard;
    this.toolbarChangeCard = toolbarChangeCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching, so a caller that passes attachToParent
    // false can still add the root later with correct sizing.
    View root = inflater.inflate(R.layout.fragment_change_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several are
      // absent: only the first failure reaches the exception.
      id = R.id.rv_change_card;
      RecyclerView rvChangeCard = rootView.findViewById(id);
      if (rvChangeCard == null) {
        break missingId;
      }

      id = R.id.toolbar_change_card;
      View toolbarChangeCard = rootView.findViewById(id);
      if (toolbarChangeCard == null) {
        break missingId;
      }
      // findViewById on an include id yields the included layout's root, which is then handed to
      // the toolbar binding so its inner views are reached through it rather than through this
      // class.
      LayoutToolbarBinding binding_toolbarChangeCard = LayoutToolbarBinding.bind(toolbarChangeCard);

      return new FragmentChangeCardBinding((ConstraintLayout) rootView, rvChangeCard,
          binding_toolbarChangeCard);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the failure
    // shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_member_count layout: a RecyclerView, a hint TextView and an included toolbar
 * under a ConstraintLayout root. The inflate overloads create the tree and delegate to bind. bind
 * looks up each id in turn and wraps the toolbar's view in a LayoutToolbarBinding, so code reaches
 * the toolbar's children through toolbarMemberCount. The first id that cannot be found ends bind
 * with an exception naming it.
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

public final class FragmentMemberCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMemberCountLocation;

  /**
   * A nested binding, not a view; the toolbar's inner views are its fields.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarMemberCount;

  @NonNull
  public final TextView tvHintMemberCount;

  public FragmentMemberCountBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMemberCountLocation,
      @NonNull LayoutToolbarBinding toolbarMemberCount, @NonNull TextView tvHintMemberCount) {
    this.rootView = rootView;
    this.rvMemberCountLocation = rvMemberCountLocation;
    this.toolbarMemberCount = toolbarMemberCount;
    this.tvHintMemberCount = tvHintMemberCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here, since attachment is done by
    // addView below and only when requested.
    View root = inflater.inflate(R.layout.fragment_member_count, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.rv_member_count_location;
      RecyclerView rvMemberCountLocation = rootView.findViewById(id);
      if (rvMemberCountLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_member_count;
      // Fetched as a plain View because the included layout's own types are known only to
      // LayoutToolbarBinding.
      View toolbarMemberCount = rootView.findViewById(id);
      if (toolbarMemberCount == null) {
        break missingId;
      }
      // Wrapped as soon as it passes the null check; tv_hint_member_count is still looked up after
      // it.
      LayoutToolbarBinding binding_toolbarMemberCount = LayoutToolbarBinding.bind(toolbarMemberCount);

      id = R.id.tv_hint_member_count;
      TextView tvHintMemberCount = rootView.findViewById(id);
      if (tvHintMemberCount == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentMemberCountBinding((ConstraintLayout) rootView, rvMemberCountLocation,
          binding_toolbarMemberCount, tvHintMemberCount);
    }
    // id still holds the failed lookup, because each id is assigned just before its findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

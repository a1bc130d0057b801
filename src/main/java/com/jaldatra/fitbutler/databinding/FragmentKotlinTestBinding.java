/*
 * Binds the fragment_kotlin_test layout, exposing a RecyclerView and two included sub-layouts, a
 * page background and a toolbar, each wrapped in its own binding class. bind looks them up by id
 * in order and wraps the includes. It returns the binding with the root cast to ConstraintLayout,
 * or throws a NullPointerException naming the first id not found.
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

public final class FragmentKotlinTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutPageBackgroundBinding bgKotlin;

  @NonNull
  public final RecyclerView rvNotifyKotlin;

  @NonNull
  public final LayoutToolbarBinding toolbarKotlin;

  public FragmentKotlinTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgKotlin, @NonNull RecyclerView rvNotifyKotlin,
      @NonNull LayoutToolbarBinding toolbarKotlin) {
    this.rootView = rootView;
    this.bgKotlin = bgKotlin;
    this.rvNotifyKotlin = rvNotifyKotlin;
    this.toolbarKotlin = toolbarKotlin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKotlinTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; attaching, when requested, happens through
   * addView, so attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentKotlinTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kotlin_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKotlinTestBinding bind(@NonNull View rootView) {
    int id;
    // If bg_kotlin and rv_notify_kotlin resolve but toolbar_kotlin does not, the break leaves id
    // at R.id.toolbar_kotlin, and the background binding already built is discarded without being
    // returned.
    missingId: {
      id = R.id.bg_kotlin;
      View bgKotlin = rootView.findViewById(id);
      if (bgKotlin == null) {
        break missingId;
      }
      LayoutPageBackgroundBinding binding_bgKotlin = LayoutPageBackgroundBinding.bind(bgKotlin);

      id = R.id.rv_notify_kotlin;
      RecyclerView rvNotifyKotlin = rootView.findViewById(id);
      if (rvNotifyKotlin == null) {
        break missingId;
      }

      id = R.id.toolbar_kotlin;
      View toolbarKotlin = rootView.findViewById(id);
      if (toolbarKotlin == null) {
        break missingId;
      }
      // Like bg_kotlin, the toolbar include is passed to the constructor as a nested binding, not
      // as the View found by id.
      LayoutToolbarBinding binding_toolbarKotlin = LayoutToolbarBinding.bind(toolbarKotlin);

      return new FragmentKotlinTestBinding((ConstraintLayout) rootView, binding_bgKotlin,
          rvNotifyKotlin, binding_toolbarKotlin);
    }
    // The resource name of the failed id goes into the exception message instead of its bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

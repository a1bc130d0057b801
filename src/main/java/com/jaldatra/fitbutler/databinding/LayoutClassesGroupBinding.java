/*
 * Gives typed, final references to the views of the classes-group layout: a barrier, a filter
 * image, a sliding tab strip and a custom view pager under a ConstraintLayout root. Either inflate
 * overload creates the layout and hands its root to bind, or a caller passes an existing root to
 * bind directly. bind looks the four views up in a fixed order and stops at the first one absent,
 * throwing with that id's resource name. Only when all four are found does it cast the root and
 * build the binding.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.viewpager.CustomViewPager;
import com.jaldatra.fitbutler.common.viewpager.SlidingTabLayout;

public final class LayoutClassesGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierClassesGroup;

  @NonNull
  public final ImageView filterClassesGroup;

  @NonNull
  public final SlidingTabLayout tabLayoutClassesGroup;

  @NonNull
  public final CustomViewPager viewPagerClassesGroup;

  public LayoutClassesGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierClassesGroup, @NonNull ImageView filterClassesGroup,
      @NonNull SlidingTabLayout tabLayoutClassesGroup,
      @NonNull CustomViewPager viewPagerClassesGroup) {
    this.rootView = rootView;
    this.barrierClassesGroup = barrierClassesGroup;
    this.filterClassesGroup = filterClassesGroup;
    this.tabLayoutClassesGroup = tabLayoutClassesGroup;
    this.viewPagerClassesGroup = viewPagerClassesGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassesGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassesGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's own root, which bind
    // needs; with true the inflater would return parent instead. parent still supplies layout
    // parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_classes_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassesGroupBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each break leaves this block with id holding the lookup that failed, skipping the return and
    // falling into the error path.
    missingId: {
      id = R.id.barrier_classes_group;
      Barrier barrierClassesGroup = rootView.findViewById(id);
      if (barrierClassesGroup == null) {
        break missingId;
      }

      id = R.id.filter_classes_group;
      ImageView filterClassesGroup = rootView.findViewById(id);
      if (filterClassesGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout_classes_group;
      SlidingTabLayout tabLayoutClassesGroup = rootView.findViewById(id);
      if (tabLayoutClassesGroup == null) {
        break missingId;
      }

      id = R.id.viewPager_classes_group;
      CustomViewPager viewPagerClassesGroup = rootView.findViewById(id);
      if (viewPagerClassesGroup == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; another root type fails here with
      // ClassCastException rather than the missing-view error.
      return new LayoutClassesGroupBinding((ConstraintLayout) rootView, barrierClassesGroup,
          filterClassesGroup, tabLayoutClassesGroup, viewPagerClassesGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

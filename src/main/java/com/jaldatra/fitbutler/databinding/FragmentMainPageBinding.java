/*
 * Binds the fragment_main_page layout, which pairs an AHBottomNavigation bar with an
 * AHBottomNavigationViewPager under a ConstraintLayout root. The two inflate overloads build the
 * view tree and hand it to bind. bind looks up both views by id and throws with the missing id's
 * resource name if either is absent. getRoot exposes the root for placing the layout on screen.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationViewPager;

public final class FragmentMainPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final AHBottomNavigationViewPager viewPager;

  public FragmentMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AHBottomNavigation bottomNavigation,
      @NonNull AHBottomNavigationViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent separately, so bind always receives the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.fragment_main_page, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainPageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // bottom_navigation is checked first, so if both views are absent the message names it
      // rather than view_pager.
      id = R.id.bottom_navigation;
      AHBottomNavigation bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.view_pager;
      AHBottomNavigationViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root assumes the layout's outermost element is a ConstraintLayout.
      return new FragmentMainPageBinding((ConstraintLayout) rootView, bottomNavigation, viewPager);
    }
    // Only reached after a break, so id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

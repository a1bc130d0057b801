/*
 * Binds a toolbar layout whose root is itself a Toolbar, holding a left button, a right button, a
 * right image button and a title text. inflate creates the layout and passes its root to bind,
 * which looks up the child views by id in order and throws a NullPointerException naming the first
 * missing one. The toolbar field is the root cast, so toolbar and rootView refer to the same
 * Toolbar object.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final Button btnNavLeftItem;

  @NonNull
  public final Button btnNavRightItem;

  @NonNull
  public final ImageButton ibNavRightItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  public LayoutToolbarBinding(@NonNull Toolbar rootView, @NonNull Button btnNavLeftItem,
      @NonNull Button btnNavRightItem, @NonNull ImageButton ibNavRightItem,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.btnNavLeftItem = btnNavLeftItem;
    this.btnNavRightItem = btnNavRightItem;
    this.ibNavRightItem = ibNavRightItem;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_nav_left_item;
      Button btnNavLeftItem = rootView.findViewById(id);
      if (btnNavLeftItem == null) {
        break missingId;
      }

      id = R.id.btn_nav_right_item;
      Button btnNavRightItem = rootView.findViewById(id);
      if (btnNavRightItem == null) {
        break missingId;
      }

      id = R.id.ib_nav_right_item;
      ImageButton ibNavRightItem = rootView.findViewById(id);
      if (ibNavRightItem == null) {
        break missingId;
      }

      // The root is the toolbar, so it is cast, not searched for; a non-Toolbar root throws
      // ClassCastException here, after the three buttons were already found.
      Toolbar toolbar = (Toolbar) rootView;

      // id is reassigned before each lookup, so an error for a missing title reports
      // toolbar_title, not the image button checked before the cast.
      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((Toolbar) rootView, btnNavLeftItem, btnNavRightItem,
          ibNavRightItem, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout of a web page with a button under it. bind looks up the button, the toolbar
 * include and the WebView in that order, stops at the first one absent and throws a
 * NullPointerException carrying its resource name; otherwise it builds the binding. inflate
 * inflates the layout and passes its root to bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class FragmentWebWithBottomButtonBinding implements ViewBinding {
  /**
   * Private, unlike the widget fields, so outside code gets the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWebWithBottomButton;

  @NonNull
  public final LayoutToolbarBinding toolbarWebWithBottomButton;

  @NonNull
  public final WebView wvWebWithBottomButton;

  /**
   * Private, so bind is the only way to build one, and every instance has passed all three
   * lookups.
   */
  private FragmentWebWithBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnWebWithBottomButton, @NonNull LayoutToolbarBinding toolbarWebWithBottomButton,
      @NonNull WebView wvWebWithBottomButton) {
    this.rootView = rootView;
    this.btnWebWithBottomButton = btnWebWithBottomButton;
    this.toolbarWebWithBottomButton = toolbarWebWithBottomButton;
    this.wvWebWithBottomButton = wvWebWithBottomButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebWithBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebWithBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_web_with_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebWithBottomButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing: the button is
      // named first.
      id = R.id.btn_web_with_bottom_button;
      Button btnWebWithBottomButton = rootView.findViewById(id);
      if (btnWebWithBottomButton == null) {
        break missingId;
      }

      id = R.id.toolbar_web_with_bottom_button;
      View toolbarWebWithBottomButton = rootView.findViewById(id);
      if (toolbarWebWithBottomButton == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarWebWithBottomButton = LayoutToolbarBinding.bind(toolbarWebWithBottomButton);

      id = R.id.wv_web_with_bottom_button;
      WebView wvWebWithBottomButton = rootView.findViewById(id);
      if (wvWebWithBottomButton == null) {
        break missingId;
      }

      return new FragmentWebWithBottomButtonBinding((ConstraintLayout) rootView, btnWebWithBottomButton,
          binding_toolbarWebWithBottomButton, wvWebWithBottomButton);
    }
    // Reached only through a break, and id is assigned before the first break, so it always holds
    // the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

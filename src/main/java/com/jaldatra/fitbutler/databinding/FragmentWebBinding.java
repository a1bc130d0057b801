/*
 * Binds the web-page layout. bind finds the toolbar include and the WebView under the given root
 * and wraps the toolbar in its own binding; inflate feeds a freshly inflated root into bind. A
 * missing id ends in a NullPointerException that names it.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutToolbarBinding toolbarWeb;

  @NonNull
  public final WebView webView;

  public FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutToolbarBinding toolbarWeb, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbarWeb = toolbarWeb;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches from this root down, so bind works the same whether or not the root
    // was just attached.
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar_web;
      View toolbarWeb = rootView.findViewById(id);
      if (toolbarWeb == null) {
        break missingId;
      }
      // The toolbar is bound before the WebView is checked. If web_view then proves absent, this
      // binding is dropped and the error names web_view.
      LayoutToolbarBinding binding_toolbarWeb = LayoutToolbarBinding.bind(toolbarWeb);

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentWebBinding((ConstraintLayout) rootView, binding_toolbarWeb, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_inbody_viewer layout: one BigImageView plus two included sub-layouts, each
 * exposed as its own binding object rather than as a raw View. bind finds each by id and wraps the
 * included ones with their classes' bind methods. If any lookup returns null, it throws a
 * NullPointerException with that id's name.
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
import com.github.piasy.biv.view.BigImageView;

public final class FragmentInbodyViewerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the include at bg_inbody_viewer, built by
   * LayoutPageBackgroundBinding.bind from the view found there.
   */
  @NonNull
  public final LayoutPageBackgroundBinding bgInbodyViewer;

  @NonNull
  public final BigImageView bivViewer;

  @NonNull
  public final LayoutToolbarBinding toolbarInbodyViewer;

  public FragmentInbodyViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgInbodyViewer, @NonNull BigImageView bivViewer,
      @NonNull LayoutToolbarBinding toolbarInbodyViewer) {
    this.rootView = rootView;
    this.bgInbodyViewer = bgInbodyViewer;
    this.bivViewer = bivViewer;
    this.toolbarInbodyViewer = toolbarInbodyViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInbodyViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other inflate overload, attaching is done with addView after inflation, so a null
   * parent with attachToParent true fails at that call.
   */
  @NonNull
  public static FragmentInbodyViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_inbody_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInbodyViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg_inbody_viewer;
      View bgInbodyViewer = rootView.findViewById(id);
      if (bgInbodyViewer == null) {
        break missingId;
      }
      // Wrapped right after its null check, so the nested bind only ever receives a view that was
      // found; lookups of the later ids still follow.
      LayoutPageBackgroundBinding binding_bgInbodyViewer = LayoutPageBackgroundBinding.bind(bgInbodyViewer);

      id = R.id.biv_viewer;
      BigImageView bivViewer = rootView.findViewById(id);
      if (bivViewer == null) {
        break missingId;
      }

      id = R.id.toolbar_inbody_viewer;
      View toolbarInbodyViewer = rootView.findViewById(id);
      if (toolbarInbodyViewer == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarInbodyViewer = LayoutToolbarBinding.bind(toolbarInbodyViewer);

      // The constructor receives the two nested bindings in place of the include roots that were
      // looked up.
      return new FragmentInbodyViewerBinding((ConstraintLayout) rootView, binding_bgInbodyViewer,
          bivViewer, binding_toolbarInbodyViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

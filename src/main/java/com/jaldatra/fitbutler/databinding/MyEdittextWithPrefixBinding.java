/*
 * Binds a text-input layout made of a MyEditText and a prefix TextView under a ConstraintLayout
 * root. The inflate overloads create the layout and pass its root to bind. bind finds the input
 * and then the prefix by id, throwing a NullPointerException that names the first one absent, and
 * otherwise builds the binding with the root cast to ConstraintLayout.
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
import com.jaldatra.fitbutler.common.view.MyEditText;

public final class MyEdittextWithPrefixBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditText etInput;

  @NonNull
  public final TextView tvPrefix;

  public MyEdittextWithPrefixBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditText etInput, @NonNull TextView tvPrefix) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvPrefix = tvPrefix;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEdittextWithPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEdittextWithPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_edittext_with_prefix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEdittextWithPrefixBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.et_input;
      // The result is assigned to MyEditText, so a view with this id of another type throws
      // ClassCastException instead of the missing-view error.
      MyEditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.tv_prefix;
      TextView tvPrefix = rootView.findViewById(id);
      if (tvPrefix == null) {
        break missingId;
      }

      return new MyEdittextWithPrefixBinding((ConstraintLayout) rootView, etInput, tvPrefix);
    }
    // For example, if et_input is present but tv_prefix is not, id still holds R.id.tv_prefix and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

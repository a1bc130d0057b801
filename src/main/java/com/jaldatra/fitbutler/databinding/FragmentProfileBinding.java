/*
 * Binds the profile screen: a save button, an editable email field, the name and phone labels and
 * the toolbar include. inflate creates the layout and passes it to bind. bind checks the five ids
 * in order and builds the holder, or throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

/**
 * All view references are final and non-null once constructed; the constructor itself is public
 * and does no checking of its own, so callers that bypass bind must supply every view.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveEmail;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LayoutToolbarBinding toolbarProfile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  public FragmentProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSaveEmail,
      @NonNull EditText etEmail, @NonNull LayoutToolbarBinding toolbarProfile,
      @NonNull TextView tvName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnSaveEmail = btnSaveEmail;
    this.etEmail = etEmail;
    this.toolbarProfile = toolbarProfile;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; whether the root joins the parent is decided
    // by the flag below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Holds the last looked-up id, so a failed lookup leaves the failing id behind for the error
    // message.
    int id;
    missingId: {
      id = R.id.btn_save_email;
      Button btnSaveEmail = rootView.findViewById(id);
      if (btnSaveEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.toolbar_profile;
      View toolbarProfile = rootView.findViewById(id);
      if (toolbarProfile == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its own null check and before the later text-view
      // lookups, so a toolbar failure is reported ahead of absent name or phone labels.
      LayoutToolbarBinding binding_toolbarProfile = LayoutToolbarBinding.bind(toolbarProfile);

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Argument order mirrors the constructor: button, email field, toolbar binding, then the two
      // labels.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnSaveEmail, etEmail,
          binding_toolbarProfile, tvName, tvPhone);
    }
    // Converts the failing id to its full resource name, in the package:id/entry form, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

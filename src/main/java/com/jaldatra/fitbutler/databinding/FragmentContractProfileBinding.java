/*
 * Holds the views of the contract-profile form: a save button, the container that holds the form
 * fields, and the toolbar include. inflate creates the layout tree and hands it to bind. bind
 * checks the three ids in order and returns the filled holder, or throws a NullPointerException
 * with the name of the first id it cannot find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

/**
 * Immutable after construction: every field is final and set once, so a new holder is needed
 * whenever the layout is inflated again.
 */
public final class FragmentContractProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveContractProfile;

  /**
   * The field widgets themselves are not bound individually; whatever sits inside this
   * LinearLayout has to be reached through it.
   */
  @NonNull
  public final LinearLayout llFieldsContractProfile;

  @NonNull
  public final LayoutToolbarBinding toolbarContractProfile;

  public FragmentContractProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveContractProfile, @NonNull LinearLayout llFieldsContractProfile,
      @NonNull LayoutToolbarBinding toolbarContractProfile) {
    this.rootView = rootView;
    this.btnSaveContractProfile = btnSaveContractProfile;
    this.llFieldsContractProfile = llFieldsContractProfile;
    this.toolbarContractProfile = toolbarContractProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent null, as in the single-argument overload, the root gets no layout params from a
    // parent until it is added somewhere.
    View root = inflater.inflate(R.layout.fragment_contract_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked first, so if both it and the field container are absent, the
      // exception names btn_save_contract_profile.
      id = R.id.btn_save_contract_profile;
      Button btnSaveContractProfile = rootView.findViewById(id);
      if (btnSaveContractProfile == null) {
        break missingId;
      }

      id = R.id.ll_fields_contract_profile;
      LinearLayout llFieldsContractProfile = rootView.findViewById(id);
      if (llFieldsContractProfile == null) {
        break missingId;
      }

      id = R.id.toolbar_contract_profile;
      View toolbarContractProfile = rootView.findViewById(id);
      if (toolbarContractProfile == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarContractProfile = LayoutToolbarBinding.bind(toolbarContractProfile);

      // Arguments follow the constructor's parameter order; the toolbar slot takes the wrapped
      // binding built above, not the raw included view.
      return new FragmentContractProfileBinding((ConstraintLayout) rootView, btnSaveContractProfile,
          llFieldsContractProfile, binding_toolbarContractProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

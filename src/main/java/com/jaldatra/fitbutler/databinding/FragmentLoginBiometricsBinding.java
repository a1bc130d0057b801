/*
 * Binds the fragment_login_biometrics layout: a login button, phone and password fields of the
 * app's MyEditText type, two text views and an included toolbar, all under a ConstraintLayout
 * root. The inflate overloads create the layout and pass it to bind. bind finds each view by id,
 * and for the toolbar it wraps the found view in a LayoutToolbarBinding so the toolbar's children
 * are reached through that nested object. Any id that cannot be found stops construction with an
 * exception naming it.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.MyEditText;

public final class FragmentLoginBiometricsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final TextView labelLogin;

  /**
   * Held as a nested binding rather than a plain view, so the toolbar's own views are reached as
   * fields of toolbarBioLogin.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarBioLogin;

  @NonNull
  public final TextView tvTitleHealthConfirmation;

  public FragmentLoginBiometricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogin, @NonNull MyEditText etPassword, @NonNull MyEditText etPhone,
      @NonNull TextView labelLogin, @NonNull LayoutToolbarBinding toolbarBioLogin,
      @NonNull TextView tvTitleHealthConfirmation) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.labelLogin = labelLogin;
    this.toolbarBioLogin = toolbarBioLogin;
    this.tvTitleHealthConfirmation = tvTitleHealthConfirmation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBiometricsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBiometricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind expects; attachment, when
    // requested, happens through addView just after.
    View root = inflater.inflate(R.layout.fragment_login_biometrics, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers that attach must pass
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBiometricsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_password;
      MyEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      MyEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.label_login;
      TextView labelLogin = rootView.findViewById(id);
      if (labelLogin == null) {
        break missingId;
      }

      id = R.id.toolbar_bio_login;
      // The included toolbar is fetched as a plain View, because only the nested binding knows the
      // types inside it.
      View toolbarBioLogin = rootView.findViewById(id);
      if (toolbarBioLogin == null) {
        break missingId;
      }
      // Built right after its null check and before the remaining lookup, so
      // tv_title_health_confirmation is still checked afterwards.
      LayoutToolbarBinding binding_toolbarBioLogin = LayoutToolbarBinding.bind(toolbarBioLogin);

      id = R.id.tv_title_health_confirmation;
      TextView tvTitleHealthConfirmation = rootView.findViewById(id);
      if (tvTitleHealthConfirmation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown here.
      return new FragmentLoginBiometricsBinding((ConstraintLayout) rootView, btnLogin, etPassword,
          etPhone, labelLogin, binding_toolbarBioLogin, tvTitleHealthConfirmation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the seventeen views of the fragment_login layout, kept under its
 * ConstraintLayout root, so callers reach them as fields instead of searching the view tree each
 * time. Both inflate overloads build the layout and end in bind, and bind can also be called on a
 * view that already holds this layout. bind looks up each view by id in a fixed order. It either
 * builds the object from all of them or throws, naming the first id it could not find. Every field
 * is final, so the references stay fixed for the life of the object.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.MyEditText;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * The outermost view of the layout and the one getRoot returns; clMainLogin is a separate
   * ConstraintLayout found by id inside it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBiometrics;

  @NonNull
  public final Button btnGuest;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnPassword;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final Button btnTabCreate;

  @NonNull
  public final Button btnTabLogin;

  @NonNull
  public final ConstraintLayout clMainLogin;

  /**
   * etPassword and etPhone are typed as the app's MyEditText, so the layout must declare these ids
   * with that class, or the assignment from findViewById in bind fails with a ClassCastException.
   */
  @NonNull
  public final MyEditText etPassword;

  @NonNull
  public final MyEditText etPhone;

  @NonNull
  public final ImageView ivBiometrics;

  @NonNull
  public final ImageView ivLogin;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivMaskLogin;

  @NonNull
  public final LinearLayout llBtnGroup;

  @NonNull
  public final LinearLayout llTabGroup;

  @NonNull
  public final TextView tvSeparator;

  /**
   * Stores the views exactly as given, without checking them; bind is the path that ensures each
   * one was actually found.
   */
  public FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBiometrics,
      @NonNull Button btnGuest, @NonNull Button btnLogin, @NonNull Button btnPassword,
      @NonNull Button btnSignUp, @NonNull Button btnTabCreate, @NonNull Button btnTabLogin,
      @NonNull ConstraintLayout clMainLogin, @NonNull MyEditText etPassword,
      @NonNull MyEditText etPhone, @NonNull ImageView ivBiometrics, @NonNull ImageView ivLogin,
      @NonNull ImageView ivLogo, @NonNull ImageView ivMaskLogin, @NonNull LinearLayout llBtnGroup,
      @NonNull LinearLayout llTabGroup, @NonNull TextView tvSeparator) {
    this.rootView = rootView;
    this.btnBiometrics = btnBiometrics;
    this.btnGuest = btnGuest;
    this.btnLogin = btnLogin;
    this.btnPassword = btnPassword;
    this.btnSignUp = btnSignUp;
    this.btnTabCreate = btnTabCreate;
    this.btnTabLogin = btnTabLogin;
    this.clMainLogin = clMainLogin;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivBiometrics = ivBiometrics;
    this.ivLogin = ivLogin;
    this.ivLogo = ivLogo;
    this.ivMaskLogin = ivMaskLogin;
    this.llBtnGroup = llBtnGroup;
    this.llTabGroup = llTabGroup;
    this.tvSeparator = tvSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Fulfils the ViewBinding contract by returning the outermost view, which is the one to add to
    // a container or hand back from a fragment's view creation.
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no layout parameters from a
    // container until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which
    // bind needs. The parent is still passed so the root's layout parameters are built for that
    // parent's type.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are tried in the order of the fields, and the search stops at the first miss. For
      // example, if both btn_guest and et_phone were absent, only btn_guest would be named in the
      // exception.
      id = R.id.btn_biometrics;
      Button btnBiometrics = rootView.findViewById(id);
      if (btnBiometrics == null) {
        break missingId;
      }

      id = R.id.btn_guest;
      Button btnGuest = rootView.findViewById(id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_password;
      Button btnPassword = rootView.findViewById(id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_sign_up;
      Button btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.btn_tab_create;
      Button btnTabCreate = rootView.findViewById(id);
      if (btnTabCreate == null) {
        break missingId;
      }

      id = R.id.btn_tab_login;
      Button btnTabLogin = rootView.findViewById(id);
      if (btnTabLogin == null) {
        break missingId;
      }

      id = R.id.cl_main_login;
      ConstraintLayout clMainLogin = rootView.findViewById(id);
      if (clMainLogin == null) {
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

      id = R.id.iv_biometrics;
      ImageView ivBiometrics = rootView.findViewById(id);
      if (ivBiometrics == null) {
        break missingId;
      }

      id = R.id.iv_login;
      ImageView ivLogin = rootView.findViewById(id);
      if (ivLogin == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_mask_login;
      ImageView ivMaskLogin = rootView.findViewById(id);
      if (ivMaskLogin == null) {
        break missingId;
      }

      id = R.id.ll_btn_group;
      LinearLayout llBtnGroup = rootView.findViewById(id);
      if (llBtnGroup == null) {
        break missingId;
      }

      id = R.id.ll_tab_group;
      LinearLayout llTabGroup = rootView.findViewById(id);
      if (llTabGroup == null) {
        break missingId;
      }

      id = R.id.tv_separator;
      TextView tvSeparator = rootView.findViewById(id);
      if (tvSeparator == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLoginBinding((ConstraintLayout) rootView, btnBiometrics, btnGuest, btnLogin,
          btnPassword, btnSignUp, btnTabCreate, btnTabLogin, clMainLogin, etPassword, etPhone,
          ivBiometrics, ivLogin, ivLogo, ivMaskLogin, llBtnGroup, llTabGroup, tvSeparator);
    }
    // Reached only through a break, so id holds the lookup that failed; getResourceName turns it
    // into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

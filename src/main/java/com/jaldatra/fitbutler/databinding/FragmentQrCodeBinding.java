/*
 * Binds the QR-code screen: the image that shows the code, the member-number label and the toolbar
 * include. Both inflate overloads end in bind, which finds the three ids in order, wraps the
 * toolbar and returns the holder. The first absent id is reported by name in a
 * NullPointerException.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

/**
 * Each field references a view inside the tree that getRoot returns, so the holder stays valid
 * only as long as that tree is in use.
 */
public final class FragmentQrCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LayoutToolbarBinding toolbarQrCode;

  @NonNull
  public final TextView tvMemberNumber;

  public FragmentQrCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull LayoutToolbarBinding toolbarQrCode, @NonNull TextView tvMemberNumber) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.toolbarQrCode = toolbarQrCode;
    this.tvMemberNumber = tvMemberNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_qr_code, parent, false);
    // Only an explicit attachToParent true adds the root, and it does so exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar_qr_code;
      View toolbarQrCode = rootView.findViewById(id);
      if (toolbarQrCode == null) {
        break missingId;
      }
      // Only the raw included view is checked for null here; any further checks inside the toolbar
      // binding are its own.
      LayoutToolbarBinding binding_toolbarQrCode = LayoutToolbarBinding.bind(toolbarQrCode);

      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      return new FragmentQrCodeBinding((ConstraintLayout) rootView, ivQrCode,
          binding_toolbarQrCode, tvMemberNumber);
    }
    // Only reached by breaking out of the block; id still names the view whose lookup failed, for
    // example iv_qr_code if the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds item_transaction_info, a layout whose root is itself a TextView, so the binding exposes
 * that one view under two fields.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemTransactionInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvInfo;

  public ItemTransactionInfoBinding(@NonNull TextView rootView, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionInfoBinding bind(@NonNull View rootView) {
    // There is no child search here, so the only failure checked is a null root. A root that is
    // not a TextView fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvInfo and rootView refer to the same object, so changing the text through either field
    // updates the single view.
    TextView tvInfo = (TextView) rootView;

    return new ItemTransactionInfoBinding((TextView) rootView, tvInfo);
  }
}

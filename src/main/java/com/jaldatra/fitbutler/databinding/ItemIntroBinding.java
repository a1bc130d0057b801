/*
 * Binds a ConstraintLayout item from the item_intro layout and its ImageView. The root is also
 * exposed as itemIntro, so rootView and itemIntro refer to the same object, and bind only has to
 * look up the image by id.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemIntro;

  @NonNull
  public final ImageView ivIntroPhoto;

  public ItemIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemIntro, @NonNull ImageView ivIntroPhoto) {
    this.rootView = rootView;
    this.itemIntro = itemIntro;
    this.ivIntroPhoto = ivIntroPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so attachToParent true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // itemIntro is the root itself, taken by cast instead of a lookup, so it can never be
      // reported as missing; a root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout itemIntro = (ConstraintLayout) rootView;

      id = R.id.iv_intro_photo;
      ImageView ivIntroPhoto = rootView.findViewById(id);
      // iv_intro_photo is the only id that can reach the throw below.
      if (ivIntroPhoto == null) {
        break missingId;
      }

      return new ItemIntroBinding((ConstraintLayout) rootView, itemIntro, ivIntroPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

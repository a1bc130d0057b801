/*
 * Binds the contract re-confirmation screen: the contract list, a confirm checkbox and button, a
 * signature pad with its clear action and hint, an avatar image with its upload prompt and group,
 * texts and a scroll container, plus the background and toolbar includes. Unlike the other
 * holders, its constructor and root field are private, so instances come only from bind, through
 * one of the inflate overloads or directly. bind checks sixteen ids in alphabetical order of field
 * name, wraps the two includes as they are found, and throws a NullPointerException naming the
 * first absent id.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.SignatureView;

/**
 * Sixteen public view fields plus a private root, all final and set once in the private
 * constructor.
 */
public final class FragmentReconfirmContractBinding implements ViewBinding {
  /**
   * Private, so outside code reaches the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutPageBackgroundBinding bgReconfirmContract;

  @NonNull
  public final Button btnConfirmReconfirmContract;

  @NonNull
  public final CheckBox checkBoxReconfirmContract;

  /**
   * A ConstraintLayout Group, which lets the avatar-related views be shown or hidden together
   * through one reference.
   */
  @NonNull
  public final Group groupAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvReconfirmContract;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed as the app's own SignatureView, so the layout must declare that class under
   * signature_view.
   */
  @NonNull
  public final SignatureView signatureView;

  @NonNull
  public final LayoutToolbarBinding toolbarReconfirmContract;

  @NonNull
  public final TextView tvAvatarHintReconfirmContract;

  @NonNull
  public final TextView tvClearSignatureReconfirmContract;

  @NonNull
  public final TextView tvDescriptionReconfirmContract;

  @NonNull
  public final TextView tvListTitleReconfirmContract;

  @NonNull
  public final TextView tvSecondTitleReconfirmContract;

  @NonNull
  public final TextView tvSignatureHintReconfirmContract;

  @NonNull
  public final TextView tvUploadAvatar;

  /**
   * Private: the only way to get an instance is bind, which guarantees that every argument was
   * found in the layout.
   */
  private FragmentReconfirmContractBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutPageBackgroundBinding bgReconfirmContract,
      @NonNull Button btnConfirmReconfirmContract,
      @NonNull CheckBox checkBoxReconfirmContract,
      @NonNull Group groupAvatar,
      @NonNull ImageView ivAvatar,
      @NonNull RecyclerView rvReconfirmContract,
      @NonNull ScrollView scrollView,
      @NonNull SignatureView signatureView,
      @NonNull LayoutToolbarBinding toolbarReconfirmContract,
      @NonNull TextView tvAvatarHintReconfirmContract,
      @NonNull TextView tvClearSignatureReconfirmContract,
      @NonNull TextView tvDescriptionReconfirmContract,
      @NonNull TextView tvListTitleReconfirmContract,
      @NonNull TextView tvSecondTitleReconfirmContract,
      @NonNull TextView tvSignatureHintReconfirmContract,
      @NonNull TextView tvUploadAvatar) {
    this.rootView = rootView;
    this.bgReconfirmContract = bgReconfirmContract;
    this.btnConfirmReconfirmContract = btnConfirmReconfirmContract;
    this.checkBoxReconfirmContract = checkBoxReconfirmContract;
    this.groupAvatar = groupAvatar;
    this.ivAvatar = ivAvatar;
    this.rvReconfirmContract = rvReconfirmContract;
    this.scrollView = scrollView;
    this.signatureView = signatureView;
    this.toolbarReconfirmContract = toolbarReconfirmContract;
    this.tvAvatarHintReconfirmContract = tvAvatarHintReconfirmContract;
    this.tvClearSignatureReconfirmContract = tvClearSignatureReconfirmContract;
    this.tvDescriptionReconfirmContract = tvDescriptionReconfirmContract;
    this.tvListTitleReconfirmContract = tvListTitleReconfirmContract;
    this.tvSecondTitleReconfirmContract = tvSecondTitleReconfirmContract;
    this.tvSignatureHintReconfirmContract = tvSignatureHintReconfirmContract;
    this.tvUploadAvatar = tvUploadAvatar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReconfirmContractBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and unparented; the caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReconfirmContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, and false stops the inflater from attaching, so the addView
    // below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.fragment_reconfirm_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReconfirmContractBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it identifies the failed view for the
    // exception.
    int id;
    missingId: {
      // The background include comes first in the lookup order, so if it is absent, no later view
      // is reported even when several are absent.
      id = R.id.bg_reconfirm_contract;
      View bgReconfirmContract = rootView.findViewById(id);
      if (bgReconfirmContract == null) {
        break missingId;
      }
      // Wrapped immediately after its null check, so the include binding is never built from a
      // null view.
      LayoutPageBackgroundBinding binding_bgReconfirmContract = LayoutPageBackgroundBinding.bind(bgReconfirmContract);

      id = R.id.btn_confirm_reconfirm_contract;
      Button btnConfirmReconfirmContract = rootView.findViewById(id);
      if (btnConfirmReconfirmContract == null) {
        break missingId;
      }

      id = R.id.check_box_reconfirm_contract;
      CheckBox checkBoxReconfirmContract = rootView.findViewById(id);
      if (checkBoxReconfirmContract == null) {
        break missingId;
      }

      id = R.id.group_avatar;
      Group groupAvatar = rootView.findViewById(id);
      if (groupAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_reconfirm_contract;
      RecyclerView rvReconfirmContract = rootView.findViewById(id);
      if (rvReconfirmContract == null) {
        break missingId;
      }

      // The id is the generic scroll_view, so any view with this id under the root, of the right
      // class, is what gets bound.
      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.signature_view;
      SignatureView signatureView = rootView.findViewById(id);
      if (signatureView == null) {
        break missingId;
      }

      id = R.id.toolbar_reconfirm_contract;
      View toolbarReconfirmContract = rootView.findViewById(id);
      if (toolbarReconfirmContract == null) {
        break missingId;
      }
      // The toolbar include is checked and wrapped between signature_view and the text views,
      // following the alphabetical order of the fields.
      LayoutToolbarBinding binding_toolbarReconfirmContract = LayoutToolbarBinding.bind(toolbarReconfirmContract);

      id = R.id.tv_avatar_hint_reconfirm_contract;
      TextView tvAvatarHintReconfirmContract = rootView.findViewById(id);
      if (tvAvatarHintReconfirmContract == null) {
        break missingId;
      }

      id = R.id.tv_clear_signature_reconfirm_contract;
      TextView tvClearSignatureReconfirmContract = rootView.findViewById(id);
      if (tvClearSignatureReconfirmContract == null) {
        break missingId;
      }

      id = R.id.tv_description_reconfirm_contract;
      TextView tvDescriptionReconfirmContract = rootView.findViewById(id);
      if (tvDescriptionReconfirmContract == null) {
        break missingId;
      }

      id = R.id.tv_list_title_reconfirm_contract;
      TextView tvListTitleReconfirmContract = rootView.findViewById(id);
      if (tvListTitleReconfirmContract == null) {
        break missingId;
      }

      id = R.id.tv_second_title_reconfirm_contract;
      TextView tvSecondTitleReconfirmContract = rootView.findViewById(id);
      if (tvSecondTitleReconfirmContract == null) {
        break missingId;
      }

      id = R.id.tv_signature_hint_reconfirm_contract;
      TextView tvSignatureHintReconfirmContract = rootView.findViewById(id);
      if (tvSignatureHintReconfirmContract == null) {
        break missingId;
      }

      id = R.id.tv_upload_avatar;
      TextView tvUploadAvatar = rootView.findViewById(id);
      if (tvUploadAvatar == null) {
        break missingId;
      }

      // Seventeen arguments in the constructor's parameter order; seven are TextViews, so a swap
      // among them would compile yet bind the wrong texts.
      return new FragmentReconfirmContractBinding((ConstraintLayout) rootView, binding_bgReconfirmContract,
          btnConfirmReconfirmContract,
          checkBoxReconfirmContract,
          groupAvatar,
          ivAvatar,
          rvReconfirmContract,
          scrollView,
          signatureView,
          binding_toolbarReconfirmContract,
          tvAvatarHintReconfirmContract,
          tvClearSignatureReconfirmContract,
          tvDescriptionReconfirmContract,
          tvListTitleReconfirmContract,
          tvSecondTitleReconfirmContract,
          tvSignatureHintReconfirmContract,
          tvUploadAvatar);
    }
    // Reached only when a break left the block; getResourceName turns the failing id into a
    // readable name such as one ending in "id/tv_upload_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

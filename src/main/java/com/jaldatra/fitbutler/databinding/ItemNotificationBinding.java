/*
 * Holds typed references to the item_notification layout: a ConstraintLayout root, an action
 * Button, three ImageViews and three TextViews for content, date and title. inflate builds the
 * hierarchy and passes it to bind. bind resolves the seven children by ID one after another, stops
 * at the first absent one, and returns a binding only when all of them are found. The fields are
 * final and set once in the constructor, so a binding instance always refers to the views it was
 * bound to.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotifyAction;

  /**
   * bind casts the view found under btn_notify_extend to ImageView, so that ID must resolve to an
   * ImageView or a subclass, not a Button.
   */
  @NonNull
  public final ImageView btnNotifyExtend;

  @NonNull
  public final ImageView ivNotifyRead;

  @NonNull
  public final ImageView ivNotifySelected;

  @NonNull
  public final TextView tvNotifyContent;

  @NonNull
  public final TextView tvNotifyDate;

  @NonNull
  public final TextView tvNotifyTitle;

  public ItemNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNotifyAction, @NonNull ImageView btnNotifyExtend,
      @NonNull ImageView ivNotifyRead, @NonNull ImageView ivNotifySelected,
      @NonNull TextView tvNotifyContent, @NonNull TextView tvNotifyDate,
      @NonNull TextView tvNotifyTitle) {
    this.rootView = rootView;
    this.btnNotifyAction = btnNotifyAction;
    this.btnNotifyExtend = btnNotifyExtend;
    this.ivNotifyRead = ivNotifyRead;
    this.ivNotifySelected = ivNotifySelected;
    this.tvNotifyContent = tvNotifyContent;
    this.tvNotifyDate = tvNotifyDate;
    this.tvNotifyTitle = tvNotifyTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets the parent contribute layout params without adding
    // the view. The manual addView then attaches it, so passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so after a break the reported resource
    // name is the exact missing child. The order below decides which child is reported when
    // several are absent.
    missingId: {
      id = R.id.btn_notify_action;
      Button btnNotifyAction = ((Button) rootView.findViewById(id));
      if (btnNotifyAction == null) {
        break missingId;
      }

      id = R.id.btn_notify_extend;
      ImageView btnNotifyExtend = ((ImageView) rootView.findViewById(id));
      if (btnNotifyExtend == null) {
        break missingId;
      }

      id = R.id.iv_notify_read;
      ImageView ivNotifyRead = ((ImageView) rootView.findViewById(id));
      if (ivNotifyRead == null) {
        break missingId;
      }

      id = R.id.iv_notify_selected;
      ImageView ivNotifySelected = ((ImageView) rootView.findViewById(id));
      if (ivNotifySelected == null) {
        break missingId;
      }

      id = R.id.tv_notify_content;
      TextView tvNotifyContent = ((TextView) rootView.findViewById(id));
      if (tvNotifyContent == null) {
        break missingId;
      }

      id = R.id.tv_notify_date;
      TextView tvNotifyDate = ((TextView) rootView.findViewById(id));
      if (tvNotifyDate == null) {
        break missingId;
      }

      id = R.id.tv_notify_title;
      TextView tvNotifyTitle = ((TextView) rootView.findViewById(id));
      if (tvNotifyTitle == null) {
        break missingId;
      }

      return new ItemNotificationBinding((ConstraintLayout) rootView, btnNotifyAction,
          btnNotifyExtend, ivNotifyRead, ivNotifySelected, tvNotifyContent, tvNotifyDate,
          tvNotifyTitle);
    }
    // Resolving the numeric ID to its resource name gives a readable message. getResourceName can
    // itself throw Resources.NotFoundException if the ID has no name in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

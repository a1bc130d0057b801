/*
 * Maps the item_coach_info layout, a ConstraintLayout with one ImageView and three TextViews, onto
 * final fields. inflate inflates the layout and hands the root to bind. bind looks up the four
 * children in declaration order and builds the binding only after all are found. Otherwise it
 * throws with the name of the first missing one.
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

public final class ItemCoachInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageView, so the element under btn_phone_coach_info_item must be an ImageView or a
     * subclass for bind to succeed.
     */
    @NonNull
    public final ImageView btnPhoneCoachInfoItem;

    @NonNull
    public final TextView tvCoachNameCoachInfoItem;

    @NonNull
    public final TextView tvInfoCoachInfoItem;

    @NonNull
    public final TextView tvSloganCoachInfoItem;

    /**
     * Takes views that are already resolved and performs no checks of its own.
     */
    public ItemCoachInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView btnPhoneCoachInfoItem, @NonNull TextView tvCoachNameCoachInfoItem,
            @NonNull TextView tvInfoCoachInfoItem, @NonNull TextView tvSloganCoachInfoItem) {
        this.rootView = rootView;
        this.btnPhoneCoachInfoItem = btnPhoneCoachInfoItem;
        this.tvCoachNameCoachInfoItem = tvCoachNameCoachInfoItem;
        this.tvInfoCoachInfoItem = tvInfoCoachInfoItem;
        this.tvSloganCoachInfoItem = tvSloganCoachInfoItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the following step adds the root to parent, which must then
        // be non-null.
        View root = inflater.inflate(R.layout.item_coach_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachInfoBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // Lookups run button, name, info, slogan: if only tv_slogan_coach_info_item is missing,
        // the first three are found, id ends on the slogan ID and that name is reported.
        missingId: {
            id = R.id.btn_phone_coach_info_item;
            ImageView btnPhoneCoachInfoItem = rootView.findViewById(id);
            if (btnPhoneCoachInfoItem == null) {
                break missingId;
            }

            id = R.id.tv_coach_name_coach_info_item;
            TextView tvCoachNameCoachInfoItem = rootView.findViewById(id);
            if (tvCoachNameCoachInfoItem == null) {
                break missingId;
            }

            id = R.id.tv_info_coach_info_item;
            TextView tvInfoCoachInfoItem = rootView.findViewById(id);
            if (tvInfoCoachInfoItem == null) {
                break missingId;
            }

            id = R.id.tv_slogan_coach_info_item;
            TextView tvSloganCoachInfoItem = rootView.findViewById(id);
            if (tvSloganCoachInfoItem == null) {
                break missingId;
            }

            // Reached only when all four views exist; requires the root to be a ConstraintLayout.
            return new ItemCoachInfoBinding((ConstraintLayout) rootView, btnPhoneCoachInfoItem,
                    tvCoachNameCoachInfoItem, tvInfoCoachInfoItem, tvSloganCoachInfoItem);
        }
        // The resource name of the missing ID makes the failure identify which view the layout
        // lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_category layout, a ConstraintLayout holding an ImageView, an ImageButton and a
 * TextView, into final fields. inflate builds the tree and defers to bind. bind looks up the three
 * children in the order decorate_category, ib_detail, tvCategory and reports the first one it
 * cannot find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemCategoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView decorateCategory;

    @NonNull
    public final ImageButton ibDetail;

    @NonNull
    public final TextView tvCategory;

    /**
     * Stores the references unchecked; only bind guarantees they were found.
     */
    public ItemCategoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView decorateCategory, @NonNull ImageButton ibDetail,
            @NonNull TextView tvCategory) {
        this.rootView = rootView;
        this.decorateCategory = decorateCategory;
        this.ibDetail = ibDetail;
        this.tvCategory = tvCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only, and attaching happens separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // Lookups run in field order, so if both ib_detail and tvCategory are missing, id is left
        // at ib_detail and only that name reaches the exception.
        missingId: {
            id = R.id.decorate_category;
            ImageView decorateCategory = rootView.findViewById(id);
            if (decorateCategory == null) {
                break missingId;
            }

            id = R.id.ib_detail;
            // The ImageButton type comes from the generic findViewById, so a view of another class
            // under this ID throws ClassCastException here instead of giving null.
            ImageButton ibDetail = rootView.findViewById(id);
            if (ibDetail == null) {
                break missingId;
            }

            id = R.id.tvCategory;
            TextView tvCategory = rootView.findViewById(id);
            if (tvCategory == null) {
                break missingId;
            }

            return new ItemCategoryBinding((ConstraintLayout) rootView, decorateCategory, ibDetail,
                    tvCategory);
        }
        // Converts the ID left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

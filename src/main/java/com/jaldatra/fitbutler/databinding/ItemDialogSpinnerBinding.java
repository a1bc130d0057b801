/*
 * Holds the views of the item_dialog_spinner layout: a ConstraintLayout root with a plain View
 * under dividerDialogSpinner, an ImageView and a TextView. inflate creates the tree and passes it
 * to bind. bind resolves the three IDs in that order and throws naming the first one it cannot
 * find.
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

public final class ItemDialogSpinnerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any view class in the layout satisfies the lookup for this ID.
     */
    @NonNull
    public final View dividerDialogSpinner;

    @NonNull
    public final ImageView ivDialogSpinnerSelected;

    @NonNull
    public final TextView tvContextDialogSpinnerItem;

    /**
     * Takes views already resolved by bind and does no checks itself.
     */
    public ItemDialogSpinnerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View dividerDialogSpinner, @NonNull ImageView ivDialogSpinnerSelected,
            @NonNull TextView tvContextDialogSpinnerItem) {
        this.rootView = rootView;
        this.dividerDialogSpinner = dividerDialogSpinner;
        this.ivDialogSpinnerSelected = ivDialogSpinnerSelected;
        this.tvContextDialogSpinnerItem = tvContextDialogSpinnerItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDialogSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attaching is done in the next step and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_dialog_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDialogSpinnerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // If dividerDialogSpinner is present but ivDialogSpinnerSelected is not, id stays at
        // ivDialogSpinnerSelected, tvContextDialogSpinnerItem is never searched, and the message
        // names ivDialogSpinnerSelected.
        missingId: {
            id = R.id.dividerDialogSpinner;
            // No type narrower than View is applied, so this lookup fails only when the ID is
            // absent.
            View dividerDialogSpinner = rootView.findViewById(id);
            if (dividerDialogSpinner == null) {
                break missingId;
            }

            id = R.id.ivDialogSpinnerSelected;
            ImageView ivDialogSpinnerSelected = rootView.findViewById(id);
            if (ivDialogSpinnerSelected == null) {
                break missingId;
            }

            id = R.id.tvContextDialogSpinnerItem;
            TextView tvContextDialogSpinnerItem = rootView.findViewById(id);
            if (tvContextDialogSpinnerItem == null) {
                break missingId;
            }

            // Built once all three views are found; the root must be a ConstraintLayout for the
            // cast.
            return new ItemDialogSpinnerBinding((ConstraintLayout) rootView, dividerDialogSpinner,
                    ivDialogSpinnerSelected, tvContextDialogSpinnerItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

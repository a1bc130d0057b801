/*
 * Resolves the item_credit_card2 layout, a ConstraintLayout with an ImageView under iv_credit_card
 * and a TextView under tv_card_number, into a binding object. inflate inflates the layout and
 * calls bind. bind looks up the two IDs in that order and throws naming the first absent one.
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

public final class ItemCreditCard2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivCreditCard;

    @NonNull
    public final TextView tvCardNumber;

    /**
     * Stores the two views and the root as given; bind is the path that checks they exist.
     */
    public ItemCreditCard2Binding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivCreditCard, @NonNull TextView tvCardNumber) {
        this.rootView = rootView;
        this.ivCreditCard = ivCreditCard;
        this.tvCardNumber = tvCardNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditCard2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditCard2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only layout params come from parent here; attachment is the next step and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_credit_card2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditCard2Binding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // With iv_credit_card missing, the block breaks before tv_card_number is searched, so the
        // message names iv_credit_card whether or not the second view exists.
        missingId: {
            id = R.id.iv_credit_card;
            ImageView ivCreditCard = rootView.findViewById(id);
            if (ivCreditCard == null) {
                break missingId;
            }

            id = R.id.tv_card_number;
            TextView tvCardNumber = rootView.findViewById(id);
            if (tvCardNumber == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ItemCreditCard2Binding((ConstraintLayout) rootView, ivCreditCard,
                    tvCardNumber);
        }
        // Builds a readable name from the ID the failed lookup left behind.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

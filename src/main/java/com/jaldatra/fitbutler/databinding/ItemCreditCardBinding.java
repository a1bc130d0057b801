/*
 * Binds the item_credit_card layout, a ConstraintLayout with two TextViews and two ImageViews,
 * into final fields. Compared with ItemCreditCard2Binding it also carries iv_primary and
 * tv_primary, and its number TextView sits under card_number rather than tv_card_number. inflate
 * delegates to bind, which resolves the four IDs in order and throws for the first missing one.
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

public final class ItemCreditCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView cardNumber;

    @NonNull
    public final ImageView ivCreditCard;

    @NonNull
    public final ImageView ivPrimary;

    @NonNull
    public final TextView tvPrimary;

    /**
     * Stores the four views unchecked; only bind ensures they were found.
     */
    public ItemCreditCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardNumber,
            @NonNull ImageView ivCreditCard, @NonNull ImageView ivPrimary,
            @NonNull TextView tvPrimary) {
        this.rootView = rootView;
        this.cardNumber = cardNumber;
        this.ivCreditCard = ivCreditCard;
        this.ivPrimary = ivPrimary;
        this.tvPrimary = tvPrimary;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach; the next step adds the root to parent, which must then be
        // non-null.
        View root = inflater.inflate(R.layout.item_credit_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreditCardBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // Order is card_number, iv_credit_card, iv_primary, tv_primary: if iv_primary is absent,
        // tv_primary is never searched, so the message names iv_primary even when tv_primary is
        // missing too.
        missingId: {
            id = R.id.card_number;
            TextView cardNumber = rootView.findViewById(id);
            if (cardNumber == null) {
                break missingId;
            }

            id = R.id.iv_credit_card;
            ImageView ivCreditCard = rootView.findViewById(id);
            if (ivCreditCard == null) {
                break missingId;
            }

            id = R.id.iv_primary;
            ImageView ivPrimary = rootView.findViewById(id);
            if (ivPrimary == null) {
                break missingId;
            }

            id = R.id.tv_primary;
            TextView tvPrimary = rootView.findViewById(id);
            if (tvPrimary == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; a root that is not a ConstraintLayout
            // throws ClassCastException.
            return new ItemCreditCardBinding((ConstraintLayout) rootView, cardNumber, ivCreditCard,
                    ivPrimary, tvPrimary);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

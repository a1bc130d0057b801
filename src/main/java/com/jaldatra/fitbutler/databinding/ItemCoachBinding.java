/*
 * Gives typed access to the item_coach layout, whose root is a LinearLayout holding an ImageView
 * and a TextView. Instances come from inflate, which inflates and then calls bind, or from bind
 * directly on an existing view. bind resolves both children by ID and throws when one is absent.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class ItemCoachBinding implements ViewBinding {
    /**
     * The root of this layout is a LinearLayout, so getRoot returns that type and bind casts to
     * it.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatarCoach;

    @NonNull
    public final TextView tvCoachName;

    public ItemCoachBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatarCoach,
            @NonNull TextView tvCoachName) {
        this.rootView = rootView;
        this.ivAvatarCoach = ivAvatarCoach;
        this.tvCoachName = tvCoachName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoachBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoachBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by the next step rather than by the inflater, and it requires parent
        // to be non-null.
        View root = inflater.inflate(R.layout.item_coach, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCoachBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // A failed lookup leaves id at that view's ID: with iv_avatar_coach present and
        // tv_coach_name missing, the message names tv_coach_name.
        missingId: {
            id = R.id.iv_avatar_coach;
            ImageView ivAvatarCoach = rootView.findViewById(id);
            if (ivAvatarCoach == null) {
                break missingId;
            }

            id = R.id.tv_coach_name;
            TextView tvCoachName = rootView.findViewById(id);
            if (tvCoachName == null) {
                break missingId;
            }

            // Built only after both lookups succeed; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ItemCoachBinding((LinearLayout) rootView, ivAvatarCoach, tvCoachName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

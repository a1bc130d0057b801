/*
 * Binds the item_form_spinner layout, a LinearLayout root holding one DialogSpinner under the ID
 * spinner, so callers reach it through a final field. inflate inflates and defers to bind, which
 * looks up that single view and throws if it is absent.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.view.spinnerDialog.DialogSpinner;

public final class ItemFormSpinnerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final DialogSpinner spinner;

    /**
     * Stores the root and spinner unchecked; bind is the path that ensures the spinner exists.
     */
    public ItemFormSpinnerBinding(@NonNull LinearLayout rootView, @NonNull DialogSpinner spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout params come from parent, but attaching is left to the next step, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_form_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormSpinnerBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // Only one lookup, so a failure always reports spinner; a view of another class under that
        // ID throws ClassCastException at the assignment instead.
        missingId: {
            id = R.id.spinner;
            DialogSpinner spinner = rootView.findViewById(id);
            if (spinner == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemFormSpinnerBinding((LinearLayout) rootView, spinner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

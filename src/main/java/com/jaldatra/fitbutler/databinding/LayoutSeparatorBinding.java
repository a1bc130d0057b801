/*
 * Wraps a layout that has no child views to bind, so the binding holds only the root view returned
 * by inflation or passed to bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutSeparatorBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    public LayoutSeparatorBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null because addView below is called on
        // it.
        View root = inflater.inflate(R.layout.layout_separator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSeparatorBinding bind(@NonNull View rootView) {
        // The annotation is not enforced at runtime; this check rejects null with the parameter's
        // name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new LayoutSeparatorBinding(rootView);
    }
}

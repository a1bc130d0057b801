/*
 * Holds typed references to the views of the fragment_tab_online_purchase layout: a
 * ConstraintLayout root with a title TextView, a SlidingTabLayout, a CustomViewPager and two
 * included layouts that are exposed as nested bindings. Callers get an instance either from
 * inflate, which inflates the layout and then hands the root to bind, or from bind on a view that
 * is already inflated. bind resolves each child by ID once, so callers read final fields instead
 * of repeating lookups. When a view is absent it throws rather than return a partial object.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.jaldatra.fitbutler.common.viewpager.CustomViewPager;
import com.jaldatra.fitbutler.common.viewpager.SlidingTabLayout;

public final class FragmentTabOnlinePurchaseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Binding for the included background layout, built by LayoutPageBackgroundBinding.bind on the
     * view found under bg_online_purchase, so its own children are reachable through it.
     */
    @NonNull
    public final LayoutPageBackgroundBinding bgOnlinePurchase;

    @NonNull
    public final TextView titleOnlinePurchase;

    @NonNull
    public final SlidingTabLayout tlOnlinePurchase;

    /**
     * Nested binding for the included toolbar layout, built from the view found under
     * toolbar_online_purchase in the same way as the background.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarOnlinePurchase;

    @NonNull
    public final CustomViewPager vpOnlinePurchase;

    /**
     * Stores the references without checking them, so the non-null promise of the fields holds
     * only when the instance comes from bind.
     */
    public FragmentTabOnlinePurchaseBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutPageBackgroundBinding bgOnlinePurchase,
            @NonNull TextView titleOnlinePurchase, @NonNull SlidingTabLayout tlOnlinePurchase,
            @NonNull LayoutToolbarBinding toolbarOnlinePurchase,
            @NonNull CustomViewPager vpOnlinePurchase) {
        this.rootView = rootView;
        this.bgOnlinePurchase = bgOnlinePurchase;
        this.titleOnlinePurchase = titleOnlinePurchase;
        this.tlOnlinePurchase = tlOnlinePurchase;
        this.toolbarOnlinePurchase = toolbarOnlinePurchase;
        this.vpOnlinePurchase = vpOnlinePurchase;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTabOnlinePurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the inflated root gets no layout params from
        // a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabOnlinePurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here and only uses parent to build layout params; attaching
        // happens in the next step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_tab_online_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTabOnlinePurchaseBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the ID of the first view not found.
        int id;
        // Each lookup sets id before searching, so a break leaves id at the view not found: if
        // bg_online_purchase exists but title_online_purchase does not, the background binding
        // already built is dropped and the exception names title_online_purchase.
        missingId: {
            View bgOnlinePurchase;
            id = R.id.bg_online_purchase;
            bgOnlinePurchase = rootView.findViewById(id);
            if (bgOnlinePurchase == null) {
                break missingId;
            }
            // The included view is wrapped in its binding right after it is found, before the
            // later views are checked.
            LayoutPageBackgroundBinding bindingBgOnlinePurchase = LayoutPageBackgroundBinding.bind(bgOnlinePurchase);

            id = R.id.title_online_purchase;
            TextView titleOnlinePurchase = rootView.findViewById(id);
            if (titleOnlinePurchase == null) {
                break missingId;
            }

            id = R.id.tl_online_purchase;
            SlidingTabLayout tlOnlinePurchase = rootView.findViewById(id);
            if (tlOnlinePurchase == null) {
                break missingId;
            }

            id = R.id.toolbar_online_purchase;
            View toolbarOnlinePurchase = rootView.findViewById(id);
            if (toolbarOnlinePurchase == null) {
                break missingId;
            }
            LayoutToolbarBinding bindingToolbarOnlinePurchase = LayoutToolbarBinding.bind(toolbarOnlinePurchase);

            id = R.id.vp_online_purchase;
            CustomViewPager vpOnlinePurchase = rootView.findViewById(id);
            if (vpOnlinePurchase == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the root must be a ConstraintLayout,
            // otherwise this cast throws ClassCastException.
            return new FragmentTabOnlinePurchaseBinding((ConstraintLayout) rootView,
                    bindingBgOnlinePurchase, titleOnlinePurchase, tlOnlinePurchase,
                    bindingToolbarOnlinePurchase, vpOnlinePurchase);
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

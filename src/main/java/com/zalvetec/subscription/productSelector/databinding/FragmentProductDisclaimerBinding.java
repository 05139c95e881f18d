/*
 * Wraps a product-disclaimer layout, a LinearLayout root with a RecyclerView of tooltips, an ok
 * MaterialButton and a pull view. Callers use these typed fields in place of their own lookups.
 * Both inflate overloads feed bind. bind searches the three children in a fixed order and builds
 * the binding only when all three are present. Otherwise it throws with the resource name of the
 * first one missing.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.subscription.productSelector.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentProductDisclaimerBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView disclaimerTooltips;

    public final MaterialButton ok;

    public final View pull;

    private FragmentProductDisclaimerBinding(final LinearLayout rootView,
            final RecyclerView disclaimerTooltips, final MaterialButton ok, final View pull) {
        this.rootView = rootView;
        this.disclaimerTooltips = disclaimerTooltips;
        this.ok = ok;
        this.pull = pull;
    }

    @Override
    public final LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentProductDisclaimerBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductDisclaimerBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent supplies layout params only; attaching happens below if requested.
        final View view = inflater.inflate(R.layout.fragment_product_disclaimer, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentProductDisclaimerBinding.bind(view);
    }

    public static FragmentProductDisclaimerBinding bind(final View rootView) {

        int id;
        // Lookups run in the order disclaimerTooltips, ok, pull, setting id first each time; e.g.
        // finding the first two but not pull leaves id as R.id.pull for the message.
        missingId: {
            id = R.id.disclaimerTooltips;
            final RecyclerView disclaimerTooltips = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (disclaimerTooltips != null) {
                id = R.id.ok;
                final MaterialButton ok = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
                if (ok != null) {
                    id = R.id.pull;
                    // pull is kept as a plain View with no cast, so any view type with that ID
                    // satisfies it.
                    final View pull = ViewBindings.findChildViewById(rootView, id);
                    if (pull != null) {
                        // The root must be a LinearLayout or this cast throws ClassCastException.
                        return new FragmentProductDisclaimerBinding((LinearLayout) rootView,
                                disclaimerTooltips, ok, pull);
                    }
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds the product-selector success layout; its root is kept as a plain View with no cast, so any
 * root type is accepted and no child views are looked up. inflate builds the view and passes it to
 * bind.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductSelectorSuccessBinding implements ViewBinding {
    private final View rootView;

    private FragmentProductSelectorSuccessBinding(final View rootView) {
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static FragmentProductSelectorSuccessBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductSelectorSuccessBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent supplies layout params only; the add below runs only when attachToParent is true,
        // and then needs a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_product_selector_success, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentProductSelectorSuccessBinding.bind(view);
    }

    public static FragmentProductSelectorSuccessBinding bind(final View rootView) {

        // Null is the only input rejected, because there are no children to find and no cast to
        // check.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is stored as given, with no type check.
        return new FragmentProductSelectorSuccessBinding(rootView);
    }
}

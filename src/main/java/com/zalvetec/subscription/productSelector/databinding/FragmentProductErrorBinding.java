/*
 * Holds a product-error layout whose root is an ErrorView; nothing beneath it is looked up, so the
 * binding only keeps that root. inflate creates the view and passes it to bind.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.common.ui.view.error.ErrorView;
import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductErrorBinding implements ViewBinding {
    private final ErrorView rootView;

    private FragmentProductErrorBinding(final ErrorView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final ErrorView getRoot() {
        return this.rootView;
    }

    public static FragmentProductErrorBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductErrorBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent provides layout params; attaching is done below only when asked, and then parent
        // must be non-null.
        final View view = inflater.inflate(R.layout.fragment_product_error, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentProductErrorBinding.bind(view);
    }

    public static FragmentProductErrorBinding bind(final View rootView) {

        // With no children to find, null is the only case checked; a non-ErrorView root throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentProductErrorBinding((ErrorView) rootView);
    }
}

/*
 * Holds a product-loading layout whose root is a ComposeView; no child views are looked up, so the
 * binding keeps only that root. inflate creates the view and hands it to bind.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentProductLoadingBinding implements ViewBinding {
    private final ComposeView rootView;

    private FragmentProductLoadingBinding(final ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final ComposeView getRoot() {
        return this.rootView;
    }

    public static FragmentProductLoadingBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentProductLoadingBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent gives layout params only; the add below runs just when attachToParent is true and
        // then needs a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_product_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentProductLoadingBinding.bind(view);
    }

    public static FragmentProductLoadingBinding bind(final View rootView) {

        // Null is the only check because no children are searched; a root that is not a
        // ComposeView throws ClassCastException below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentProductLoadingBinding((ComposeView) rootView);
    }
}

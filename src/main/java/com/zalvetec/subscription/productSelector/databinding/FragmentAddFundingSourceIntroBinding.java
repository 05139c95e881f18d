/*
 * Holds a funding-source intro layout whose root is a ComposeView, so there are no child views to
 * look up and the binding only keeps that root. inflate creates the view and passes it to bind,
 * which rejects null and casts.
 */
package com.zalvetec.subscription.productSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.subscription.productSelector.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentAddFundingSourceIntroBinding implements ViewBinding {
    private final ComposeView rootView;

    private FragmentAddFundingSourceIntroBinding(final ComposeView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final ComposeView getRoot() {
        return this.rootView;
    }

    public static FragmentAddFundingSourceIntroBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentAddFundingSourceIntroBinding inflate(final LayoutInflater inflater,
            final ViewGroup parent, final boolean attachToParent) {
        // parent only lends layout params; the view is added to it below when attachToParent is
        // true, which then requires a non-null parent.
        final View view = inflater.inflate(R.layout.fragment_add_funding_source_intro, parent,
                false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentAddFundingSourceIntroBinding.bind(view);
    }

    public static FragmentAddFundingSourceIntroBinding bind(final View rootView) {

        // No children are searched, so null is the only check; a non-ComposeView root throws
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentAddFundingSourceIntroBinding((ComposeView) rootView);
    }
}

/*
 * Wraps a layout whose root is itself a CollectionView and that has no children looked up by id,
 * so the binding holds only that root.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingUsCreditDeclinedBinding implements ViewBinding {
    private final CollectionView rootView;

    private FragmentOnboardingUsCreditDeclinedBinding(CollectionView rootView) {
        this.rootView = rootView;
    }

    @Override
    public CollectionView getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUsCreditDeclinedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingUsCreditDeclinedBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_onboarding_us_credit_declined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingUsCreditDeclinedBinding bind(View rootView) {
        // No child lookup can fail here, so a null root is the only case checked, and the message
        // is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any other type throws ClassCastException here.
        return new FragmentOnboardingUsCreditDeclinedBinding((CollectionView) rootView);
    }
}

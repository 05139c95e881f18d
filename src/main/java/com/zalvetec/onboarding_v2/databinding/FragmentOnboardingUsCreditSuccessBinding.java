/*
 * Binds R.layout.fragment_onboarding_us_credit_success, which holds a LottieAnimationView and a
 * ProgressBar under a ConstraintLayout root. bind returns a binding only if both are present;
 * otherwise it throws and names the missing one.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsCreditSuccessBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final LottieAnimationView animationView;

    public final ProgressBar progressBar;

    private FragmentOnboardingUsCreditSuccessBinding(ConstraintLayout rootView,
            LottieAnimationView animationView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.progressBar = progressBar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUsCreditSuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingUsCreditSuccessBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that the layout root, not parent, is returned; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_onboarding_us_credit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The animation view is checked first, so when both views are absent only animation_view is
     * named in the exception.
     */
    public static FragmentOnboardingUsCreditSuccessBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.ViewId.animation_view;
            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (animationView == null) {
                break missingId;
            }

            id = R.ViewId.progress_bar;
            // Each cast expects the layout to declare that id with this type; another type throws
            // ClassCastException rather than the missing-view error.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new FragmentOnboardingUsCreditSuccessBinding((ConstraintLayout) rootView, animationView, progressBar);
        }
        // id still holds the id whose lookup returned null, and getResourceName turns it into the
        // name shown after the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

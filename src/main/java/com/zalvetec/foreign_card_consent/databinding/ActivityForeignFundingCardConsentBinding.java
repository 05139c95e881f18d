package com.zalvetec.foreign_card_consent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.foreign_card_consent.R;

import androidx.viewbinding.ViewBinding;

/**
 * The type Activity foreign funding card consent binding.
 */
public final class ActivityForeignFundingCardConsentBinding implements ViewBinding {
    /**
     * The layout's root must be a CoordinatorLayout, or bind fails on its cast.
     */
    private final CoordinatorLayout rootView;

    private ActivityForeignFundingCardConsentBinding(CoordinatorLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate activity foreign funding card consent binding.
     *
     * @param inflater the inflater
     * @return the activity foreign funding card consent binding
     */
    public static ActivityForeignFundingCardConsentBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate activity foreign funding card consent binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the activity foreign funding card consent binding
     */
    public static ActivityForeignFundingCardConsentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and attaches below, so the parent only supplies layout params
        // here. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_foreign_funding_card_consent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind activity foreign funding card consent binding.
     *
     * @param rootView the root view
     * @return the activity foreign funding card consent binding
     */
    public static ActivityForeignFundingCardConsentBinding bind(View rootView) {
        // Checked here because this layout has no child lookups that would otherwise touch
        // rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
          // A root of any other view type throws ClassCastException here.
          return new ActivityForeignFundingCardConsentBinding((CoordinatorLayout) rootView);
    }
}

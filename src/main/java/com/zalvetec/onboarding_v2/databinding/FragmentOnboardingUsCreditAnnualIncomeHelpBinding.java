/*
 * Binds R.layout.fragment_onboarding_us_credit_annual_income_help, whose LinearLayout root holds
 * one required RecyclerView. inflate builds the tree, and bind checks for that view and wraps it.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsCreditAnnualIncomeHelpBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView helpItemsList;

    private FragmentOnboardingUsCreditAnnualIncomeHelpBinding(LinearLayout rootView,
            RecyclerView helpItemsList) {
        this.rootView = rootView;
        this.helpItemsList = helpItemsList;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUsCreditAnnualIncomeHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingUsCreditAnnualIncomeHelpBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. The view is added to it on the next line, and
        // only when attachToParent is true, so root is always the layout root.
        View root = inflater.inflate(R.layout.fragment_onboarding_us_credit_annual_income_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentOnboardingUsCreditAnnualIncomeHelpBinding bind(View rootView) {
        // With a single required view there is no labeled block: a null lookup throws right away,
        // with help_items_list named in the message.
        int id = R.ViewId.help_items_list;
        RecyclerView helpItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (helpItemsList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root is cast without a check; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new FragmentOnboardingUsCreditAnnualIncomeHelpBinding((LinearLayout) rootView, helpItemsList);
    }
}

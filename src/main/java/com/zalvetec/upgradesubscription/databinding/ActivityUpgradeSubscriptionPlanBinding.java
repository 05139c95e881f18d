package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.upgradesubscription.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the activity_upgrade_subscription_plan.xml layout file.
 *
 * Provides references to each XML element with identifiers.
 */
public final class ActivityUpgradeSubscriptionPlanBinding implements ViewBinding {
    /**
     * The root is the layout's top-level view. It is set once by bind and is never null.
     */
    private final LinearLayout rootView;

    public final FragmentContainerView upgradeSubscriptionPlanContainer;

    // Overload without specified parent which creates a view without attaching it
    public static ActivityUpgradeSubscriptionPlanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates a view from the layout and attaches it to the given parent if attachToParent equals to true
    public static ActivityUpgradeSubscriptionPlanBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. Attaching follows the
        // flag, since inflating with true would return the parent instead of the layout's root.
        View root = inflater.inflate(R.layout.activity_upgrade_subscription_plan, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null. The one-argument overload
            // passes null with false, so it never gets here.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    private ActivityUpgradeSubscriptionPlanBinding(
            LinearLayout rootView,
            FragmentContainerView upgradeSubscriptionPlanContainer
    ) {
        this.rootView = rootView;
        this.upgradeSubscriptionPlanContainer = upgradeSubscriptionPlanContainer;
    }

    // Function which binds different ids to view objects
    public static ActivityUpgradeSubscriptionPlanBinding bind(View rootView) {
        // missing resource ID
        String missingId;

        // binding views to ids
        int upgradeSubscriptionPlanContainerId = R.id.upgrade_subscription_plan_container;
        FragmentContainerView upgradeSubscriptionPlanContainer = ViewBindings.findChildViewById(rootView, upgradeSubscriptionPlanContainerId);
        // Fails at bind time with the view's resource name, rather than returning a binding with a
        // null field.
        if (upgradeSubscriptionPlanContainer == null) { missingId = rootView.getResources().getResourceName(upgradeSubscriptionPlanContainerId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }

        // The layout's top-level element must be a LinearLayout, or this cast throws
        // ClassCastException.
        return new ActivityUpgradeSubscriptionPlanBinding((LinearLayout) rootView,
                upgradeSubscriptionPlanContainer);
    }
}

package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.upgradesubscription.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_upgrade_subscription_error.xml layout file.
 * <p>
 * Provides references to each XML element with identifiers.
 */
@SuppressWarnings("unused")
public final class FragmentUpgradeSubscriptionErrorBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final CollectionView upgradeSubscriptionErrorCollectionView;

    public final MaterialButton upgradeSubscriptionRetry;

    // Overload without specified parent which creates a view without attaching it
    public static FragmentUpgradeSubscriptionErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Inflates a view from the layout and attaches it to the given parent if attachToParent equals to true
    public static FragmentUpgradeSubscriptionErrorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its layout params apply to the root. Attaching follows the
        // flag, since inflating with true would return the parent instead of this layout's root.
        View root = inflater.inflate(R.layout.fragment_upgrade_subscription_error, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Only bind calls this, after both views were found, so neither field is ever null.
     */
    private FragmentUpgradeSubscriptionErrorBinding(LinearLayout rootView,
            CollectionView upgradeSubscriptionErrorCollectionView,
            MaterialButton upgradeSubscriptionRetry) {
        this.rootView = rootView;
        this.upgradeSubscriptionErrorCollectionView = upgradeSubscriptionErrorCollectionView;
        this.upgradeSubscriptionRetry = upgradeSubscriptionRetry;
    }

    // Function which binds different ids to view objects
    public static FragmentUpgradeSubscriptionErrorBinding bind(View rootView) {
        // missing resource ID
        String missingId;

        // binding views to ids
        int upgradeSubscriptionErrorCollectionViewId = R.id.upgrade_subscription_error_collection_view;
        // The collection view is looked up first. If both views are missing, the exception names
        // it and not the retry button.
        CollectionView upgradeSubscriptionErrorCollectionView = ViewBindings.findChildViewById(rootView, upgradeSubscriptionErrorCollectionViewId);
        if (upgradeSubscriptionErrorCollectionView == null) { missingId = rootView.getResources().getResourceName(upgradeSubscriptionErrorCollectionViewId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int upgradeSubscriptionRetryId = R.id.upgrade_subscription_retry;
        MaterialButton upgradeSubscriptionRetry = ViewBindings.findChildViewById(rootView, upgradeSubscriptionRetryId);
        if (upgradeSubscriptionRetry == null) { missingId = rootView.getResources().getResourceName(upgradeSubscriptionRetryId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }

        // The layout's top-level element must be a LinearLayout, or this cast throws
        // ClassCastException.
        return new FragmentUpgradeSubscriptionErrorBinding((LinearLayout) rootView,
                upgradeSubscriptionErrorCollectionView, upgradeSubscriptionRetry);
    }
}

/*
 * Inflates the fragment_upgrade_subscription_features_information layout and binds its two
 * MaterialTextView descendants and one MaterialButton to public final fields. inflate always
 * builds the root detached and then optionally adds it to the parent, and bind is the only caller
 * of the private constructor, so no field of a returned binding is null. A missing id makes bind
 * throw NullPointerException naming that id, and the root must be a LinearLayout.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvetec.upgradesubscription.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_upgrade_subscription_features_information.xml layout file.
 *
 * Provides references to each XML element with identifiers.
 */
@SuppressWarnings("unused")
public final class FragmentUpgradeSubscriptionFeaturesInformationBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialTextView featureDescription;

    public final MaterialTextView featureTitle;

    public final MaterialButton featureUpgrade;

    // Overload without specified parent which creates a view without attaching it
    public static FragmentUpgradeSubscriptionFeaturesInformationBinding inflate(LayoutInflater inflater) {
        // Null parent and false leave the root without parent layout params and skip addView.
        return inflate(inflater, null, false);
    }

    // Inflates a view from the layout and attaches it to the given parent if attachToParent equals to true
    public static FragmentUpgradeSubscriptionFeaturesInformationBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout's own root rather than the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_upgrade_subscription_features_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Covariant return narrows View to LinearLayout for callers.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Reached only through bind, after every view has been found.
     */
    private FragmentUpgradeSubscriptionFeaturesInformationBinding(LinearLayout rootView,
            MaterialTextView featureDescription, MaterialTextView featureTitle,
            MaterialButton featureUpgrade) {
        this.rootView = rootView;
        this.featureDescription = featureDescription;
        this.featureTitle = featureTitle;
        this.featureUpgrade = featureUpgrade;
    }

    // Function which binds different ids to view objects
    public static FragmentUpgradeSubscriptionFeaturesInformationBinding bind(View rootView) {
        // missing resource ID
        String missingId;

        // binding views to ids
        int featureDescriptionId = R.id.feature_description;
        // Both text fields are MaterialTextView, so only the id decides which field each view
        // lands in; the type check cannot tell them apart.
        MaterialTextView featureDescription = ViewBindings.findChildViewById(rootView, featureDescriptionId);
        if (featureDescription == null) { missingId = rootView.getResources().getResourceName(featureDescriptionId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int featureTitleId = R.id.feature_title;
        MaterialTextView featureTitle = ViewBindings.findChildViewById(rootView, featureTitleId);
        if (featureTitle == null) { missingId = rootView.getResources().getResourceName(featureTitleId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int featureUpgradeId = R.id.feature_upgrade;
        MaterialButton featureUpgrade = ViewBindings.findChildViewById(rootView, featureUpgradeId);
        // Checked last: if feature_upgrade is missing, both text lookups have already succeeded
        // and the message names feature_upgrade alone.
        if (featureUpgrade == null) { missingId = rootView.getResources().getResourceName(featureUpgradeId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }

        // The LinearLayout cast comes after the lookups, so a root of another type fails with
        // ClassCastException only once all three ids exist.
        return new FragmentUpgradeSubscriptionFeaturesInformationBinding((LinearLayout) rootView,
                featureDescription, featureTitle, featureUpgrade);
    }
}

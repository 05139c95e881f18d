/*
 * Inflates the fragment_upgrade_subscription_payment_bottom_sheet layout and binds six
 * descendants, two ListItem views, two MaterialCardView views and two MaterialTextView views, to
 * public final fields. Instances come only from bind, reached directly or through either inflate
 * overload, and bind throws NullPointerException naming the first id it cannot find, so a returned
 * binding never holds a null view. The lookups follow a fixed order matching the field order, and
 * the root must be a ConstraintLayout.
 */
package com.zalvetec.upgradesubscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.upgradesubscription.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the fragment_upgrade_subscription_payment_bottom_sheet.xml layout file.
 *
 * Provides references to each XML element with identifiers.
 */
@SuppressWarnings("unused")
public final class FragmentUpgradeSubscriptionPaymentBottomSheetBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * paymentAnnually and paymentAnnuallyCardView are found by separate ids; bind does not check
     * how the two views are nested.
     */
    public final ListItem paymentAnnually;

    public final MaterialCardView paymentAnnuallyCardView;

    public final MaterialTextView paymentBillingAndCancellation;

    public final MaterialTextView paymentDescription;

    /**
     * Same ListItem type as paymentAnnually, so only the id keeps the two options from being
     * swapped.
     */
    public final ListItem paymentMonthly;

    public final MaterialCardView paymentMonthlyCardView;

    // Overload without specified parent which creates a view without attaching it
    public static FragmentUpgradeSubscriptionPaymentBottomSheetBinding inflate(LayoutInflater inflater) {
        // Null parent and false mean no parent layout params and no addView call.
        return inflate(inflater, null, false);
    }

    // Inflates a view from the layout and attaches it to the given parent if attachToParent equals to true
    public static FragmentUpgradeSubscriptionPaymentBottomSheetBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the layout's own root, not the parent, so bind always starts
        // from the inflated view; attaching happens only through addView below.
        View root = inflater.inflate(R.layout.fragment_upgrade_subscription_payment_bottom_sheet, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private and reached only from bind, so all six arguments have been checked non-null.
     */
    private FragmentUpgradeSubscriptionPaymentBottomSheetBinding(ConstraintLayout rootView,
            ListItem paymentAnnually, MaterialCardView paymentAnnuallyCardView,
            MaterialTextView paymentBillingAndCancellation, MaterialTextView paymentDescription,
            ListItem paymentMonthly, MaterialCardView paymentMonthlyCardView) {
        this.rootView = rootView;
        this.paymentAnnually = paymentAnnually;
        this.paymentAnnuallyCardView = paymentAnnuallyCardView;
        this.paymentBillingAndCancellation = paymentBillingAndCancellation;
        this.paymentDescription = paymentDescription;
        this.paymentMonthly = paymentMonthly;
        this.paymentMonthlyCardView = paymentMonthlyCardView;
    }

    // Function which binds different ids to view objects
    public static FragmentUpgradeSubscriptionPaymentBottomSheetBinding bind(View rootView) {
        // missing resource ID
        String missingId;

        // binding views to ids
        int paymentAnnuallyId = R.id.payment_annually;
        // findChildViewById searches the root's descendants only and returns null when the id is
        // absent; the result is cast to ListItem here, so a view of another type fails with
        // ClassCastException.
        ListItem paymentAnnually = ViewBindings.findChildViewById(rootView, paymentAnnuallyId);
        // getResourceName turns the integer id into a name of the form package:id/payment_annually
        // for the message.
        if (paymentAnnually == null) { missingId = rootView.getResources().getResourceName(paymentAnnuallyId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int paymentAnnuallyCardViewId = R.id.payment_annually_card_view;
        MaterialCardView paymentAnnuallyCardView = ViewBindings.findChildViewById(rootView, paymentAnnuallyCardViewId);
        if (paymentAnnuallyCardView == null) { missingId = rootView.getResources().getResourceName(paymentAnnuallyCardViewId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int paymentBillingAndCancellationId = R.id.payment_billing_and_cancellation;
        MaterialTextView paymentBillingAndCancellation = ViewBindings.findChildViewById(rootView, paymentBillingAndCancellationId);
        if (paymentBillingAndCancellation == null) { missingId = rootView.getResources().getResourceName(paymentBillingAndCancellationId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int paymentDescriptionId = R.id.payment_description;
        MaterialTextView paymentDescription = ViewBindings.findChildViewById(rootView, paymentDescriptionId);
        // If payment_description is missing, the three earlier views have been found, the two
        // monthly ids are never checked, and the exception names only payment_description.
        if (paymentDescription == null) { missingId = rootView.getResources().getResourceName(paymentDescriptionId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int paymentMonthlyId = R.id.payment_monthly;
        ListItem paymentMonthly = ViewBindings.findChildViewById(rootView, paymentMonthlyId);
        if (paymentMonthly == null) { missingId = rootView.getResources().getResourceName(paymentMonthlyId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }
        int paymentMonthlyCardViewId = R.id.payment_monthly_card_view;
        MaterialCardView paymentMonthlyCardView = ViewBindings.findChildViewById(rootView, paymentMonthlyCardViewId);
        if (paymentMonthlyCardView == null) { missingId = rootView.getResources().getResourceName(paymentMonthlyCardViewId); throw new NullPointerException("Missing required view with ID: ".concat(missingId)); }

        // The root cast follows all six lookups, so a non-ConstraintLayout root fails with
        // ClassCastException only after every id has been found.
        return new FragmentUpgradeSubscriptionPaymentBottomSheetBinding((ConstraintLayout) rootView,
                paymentAnnually, paymentAnnuallyCardView, paymentBillingAndCancellation,
                paymentDescription, paymentMonthly, paymentMonthlyCardView);
    }
}

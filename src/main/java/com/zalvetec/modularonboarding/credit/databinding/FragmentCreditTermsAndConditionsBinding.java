/*
 * Binds the views of the credit terms-and-conditions screen layout to typed final fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up each child by id, casts it to its declared widget type and
 * passes all of them to the private constructor. If any id is absent, bind throws instead of
 * returning, so every binding that exists holds all its fields non-null. The root ConstraintLayout
 * is exposed both through getRoot and through a public field.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCreditTermsAndConditionsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonStack creditOnboardingTermsAndConditionsButtonStack;

    @NonNull
    public final MaterialButton creditOnboardingTermsAndConditionsCta;

    @NonNull
    public final RecyclerView creditOnboardingTermsAndConditionsRecyclerView;

    @NonNull
    public final FrameLayout onboardingCreditTermsAndConditionsLoadView;

    /**
     * Holds the same object as rootView, because bind casts the root itself into this field rather
     * than looking up a child.
     */
    @NonNull
    public final ConstraintLayout onboardingCreditTermsAndConditionsRoot;

    @NonNull
    public final Callout onboardingCreditTermsAndConditionsTitle;

    /**
     * Private so instances come only from bind, which has already checked every child lookup for
     * null.
     */
    private FragmentCreditTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonStack creditOnboardingTermsAndConditionsButtonStack,
            @NonNull MaterialButton creditOnboardingTermsAndConditionsCta,
            @NonNull RecyclerView creditOnboardingTermsAndConditionsRecyclerView,
            @NonNull FrameLayout onboardingCreditTermsAndConditionsLoadView,
            @NonNull ConstraintLayout onboardingCreditTermsAndConditionsRoot,
            @NonNull Callout onboardingCreditTermsAndConditionsTitle) {
        this.rootView = rootView;
        this.creditOnboardingTermsAndConditionsButtonStack = creditOnboardingTermsAndConditionsButtonStack;
        this.creditOnboardingTermsAndConditionsCta = creditOnboardingTermsAndConditionsCta;
        this.creditOnboardingTermsAndConditionsRecyclerView = creditOnboardingTermsAndConditionsRecyclerView;
        this.onboardingCreditTermsAndConditionsLoadView = onboardingCreditTermsAndConditionsLoadView;
        this.onboardingCreditTermsAndConditionsRoot = onboardingCreditTermsAndConditionsRoot;
        this.onboardingCreditTermsAndConditionsTitle = onboardingCreditTermsAndConditionsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given: the parent still supplies
        // layout params, and the call returns the inflated view itself rather than the parent,
        // which bind needs as its root.
        View root = inflater.inflate(R.layout.fragment_credit_terms_and_conditions, parent, false);
        // Attaching is done by hand afterwards, so a true attachToParent needs a non-null parent
        // for the addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditTermsAndConditionsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Each lookup breaks out of this labelled block on a null result, skipping the return and
        // falling through to the throw; the lookups run in a fixed order, so only the first absent
        // id is reported.
        missingId: {
            id = R.id.credit_onboarding_terms_and_conditions_button_stack;
            ButtonStack creditOnboardingTermsAndConditionsButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingTermsAndConditionsButtonStack == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_terms_and_conditions_cta;
            MaterialButton creditOnboardingTermsAndConditionsCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingTermsAndConditionsCta == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_terms_and_conditions_recycler_view;
            RecyclerView creditOnboardingTermsAndConditionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingTermsAndConditionsRecyclerView == null) {
                break missingId;
            }

            id = R.id.onboarding_credit_terms_and_conditions_load_view;
            FrameLayout onboardingCreditTermsAndConditionsLoadView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditTermsAndConditionsLoadView == null) {
                break missingId;
            }

            // The layout root is used for this field directly with no lookup; a root of another
            // type would fail this cast with a ClassCastException rather than the missing-view
            // message.
            ConstraintLayout onboardingCreditTermsAndConditionsRoot = (ConstraintLayout) rootView;

            id = R.id.onboarding_credit_terms_and_conditions_title;
            Callout onboardingCreditTermsAndConditionsTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditTermsAndConditionsTitle == null) {
                break missingId;
            }

            return new FragmentCreditTermsAndConditionsBinding((ConstraintLayout) rootView, creditOnboardingTermsAndConditionsButtonStack, creditOnboardingTermsAndConditionsCta, creditOnboardingTermsAndConditionsRecyclerView, onboardingCreditTermsAndConditionsLoadView, onboardingCreditTermsAndConditionsRoot, onboardingCreditTermsAndConditionsTitle);
        }
        // getResourceName turns the int id into its full resource name; for example, if only the
        // title is absent, id still holds R.id.onboarding_credit_terms_and_conditions_title when
        // the block is left, so the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

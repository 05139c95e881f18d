/*
 * Binds the credit user-details form layout, rooted in a CoordinatorLayout, to typed fields for
 * its inputs, buttons, form container and progress bar. inflate creates the view tree from the
 * layout and delegates to bind, which resolves every child id under the root, casts each result
 * and hands them all to the private constructor. A missing id makes bind throw a
 * NullPointerException naming that id, so no partly filled binding is ever returned. All fields
 * are final and set once, so a binding stays tied to one inflated tree; inflating again yields a
 * new, separate binding.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCreditUserDetailsBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final ButtonStack creditOnboardingUserDetailsButtonStack;

    /**
     * Typed as TextInputLayout, the wrapper around an input field, so entered text is read through
     * the layout's getEditText rather than from this field directly; the same holds for the other
     * two TextInputLayout fields.
     */
    @NonNull
    public final TextInputLayout creditOnboardingUserDetailsFirstName;

    @NonNull
    public final LinearLayout creditOnboardingUserDetailsForm;

    @NonNull
    public final TextInputLayout creditOnboardingUserDetailsLastName;

    @NonNull
    public final MaterialButton creditOnboardingUserDetailsNextCta;

    @NonNull
    public final TextInputLayout creditOnboardingUserDetailsPersonalIdNumber;

    @NonNull
    public final ProgressBar creditOnboardingUserDetailsProgressBar;

    /**
     * Private so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private FragmentCreditUserDetailsBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ButtonStack creditOnboardingUserDetailsButtonStack,
            @NonNull TextInputLayout creditOnboardingUserDetailsFirstName,
            @NonNull LinearLayout creditOnboardingUserDetailsForm,
            @NonNull TextInputLayout creditOnboardingUserDetailsLastName,
            @NonNull MaterialButton creditOnboardingUserDetailsNextCta,
            @NonNull TextInputLayout creditOnboardingUserDetailsPersonalIdNumber,
            @NonNull ProgressBar creditOnboardingUserDetailsProgressBar) {
        this.rootView = rootView;
        this.creditOnboardingUserDetailsButtonStack = creditOnboardingUserDetailsButtonStack;
        this.creditOnboardingUserDetailsFirstName = creditOnboardingUserDetailsFirstName;
        this.creditOnboardingUserDetailsForm = creditOnboardingUserDetailsForm;
        this.creditOnboardingUserDetailsLastName = creditOnboardingUserDetailsLastName;
        this.creditOnboardingUserDetailsNextCta = creditOnboardingUserDetailsNextCta;
        this.creditOnboardingUserDetailsPersonalIdNumber = creditOnboardingUserDetailsPersonalIdNumber;
        this.creditOnboardingUserDetailsProgressBar = creditOnboardingUserDetailsProgressBar;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreditUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no parent-derived layout params and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the call returns the inflated root itself instead of the
        // parent, while a non-null parent still shapes the layout params.
        View root = inflater.inflate(R.layout.fragment_credit_user_details, parent, false);
        // Adding the view is done separately, which means a true attachToParent needs a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditUserDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Lookups run top to bottom and the first null one breaks out to the throw; for example,
        // if both the last-name field and the progress bar are absent, the last-name lookup breaks
        // first, so the message names only that id.
        missingId: {
            id = R.id.credit_onboarding_user_details_button_stack;
            ButtonStack creditOnboardingUserDetailsButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsButtonStack == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_user_details_first_name;
            TextInputLayout creditOnboardingUserDetailsFirstName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsFirstName == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_user_details_form;
            LinearLayout creditOnboardingUserDetailsForm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsForm == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_user_details_last_name;
            TextInputLayout creditOnboardingUserDetailsLastName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsLastName == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_user_details_next_cta;
            MaterialButton creditOnboardingUserDetailsNextCta = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsNextCta == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_user_details_personal_id_number;
            TextInputLayout creditOnboardingUserDetailsPersonalIdNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsPersonalIdNumber == null) {
                break missingId;
            }

            id = R.id.credit_onboarding_user_details_progress_bar;
            ProgressBar creditOnboardingUserDetailsProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (creditOnboardingUserDetailsProgressBar == null) {
                break missingId;
            }

            // The root is cast to CoordinatorLayout only after every lookup succeeds, so a root of
            // the wrong type surfaces as a ClassCastException, not as the missing-view message.
            return new FragmentCreditUserDetailsBinding((CoordinatorLayout) rootView, creditOnboardingUserDetailsButtonStack, creditOnboardingUserDetailsFirstName, creditOnboardingUserDetailsForm, creditOnboardingUserDetailsLastName, creditOnboardingUserDetailsNextCta, creditOnboardingUserDetailsPersonalIdNumber, creditOnboardingUserDetailsProgressBar);
        }
        // Reached only through a break, with id left at the lookup that failed; getResourceName
        // converts it to the readable resource name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

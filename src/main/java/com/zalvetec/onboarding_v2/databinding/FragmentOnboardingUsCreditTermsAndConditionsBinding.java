/*
 * Binds R.layout.fragment_onboarding_us_credit_terms_and_conditions, whose ConstraintLayout root
 * holds eleven required views found by id. They include a ScrollView, a checkbox with its caption
 * and layout, an agree button with a progress indicator, and separate content and loading
 * containers. Both inflate overloads pass the new tree to bind, which checks the ids in a fixed
 * order. It either returns a binding with every field set or throws and names the first id that is
 * absent.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsCreditTermsAndConditionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. Unlike the annual income binding, no other field repeats it, because
     * onboardingUsCreditTermsAndConditionsRoot is a separate view.
     */
    private final ConstraintLayout rootView;

    public final ButtonStack buttonStack;

    public final LinearLayout contentView;

    public final FrameLayout loadingView;

    public final MaterialButton onboardingTandcAgreeButton;

    public final CircularProgressIndicator onboardingTandcAgreeButtonLoader;

    /**
     * Found by id among the root's descendants, so it is a ScrollView below the ConstraintLayout
     * that getRoot returns, not that root itself.
     */
    public final ScrollView onboardingUsCreditTermsAndConditionsRoot;

    public final LinearLayout onboardingUsCreditTermsAndConditionsTablesContainer;

    public final Callout onboardingUsCreditTermsAndConditionsTitle;

    public final MaterialCheckBox termsCheckbox;

    public final MaterialTextView termsCheckboxCaption;

    public final LinearLayout termsCheckboxLayout;

    /**
     * Private; bind is its only caller and passes only views it has checked for null.
     */
    private FragmentOnboardingUsCreditTermsAndConditionsBinding(ConstraintLayout rootView,
            ButtonStack buttonStack, LinearLayout contentView,
            FrameLayout loadingView, MaterialButton onboardingTandcAgreeButton,
            CircularProgressIndicator onboardingTandcAgreeButtonLoader,
            ScrollView onboardingUsCreditTermsAndConditionsRoot,
            LinearLayout onboardingUsCreditTermsAndConditionsTablesContainer,
            Callout onboardingUsCreditTermsAndConditionsTitle,
            MaterialCheckBox termsCheckbox,
            MaterialTextView termsCheckboxCaption, LinearLayout termsCheckboxLayout) {
        this.rootView = rootView;
        this.buttonStack = buttonStack;
        this.contentView = contentView;
        this.loadingView = loadingView;
        this.onboardingTandcAgreeButton = onboardingTandcAgreeButton;
        this.onboardingTandcAgreeButtonLoader = onboardingTandcAgreeButtonLoader;
        this.onboardingUsCreditTermsAndConditionsRoot = onboardingUsCreditTermsAndConditionsRoot;
        this.onboardingUsCreditTermsAndConditionsTablesContainer = onboardingUsCreditTermsAndConditionsTablesContainer;
        this.onboardingUsCreditTermsAndConditionsTitle = onboardingUsCreditTermsAndConditionsTitle;
        this.termsCheckbox = termsCheckbox;
        this.termsCheckboxCaption = termsCheckboxCaption;
        this.termsCheckboxLayout = termsCheckboxLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUsCreditTermsAndConditionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingUsCreditTermsAndConditionsBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the layout root; passing parent still
        // gives that root layout params from it.
        View root = inflater.inflate(R.layout.fragment_onboarding_us_credit_terms_and_conditions, parent, false);
        // Attaching is a separate step, so attachToParent true with a null parent calls addView on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that holds this layout, including one inflated elsewhere. Lookups follow
     * the order below and stop at the first null, so if both terms_checkbox and
     * terms_checkbox_layout are missing, only terms_checkbox is reported.
     */
    public static FragmentOnboardingUsCreditTermsAndConditionsBinding bind(View rootView) {
        // Updated before each lookup, so after a break it names the view that was not found.
        int id;
        // Each null check breaks out of this block, skipping the return and landing on the
        // exception below it.
        missingId: {
            id = R.ViewId.button_stack;
            // findChildViewById searches the descendants of rootView. The cast expects this id to
            // be a ButtonStack; any other type throws ClassCastException, not the missing-view
            // error.
            ButtonStack buttonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (buttonStack == null) {
                break missingId;
            }

            id = R.ViewId.content_view;
            LinearLayout contentView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.ViewId.loading_view;
            FrameLayout loadingView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_tandc_agree_button;
            MaterialButton onboardingTandcAgreeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (onboardingTandcAgreeButton == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_tandc_agree_button_loader;
            CircularProgressIndicator onboardingTandcAgreeButtonLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (onboardingTandcAgreeButtonLoader == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_us_credit_terms_and_conditions_root;
            // Looked up and null-checked like any other child rather than taken from rootView.
            ScrollView onboardingUsCreditTermsAndConditionsRoot = (ScrollView) ViewBindings.findChildViewById(rootView, id);
            if (onboardingUsCreditTermsAndConditionsRoot == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_us_credit_terms_and_conditions_tables_container;
            LinearLayout onboardingUsCreditTermsAndConditionsTablesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingUsCreditTermsAndConditionsTablesContainer == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_us_credit_terms_and_conditions_title;
            Callout onboardingUsCreditTermsAndConditionsTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingUsCreditTermsAndConditionsTitle == null) {
                break missingId;
            }

            id = R.ViewId.terms_checkbox;
            MaterialCheckBox termsCheckbox = (MaterialCheckBox) ViewBindings.findChildViewById(rootView, id);
            if (termsCheckbox == null) {
                break missingId;
            }

            id = R.ViewId.terms_checkbox_caption;
            MaterialTextView termsCheckboxCaption = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (termsCheckboxCaption == null) {
                break missingId;
            }

            id = R.ViewId.terms_checkbox_layout;
            LinearLayout termsCheckboxLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (termsCheckboxLayout == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed. rootView is cast without a check, so
            // a root that is not a ConstraintLayout throws ClassCastException here.
            return new FragmentOnboardingUsCreditTermsAndConditionsBinding((ConstraintLayout) rootView, buttonStack,
                    contentView, loadingView, onboardingTandcAgreeButton, onboardingTandcAgreeButtonLoader,
                    onboardingUsCreditTermsAndConditionsRoot, onboardingUsCreditTermsAndConditionsTablesContainer,
                    onboardingUsCreditTermsAndConditionsTitle, termsCheckbox, termsCheckboxCaption,
                    termsCheckboxLayout);
        }
        // Example: if loading_view is absent, the break comes with id set to it, getResourceName
        // returns its full resource name, and the message is the fixed prefix followed by that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

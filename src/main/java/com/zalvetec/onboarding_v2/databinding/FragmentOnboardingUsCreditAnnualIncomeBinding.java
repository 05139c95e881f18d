/*
 * Gives typed references to the views of the R.layout.fragment_onboarding_us_credit_annual_income
 * layout. Both inflate overloads build the view tree and pass its root to bind. bind looks up each
 * required child by id, casts it to its declared type and hands them all to the private
 * constructor. bind either returns a binding with every field set or throws, so a caller never
 * holds a partly filled one.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsCreditAnnualIncomeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind sets it to the same object as onboardingCreditAnnualIncomeRoot.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout linksContainer;

    public final TextInputEditText onboardingCreditAnnualIncome;

    public final MaterialButton onboardingCreditAnnualIncomeButtonContinue;

    public final CircularProgressIndicator onboardingCreditAnnualIncomeButtonContinueLoader;

    public final ButtonStack onboardingCreditAnnualIncomeButtonStack;

    public final TextInputLayout onboardingCreditAnnualIncomeContainer;

    public final LinearLayout onboardingCreditAnnualIncomeLayout;

    /**
     * Not looked up by id: bind fills it by casting the root view itself, so it is the same object
     * that getRoot returns.
     */
    public final ConstraintLayout onboardingCreditAnnualIncomeRoot;

    public final Callout onboardingCreditAnnualIncomeTitle;

    /**
     * Private, so instances come only from bind, which passes in views it has already checked for
     * null.
     */
    private FragmentOnboardingUsCreditAnnualIncomeBinding(ConstraintLayout rootView,
            LinearLayout linksContainer, TextInputEditText onboardingCreditAnnualIncome,
            MaterialButton onboardingCreditAnnualIncomeButtonContinue,
            CircularProgressIndicator onboardingCreditAnnualIncomeButtonContinueLoader,
            ButtonStack onboardingCreditAnnualIncomeButtonStack,
            TextInputLayout onboardingCreditAnnualIncomeContainer,
            LinearLayout onboardingCreditAnnualIncomeLayout,
            ConstraintLayout onboardingCreditAnnualIncomeRoot,
            Callout onboardingCreditAnnualIncomeTitle) {
        this.rootView = rootView;
        this.linksContainer = linksContainer;
        this.onboardingCreditAnnualIncome = onboardingCreditAnnualIncome;
        this.onboardingCreditAnnualIncomeButtonContinue = onboardingCreditAnnualIncomeButtonContinue;
        this.onboardingCreditAnnualIncomeButtonContinueLoader = onboardingCreditAnnualIncomeButtonContinueLoader;
        this.onboardingCreditAnnualIncomeButtonStack = onboardingCreditAnnualIncomeButtonStack;
        this.onboardingCreditAnnualIncomeContainer = onboardingCreditAnnualIncomeContainer;
        this.onboardingCreditAnnualIncomeLayout = onboardingCreditAnnualIncomeLayout;
        this.onboardingCreditAnnualIncomeRoot = onboardingCreditAnnualIncomeRoot;
        this.onboardingCreditAnnualIncomeTitle = onboardingCreditAnnualIncomeTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no ViewGroup to build layout params from, so the root's own
     * layout_width and layout_height are not applied.
     */
    public static FragmentOnboardingUsCreditAnnualIncomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingUsCreditAnnualIncomeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here: with true, LayoutInflater.inflate would return the
        // parent instead of the layout root. Passing parent still gives the root layout params
        // suited to it.
        View root = inflater.inflate(R.layout.fragment_onboarding_us_credit_annual_income, parent, false);
        // Attaching is a separate step, so attachToParent true with a null parent calls addView on
        // null and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also works on a view inflated elsewhere, as long as it holds this layout. Lookups run in a
     * fixed order and stop at the first one missing, so only that id is reported even if others
     * are absent too.
     */
    public static FragmentOnboardingUsCreditAnnualIncomeBinding bind(View rootView) {
        // Set before each lookup, so after a break it holds the id whose lookup returned null.
        int id;
        // Any break out of this labeled block skips the return and falls through to the error path
        // below it.
        missingId: {
            id = R.ViewId.links_container;
            // findChildViewById searches the descendants of rootView. The cast expects this id to
            // be a LinearLayout; a view of another type throws ClassCastException rather than the
            // missing-view error.
            LinearLayout linksContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linksContainer == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_annual_income;
            TextInputEditText onboardingCreditAnnualIncome = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncome == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_annual_income_button_continue;
            MaterialButton onboardingCreditAnnualIncomeButtonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncomeButtonContinue == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_annual_income_button_continue_loader;
            CircularProgressIndicator onboardingCreditAnnualIncomeButtonContinueLoader = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncomeButtonContinueLoader == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_annual_income_button_stack;
            ButtonStack onboardingCreditAnnualIncomeButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncomeButtonStack == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_annual_income_container;
            TextInputLayout onboardingCreditAnnualIncomeContainer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncomeContainer == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_annual_income_layout;
            LinearLayout onboardingCreditAnnualIncomeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncomeLayout == null) {
                break missingId;
            }

            // There is no null check because this is the root itself; a root that is not a
            // ConstraintLayout throws ClassCastException here, before the title lookup runs.
            ConstraintLayout onboardingCreditAnnualIncomeRoot = (ConstraintLayout) rootView;

            id = R.ViewId.onboarding_credit_annual_income_title;
            Callout onboardingCreditAnnualIncomeTitle = (Callout) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditAnnualIncomeTitle == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. The root is passed twice, once for
            // getRoot and once as onboardingCreditAnnualIncomeRoot.
            return new FragmentOnboardingUsCreditAnnualIncomeBinding((ConstraintLayout) rootView, linksContainer,
                    onboardingCreditAnnualIncome, onboardingCreditAnnualIncomeButtonContinue,
                    onboardingCreditAnnualIncomeButtonContinueLoader, onboardingCreditAnnualIncomeButtonStack,
                    onboardingCreditAnnualIncomeContainer, onboardingCreditAnnualIncomeLayout,
                    onboardingCreditAnnualIncomeRoot, onboardingCreditAnnualIncomeTitle);
        }
        // Example: if only the title is missing, id still holds
        // onboarding_credit_annual_income_title, and getResourceName turns it into the full
        // resource name that ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

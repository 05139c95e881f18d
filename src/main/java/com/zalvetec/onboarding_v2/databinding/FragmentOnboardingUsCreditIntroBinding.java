/*
 * Binds R.layout.fragment_onboarding_us_credit_intro. inflate builds the tree, and bind finds a
 * continue button, a ButtonStack and a CollectionView by id, then returns a binding rooted at a
 * ConstraintLayout. bind returns only when all three are found; otherwise it throws and names the
 * first one missing, so no field is ever null.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentOnboardingUsCreditIntroBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final MaterialButton onboardingCreditIntroButtonContinue;

    public final ButtonStack onboardingCreditIntroButtonStack;

    public final CollectionView onboardingCreditIntroCollectionView;

    private FragmentOnboardingUsCreditIntroBinding(ConstraintLayout rootView,
            MaterialButton onboardingCreditIntroButtonContinue,
            ButtonStack onboardingCreditIntroButtonStack,
            CollectionView onboardingCreditIntroCollectionView) {
        this.rootView = rootView;
        this.onboardingCreditIntroButtonContinue = onboardingCreditIntroButtonContinue;
        this.onboardingCreditIntroButtonStack = onboardingCreditIntroButtonStack;
        this.onboardingCreditIntroCollectionView = onboardingCreditIntroCollectionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentOnboardingUsCreditIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentOnboardingUsCreditIntroBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root rather than parent.
        // Attaching, when asked for, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_onboarding_us_credit_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in order: button, stack, collection view. If the button is found but the stack
     * is not, id holds onboarding_credit_intro_button_stack when the break runs, and that name
     * goes into the exception.
     */
    public static FragmentOnboardingUsCreditIntroBinding bind(View rootView) {
        int id;
        // A break from any null check leaves this block and skips the return.
        missingId: {
            id = R.ViewId.onboarding_credit_intro_button_continue;
            MaterialButton onboardingCreditIntroButtonContinue = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditIntroButtonContinue == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_intro_button_stack;
            ButtonStack onboardingCreditIntroButtonStack = (ButtonStack) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditIntroButtonStack == null) {
                break missingId;
            }

            id = R.ViewId.onboarding_credit_intro_collection_view;
            CollectionView onboardingCreditIntroCollectionView = (CollectionView) ViewBindings.findChildViewById(rootView, id);
            if (onboardingCreditIntroCollectionView == null) {
                break missingId;
            }

            // The root is cast without a lookup; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new FragmentOnboardingUsCreditIntroBinding((ConstraintLayout) rootView,
                    onboardingCreditIntroButtonContinue, onboardingCreditIntroButtonStack,
                    onboardingCreditIntroCollectionView);
        }
        // Reached only through a break; getResourceName turns the stored int id back into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

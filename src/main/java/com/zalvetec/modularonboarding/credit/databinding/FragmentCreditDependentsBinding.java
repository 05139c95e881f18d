/*
 * Wraps the dependents form screen: a root CoordinatorLayout holding a form container, two text
 * input fields, a button stack with its next button, and a progress bar. inflate creates the view
 * tree and passes it to bind. bind resolves the six children by id in a fixed order and stops at
 * the first one that is absent. A returned binding has every reference filled, and a missing view
 * surfaces as a NullPointerException carrying its resource name.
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

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditDependentsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack creditOnboardingDependentsButtonStack;

  @NonNull
  public final LinearLayout creditOnboardingDependentsForm;

  @NonNull
  public final MaterialButton creditOnboardingDependentsNextCta;

  /**
   * The TextInputLayout wrapper itself rather than its inner edit field. Reading or writing the
   * entered count goes through this wrapper's edit text.
   */
  @NonNull
  public final TextInputLayout creditOnboardingDependentsNumberOfDependents;

  @NonNull
  public final TextInputLayout creditOnboardingDependentsNumberOfDependentsLivingWithYou;

  @NonNull
  public final ProgressBar creditOnboardingDependentsProgressBar;

  private FragmentCreditDependentsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack creditOnboardingDependentsButtonStack,
      @NonNull LinearLayout creditOnboardingDependentsForm,
      @NonNull MaterialButton creditOnboardingDependentsNextCta,
      @NonNull TextInputLayout creditOnboardingDependentsNumberOfDependents,
      @NonNull TextInputLayout creditOnboardingDependentsNumberOfDependentsLivingWithYou,
      @NonNull ProgressBar creditOnboardingDependentsProgressBar) {
    this.rootView = rootView;
    this.creditOnboardingDependentsButtonStack = creditOnboardingDependentsButtonStack;
    this.creditOnboardingDependentsForm = creditOnboardingDependentsForm;
    this.creditOnboardingDependentsNextCta = creditOnboardingDependentsNextCta;
    this.creditOnboardingDependentsNumberOfDependents = creditOnboardingDependentsNumberOfDependents;
    this.creditOnboardingDependentsNumberOfDependentsLivingWithYou = creditOnboardingDependentsNumberOfDependentsLivingWithYou;
    this.creditOnboardingDependentsProgressBar = creditOnboardingDependentsProgressBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditDependentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditDependentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent is used only for layout
    // parameters, and adding the view is left to the check below.
    View root = inflater.inflate(R.layout.fragment_credit_dependents, parent, false);
    // A true flag with a null parent throws here, since addView is invoked on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditDependentsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported below.
    int id;
    // Each lookup overwrites id before it runs. When a break leaves this block, id names exactly
    // the view that was not found.
    missingId: {
      id = R.id.credit_onboarding_dependents_button_stack;
      ButtonStack creditOnboardingDependentsButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingDependentsButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_dependents_form;
      LinearLayout creditOnboardingDependentsForm = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingDependentsForm == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_dependents_next_cta;
      MaterialButton creditOnboardingDependentsNextCta = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingDependentsNextCta == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_dependents_number_of_dependents;
      // The two number-of-dependents fields are separate ids and separate lookups. Lacking either
      // one stops the binding.
      TextInputLayout creditOnboardingDependentsNumberOfDependents = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingDependentsNumberOfDependents == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_dependents_number_of_dependents_living_with_you;
      TextInputLayout creditOnboardingDependentsNumberOfDependentsLivingWithYou = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingDependentsNumberOfDependentsLivingWithYou == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_dependents_progress_bar;
      ProgressBar creditOnboardingDependentsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingDependentsProgressBar == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root cast happens here, so a root that is not a
      // CoordinatorLayout throws a ClassCastException only after all children were found.
      return new FragmentCreditDependentsBinding((CoordinatorLayout) rootView,
          creditOnboardingDependentsButtonStack, creditOnboardingDependentsForm,
          creditOnboardingDependentsNextCta, creditOnboardingDependentsNumberOfDependents,
          creditOnboardingDependentsNumberOfDependentsLivingWithYou,
          creditOnboardingDependentsProgressBar);
    }
    // Reports one id only. For example, a layout lacking both the form and the progress bar
    // reports the form, because its lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

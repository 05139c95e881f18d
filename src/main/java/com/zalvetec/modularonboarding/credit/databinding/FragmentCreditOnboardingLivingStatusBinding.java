/*
 * Gives typed access to the views of the fragment_credit_onboarding_living_status layout, with a
 * CoordinatorLayout as the outer root. The inflate overloads build the view tree and pass it to
 * bind. bind finds seven views by id in a fixed order and throws on the first absent one, naming
 * its id. The field onboardingCreditLivingStatusRoot is found by a lookup, not by reusing the
 * root, so it is a separate ConstraintLayout nested inside the CoordinatorLayout.
 */
package com.zalvetec.modularonboarding.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.text.Callout;
import com.zalvetec.modularonboarding.credit.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditOnboardingLivingStatusBinding implements ViewBinding {
  /**
   * The outer CoordinatorLayout, set from the cast root, not the onboardingCreditLivingStatusRoot
   * field below.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout creditLivingStatusLoadingView;

  @NonNull
  public final NestedScrollView creditOnboardingCreditLivingStatusContent;

  @NonNull
  public final RecyclerView creditOnboardingCreditLivingStatusRecyclerView;

  @NonNull
  public final MaterialButton ctaCreditLivingStatusContinue;

  @NonNull
  public final ButtonStack onboardingCreditLivingFooter;

  /**
   * Despite its name this is not the binding's root: bind finds it beneath rootView, so it is a
   * distinct view from what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout onboardingCreditLivingStatusRoot;

  @NonNull
  public final Callout onboardingCreditLivingStatusTitle;

  /**
   * Private so that bind is the only way in, and it calls this only once every view is found.
   */
  private FragmentCreditOnboardingLivingStatusBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout creditLivingStatusLoadingView,
      @NonNull NestedScrollView creditOnboardingCreditLivingStatusContent,
      @NonNull RecyclerView creditOnboardingCreditLivingStatusRecyclerView,
      @NonNull MaterialButton ctaCreditLivingStatusContinue,
      @NonNull ButtonStack onboardingCreditLivingFooter,
      @NonNull ConstraintLayout onboardingCreditLivingStatusRoot,
      @NonNull Callout onboardingCreditLivingStatusTitle) {
    this.rootView = rootView;
    this.creditLivingStatusLoadingView = creditLivingStatusLoadingView;
    this.creditOnboardingCreditLivingStatusContent = creditOnboardingCreditLivingStatusContent;
    this.creditOnboardingCreditLivingStatusRecyclerView = creditOnboardingCreditLivingStatusRecyclerView;
    this.ctaCreditLivingStatusContinue = ctaCreditLivingStatusContinue;
    this.onboardingCreditLivingFooter = onboardingCreditLivingFooter;
    this.onboardingCreditLivingStatusRoot = onboardingCreditLivingStatusRoot;
    this.onboardingCreditLivingStatusTitle = onboardingCreditLivingStatusTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Gives the outer CoordinatorLayout that a fragment would return as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentCreditOnboardingLivingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; layout params from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditOnboardingLivingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and addView below
    // attaches on request. Requesting attachment with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_credit_onboarding_living_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditOnboardingLivingStatusBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves it on the view that was missing, ready
    // for the error below.
    missingId: {
      id = R.id.credit_living_status_loading_view;
      FrameLayout creditLivingStatusLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditLivingStatusLoadingView == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_credit_living_status_content;
      NestedScrollView creditOnboardingCreditLivingStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingCreditLivingStatusContent == null) {
        break missingId;
      }

      id = R.id.credit_onboarding_credit_living_status_recycler_view;
      RecyclerView creditOnboardingCreditLivingStatusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (creditOnboardingCreditLivingStatusRecyclerView == null) {
        break missingId;
      }

      id = R.id.cta_credit_living_status_continue;
      MaterialButton ctaCreditLivingStatusContinue = ViewBindings.findChildViewById(rootView, id);
      if (ctaCreditLivingStatusContinue == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_living_footer;
      ButtonStack onboardingCreditLivingFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLivingFooter == null) {
        break missingId;
      }

      // A lookup, unlike the root casts in the other bindings: it succeeds only if a descendant of
      // rootView has this id, and the descendant must be a ConstraintLayout.
      id = R.id.onboarding_credit_living_status_root;
      ConstraintLayout onboardingCreditLivingStatusRoot = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLivingStatusRoot == null) {
        break missingId;
      }

      id = R.id.onboarding_credit_living_status_title;
      Callout onboardingCreditLivingStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingCreditLivingStatusTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups have succeeded, so a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      return new FragmentCreditOnboardingLivingStatusBinding((CoordinatorLayout) rootView,
          creditLivingStatusLoadingView, creditOnboardingCreditLivingStatusContent,
          creditOnboardingCreditLivingStatusRecyclerView, ctaCreditLivingStatusContinue,
          onboardingCreditLivingFooter, onboardingCreditLivingStatusRoot,
          onboardingCreditLivingStatusTitle);
    }
    // Turns the failing int id into its resource name so the error names the layout entry; views
    // after it are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

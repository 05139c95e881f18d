/*
 * Binds the activity_credit_ibl_onboarding_status layout: a FrameLayout root holding a FrameLayout
 * fragment container and a ProgressBar, both of which are required. The inflate overloads build
 * the view tree and hand its root to bind. bind finds the two children by ID, container first, and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditIblOnboardingStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout creditIblOnboardingStatusFragmentContainer;

  @NonNull
  public final ProgressBar creditIblOnboardingStatusLoadingView;

  private ActivityCreditIblOnboardingStatusBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout creditIblOnboardingStatusFragmentContainer,
      @NonNull ProgressBar creditIblOnboardingStatusLoadingView) {
    this.rootView = rootView;
    this.creditIblOnboardingStatusFragmentContainer = creditIblOnboardingStatusFragmentContainer;
    this.creditIblOnboardingStatusLoadingView = creditIblOnboardingStatusLoadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditIblOnboardingStatusBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditIblOnboardingStatusBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so LayoutInflater returns the layout root rather than the parent;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_credit_ibl_onboarding_status, parent, false);
    // Manual attach; a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditIblOnboardingStatusBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched so the error path can report it.
    int id;
    missingId: {
      id = R.id.credit_ibl_onboarding_status_fragment_container;
      FrameLayout creditIblOnboardingStatusFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusFragmentContainer == null) {
        break missingId;
      }

      // Checked only after the container was found. If both views are absent, the message names
      // the container ID, not this one.
      id = R.id.credit_ibl_onboarding_status_loading_view;
      ProgressBar creditIblOnboardingStatusLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (creditIblOnboardingStatusLoadingView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new ActivityCreditIblOnboardingStatusBinding((FrameLayout) rootView,
          creditIblOnboardingStatusFragmentContainer, creditIblOnboardingStatusLoadingView);
    }
    // Converts the failing ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

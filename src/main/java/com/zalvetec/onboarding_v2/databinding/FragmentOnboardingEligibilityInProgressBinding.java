/*
 * Binds the fragment_onboarding_eligibility_in_progress layout, whose only bound view is its
 * ConstraintLayout root. Bind checks the root for null and casts it, and no child lookup is done.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingEligibilityInProgressBinding implements ViewBinding {
  /**
   * The only field, returned by getRoot; the layout has no child views bound by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentOnboardingEligibilityInProgressBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingEligibilityInProgressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEligibilityInProgressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater so that it, not the parent, reaches bind;
    // attachToParent true calls addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.fragment_onboarding_eligibility_in_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEligibilityInProgressBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
    return new FragmentOnboardingEligibilityInProgressBinding((ConstraintLayout) rootView);
  }
}

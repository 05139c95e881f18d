/*
 * Binds the flex loan-details layout, whose FragmentContainerView root also serves as the nav
 * container. inflate sends the root to bind, which rejects null, casts the root and stores it in
 * both fields without looking for children.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;

public final class ActivityFlexLoanDetailsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * This is the same view as rootView, not a child located by id.
   */
  @NonNull
  public final FragmentContainerView flexLoanDetailsNavContainer;

  @NonNull
  public static ActivityFlexLoanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexLoanDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The root is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flex_loan_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexLoanDetailsBinding bind(@NonNull View rootView) {
    // An explicit null check makes the failure a NullPointerException labelled "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FragmentContainerView.
    FragmentContainerView flexLoanDetailsNavContainer = (FragmentContainerView) rootView;

    return new ActivityFlexLoanDetailsBinding((FragmentContainerView) rootView,
        flexLoanDetailsNavContainer);
  }

  private ActivityFlexLoanDetailsBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView flexLoanDetailsNavContainer) {
    this.rootView = rootView;
    this.flexLoanDetailsNavContainer = flexLoanDetailsNavContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }
}

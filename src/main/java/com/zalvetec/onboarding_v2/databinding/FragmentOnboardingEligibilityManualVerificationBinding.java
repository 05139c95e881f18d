/*
 * Binds the fragment_onboarding_eligibility_manual_verification layout, whose root is a
 * CollectionView. That root is exposed both through getRoot and as
 * onboardingUseUserEligibilityManualCollectionView. Bind does no lookup by id; it only rejects a
 * null root and casts it.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentOnboardingEligibilityManualVerificationBinding implements ViewBinding {
  @NonNull
  private final CollectionView rootView;

  /**
   * Holds the same object as rootView, not a separate child.
   */
  @NonNull
  public final CollectionView onboardingUseUserEligibilityManualCollectionView;

  private FragmentOnboardingEligibilityManualVerificationBinding(@NonNull CollectionView rootView,
      @NonNull CollectionView onboardingUseUserEligibilityManualCollectionView) {
    this.rootView = rootView;
    this.onboardingUseUserEligibilityManualCollectionView = onboardingUseUserEligibilityManualCollectionView;
  }

  @Override
  @NonNull
  public CollectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingEligibilityManualVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEligibilityManualVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the new root; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_eligibility_manual_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEligibilityManualVerificationBinding bind(
      @NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before either cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CollectionView throws ClassCastException here; the same cast is
    // repeated below for the private root slot.
    CollectionView onboardingUseUserEligibilityManualCollectionView = (CollectionView) rootView;

    return new FragmentOnboardingEligibilityManualVerificationBinding((CollectionView) rootView,
        onboardingUseUserEligibilityManualCollectionView);
  }
}

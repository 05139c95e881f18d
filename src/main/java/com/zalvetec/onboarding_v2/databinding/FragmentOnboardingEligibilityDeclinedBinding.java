/*
 * Binds the fragment_onboarding_eligibility_declined layout, whose root is a CollectionView and
 * which has no other bound views. Bind checks only that the root is non-null and of that type, so
 * no missing-view error can arise here.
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

public final class FragmentOnboardingEligibilityDeclinedBinding implements ViewBinding {
  /**
   * The only field; the layout has no child views bound by id.
   */
  @NonNull
  private final CollectionView rootView;

  private FragmentOnboardingEligibilityDeclinedBinding(@NonNull CollectionView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CollectionView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingEligibilityDeclinedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingEligibilityDeclinedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the new root; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_onboarding_eligibility_declined, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingEligibilityDeclinedBinding bind(@NonNull View rootView) {
    // Makes a null root fail here with the message "rootView" instead of later, outside this
    // method.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a CollectionView.
    return new FragmentOnboardingEligibilityDeclinedBinding((CollectionView) rootView);
  }
}

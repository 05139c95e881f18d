/*
 * Binds the fragment_kyb_failed layout. inflate builds the tree and passes its root to bind, which
 * fetches two MaterialButtons, a ButtonStack and a CollectionView by ID. The binding is built only
 * when all four exist. The root CoordinatorLayout is stored twice: as the private root behind
 * getRoot and as the public kybFailedRoot.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentKybFailedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton kybFailedContinueWithCustomerAccountCta;

  @NonNull
  public final CoordinatorLayout kybFailedRoot;

  @NonNull
  public final MaterialButton kybFailedSpeakToCustomerSupportCta;

  @NonNull
  public final ButtonStack onboardingKybFailedFooter;

  @NonNull
  public final CollectionView onboardingKybFailedTitle;

  private FragmentKybFailedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton kybFailedContinueWithCustomerAccountCta,
      @NonNull CoordinatorLayout kybFailedRoot, @NonNull MaterialButton kybFailedSpeakToCustomerSupportCta,
      @NonNull ButtonStack onboardingKybFailedFooter,
      @NonNull CollectionView onboardingKybFailedTitle) {
    this.rootView = rootView;
    this.kybFailedContinueWithCustomerAccountCta = kybFailedContinueWithCustomerAccountCta;
    this.kybFailedRoot = kybFailedRoot;
    this.kybFailedSpeakToCustomerSupportCta = kybFailedSpeakToCustomerSupportCta;
    this.onboardingKybFailedFooter = onboardingKybFailedFooter;
    this.onboardingKybFailedTitle = onboardingKybFailedTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKybFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKybFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root instead of the
    // parent, while the parent still supplies layout params. Passing true for attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_kyb_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKybFailedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.kyb_failed_continue_with_customer_account_cta;
      MaterialButton kybFailedContinueWithCustomerAccountCta = ViewBindings.findChildViewById(rootView, id);
      if (kybFailedContinueWithCustomerAccountCta == null) {
        break missingId;
      }

      // Taken from the root directly rather than looked up, because the lookup covers only
      // descendants. The cast throws ClassCastException for a root of another class, before the
      // second button is checked.
      CoordinatorLayout kybFailedRoot = (CoordinatorLayout) rootView;

      id = R.id.kyb_failed_speak_to_customer_support_cta;
      MaterialButton kybFailedSpeakToCustomerSupportCta = ViewBindings.findChildViewById(rootView, id);
      if (kybFailedSpeakToCustomerSupportCta == null) {
        break missingId;
      }

      id = R.id.onboarding_kyb_failed_footer;
      // Both buttons are found from the root, not from inside this footer, so bind does not
      // require them to be its children.
      ButtonStack onboardingKybFailedFooter = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybFailedFooter == null) {
        break missingId;
      }

      id = R.id.onboarding_kyb_failed_title;
      CollectionView onboardingKybFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (onboardingKybFailedTitle == null) {
        break missingId;
      }

      return new FragmentKybFailedBinding((CoordinatorLayout) rootView, kybFailedContinueWithCustomerAccountCta, kybFailedRoot, kybFailedSpeakToCustomerSupportCta, onboardingKybFailedFooter, onboardingKybFailedTitle);
    }
    // If both buttons are present but the footer is missing, id was last set to
    // R.id.onboarding_kyb_failed_footer. The message then names that footer, and the title is
    // never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

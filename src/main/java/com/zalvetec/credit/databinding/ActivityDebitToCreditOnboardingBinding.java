/*
 * Binds the activity_debit_to_credit_onboarding layout, a ConstraintLayout root with one required
 * FragmentContainerView. Both inflate overloads end in bind. bind looks the container up by ID and
 * throws a NullPointerException naming that ID when it is missing.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDebitToCreditOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView debitToCreditOnboardingContainer;

  private ActivityDebitToCreditOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView debitToCreditOnboardingContainer) {
    this.rootView = rootView;
    this.debitToCreditOnboardingContainer = debitToCreditOnboardingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitToCreditOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitToCreditOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so LayoutInflater returns the layout root rather than the parent;
    // addView then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_to_credit_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitToCreditOnboardingBinding bind(@NonNull View rootView) {
    // Stores the ID under lookup so the error path can report it.
    int id;
    missingId: {
      id = R.id.debit_to_credit_onboarding_container;
      // A null result means the ID was not found under the root, which breaks out of the block.
      FragmentContainerView debitToCreditOnboardingContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitToCreditOnboardingContainer == null) {
        break missingId;
      }

      // Reached only if the container was found; a root that is not a ConstraintLayout makes the
      // cast throw.
      return new ActivityDebitToCreditOnboardingBinding((ConstraintLayout) rootView,
          debitToCreditOnboardingContainer);
    }
    // Converts the ID to its package:id/entry name, e.g. ending in
    // id/debit_to_credit_onboarding_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_debit_to_credit_activation layout, a ConstraintLayout root with one required
 * FragmentContainerView. Both inflate overloads build the tree and pass its root to bind. bind
 * finds the container by ID and throws a NullPointerException naming that ID if it is absent.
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

public final class ActivityDebitToCreditActivationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView debitToCreditActivationContainer;

  private ActivityDebitToCreditActivationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView debitToCreditActivationContainer) {
    this.rootView = rootView;
    this.debitToCreditActivationContainer = debitToCreditActivationContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebitToCreditActivationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebitToCreditActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root comes back; when attachToParent is true,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_debit_to_credit_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebitToCreditActivationBinding bind(@NonNull View rootView) {
    // Keeps the searched ID for the error message after a break.
    int id;
    missingId: {
      id = R.id.debit_to_credit_activation_container;
      // A null result means no view under the root has this ID, and the block breaks to the error
      // path.
      FragmentContainerView debitToCreditActivationContainer = ViewBindings.findChildViewById(rootView, id);
      if (debitToCreditActivationContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityDebitToCreditActivationBinding((ConstraintLayout) rootView,
          debitToCreditActivationContainer);
    }
    // Builds the message from the ID's resource name, ending in
    // id/debit_to_credit_activation_container in this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_credit_ibl_take_out_loan layout, a ConstraintLayout root with one required
 * FrameLayout fragment container. Both inflate overloads end in bind. bind looks the container up
 * by ID and throws a NullPointerException naming that ID when it is absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalvetec.credit.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCreditIblTakeOutLoanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout creditIblTakeOutLoanFragmentContainer;

  private ActivityCreditIblTakeOutLoanBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout creditIblTakeOutLoanFragmentContainer) {
    this.rootView = rootView;
    this.creditIblTakeOutLoanFragmentContainer = creditIblTakeOutLoanFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditIblTakeOutLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditIblTakeOutLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the layout root comes back instead of the parent. Attaching is
    // then done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_credit_ibl_take_out_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditIblTakeOutLoanBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup can break out of this block, which skips the constructor and goes to the
    // error path.
    missingId: {
      id = R.id.credit_ibl_take_out_loan_fragment_container;
      // Searches the views under rootView for the container ID and returns null when none matches.
      FrameLayout creditIblTakeOutLoanFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (creditIblTakeOutLoanFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCreditIblTakeOutLoanBinding((ConstraintLayout) rootView,
          creditIblTakeOutLoanFragmentContainer);
    }
    // Resolves the missing ID to its package:id/entry name, e.g. ending in
    // id/credit_ibl_take_out_loan_fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

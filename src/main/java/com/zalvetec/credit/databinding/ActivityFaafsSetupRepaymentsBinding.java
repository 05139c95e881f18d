/*
 * Holds the views of the setup-repayments layout. inflate loads it, and bind looks up the nav host
 * child and wraps it together with the ConstraintLayout root. If that child is absent, bind throws
 * a NullPointerException whose message carries the resource name of the missing id.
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

public final class ActivityFaafsSetupRepaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView faafsSetupRepaymentsNavHost;

  @NonNull
  public static ActivityFaafsSetupRepaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the result is a root that is attached to nothing and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaafsSetupRepaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // returns the parent instead of the inflated root. The root, not the parent, must reach bind.
    View root = inflater.inflate(R.layout.activity_faafs_setup_repayments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaafsSetupRepaymentsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.ViewIds.faafs_setup_repayments_nav_host;
      // This returns null rather than throwing when no view below rootView has this id, which
      // sends control to the break.
      FragmentContainerView faafsSetupRepaymentsNavHost = ViewBindings.findChildViewById(rootView, id);
      if (faafsSetupRepaymentsNavHost == null) {
        break missingId;
      }

      return new ActivityFaafsSetupRepaymentsBinding((ConstraintLayout) rootView,
          faafsSetupRepaymentsNavHost);
    }
    // Control reaches here only after a failed lookup, and id still holds the id that was searched
    // for, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityFaafsSetupRepaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView faafsSetupRepaymentsNavHost) {
    this.rootView = rootView;
    this.faafsSetupRepaymentsNavHost = faafsSetupRepaymentsNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

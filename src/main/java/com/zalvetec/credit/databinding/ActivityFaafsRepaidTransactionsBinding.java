/*
 * Wraps the repaid-transactions layout so callers can reach its fragment host without repeated
 * lookups. Both inflate overloads load the layout and pass the new root to bind. bind finds the
 * one required child, casts the root to ConstraintLayout and builds the holder. If the child is
 * absent, bind throws a NullPointerException that names the child's resource id.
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

public final class ActivityFaafsRepaidTransactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView faafsRepaidTransactionsNavHost;

  @NonNull
  public static ActivityFaafsRepaidTransactionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root whose layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaafsRepaidTransactionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it. Attaching is left
    // to the addView below, so both paths hand the inflated root to bind.
    View root = inflater.inflate(R.layout.activity_faafs_repaid_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaafsRepaidTransactionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below with its id.
    int id;
    // The labelled block gives every failed lookup one shared error path, and id keeps the last id
    // tried.
    missingId: {
      id = R.ViewIds.faafs_repaid_transactions_nav_host;
      FragmentContainerView faafsRepaidTransactionsNavHost = ViewBindings.findChildViewById(rootView, id);
      if (faafsRepaidTransactionsNavHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFaafsRepaidTransactionsBinding((ConstraintLayout) rootView,
          faafsRepaidTransactionsNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ActivityFaafsRepaidTransactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView faafsRepaidTransactionsNavHost) {
    this.rootView = rootView;
    this.faafsRepaidTransactionsNavHost = faafsRepaidTransactionsNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}

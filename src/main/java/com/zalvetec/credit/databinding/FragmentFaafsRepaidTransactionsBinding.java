/*
 * Builds a typed handle onto the repaid-transactions screen layout. It either inflates the layout
 * or takes a root that is already inflated, then finds the toolbar, title callout, list, loading
 * bar and empty-state panel by ID and keeps them in final fields. Both inflate overloads end in
 * bind, which does all five lookups before it calls the private constructor, so a returned binding
 * never holds a null view. If the layout lacks any of those IDs, bind throws a
 * NullPointerException naming that ID rather than returning a partial binding.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentFaafsRepaidTransactionsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to CoordinatorLayout, so a layout whose root is a
   * different type fails there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Panel faafsRepaidTransactionsEmptyStatePanel;

  @NonNull
  public final ContentLoadingProgressBar faafsRepaidTransactionsLoading;

  @NonNull
  public final RecyclerView faafsRepaidTransactionsRecyclerview;

  @NonNull
  public final Callout faafsRepaidTransactionsTitle;

  @NonNull
  public final MaterialToolbar faafsRepaidTransactionsToolbar;

  @NonNull
  public static FragmentFaafsRepaidTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaafsRepaidTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root, while a non-null parent still
    // supplies its layout params. The add below happens only when the caller asks, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_faafs_repaid_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout that bind cast and passed in, which is the view a
    // fragment hands back as its content.
    return rootView;
  }

  private FragmentFaafsRepaidTransactionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Panel faafsRepaidTransactionsEmptyStatePanel,
      @NonNull ContentLoadingProgressBar faafsRepaidTransactionsLoading,
      @NonNull RecyclerView faafsRepaidTransactionsRecyclerview,
      @NonNull Callout faafsRepaidTransactionsTitle,
      @NonNull MaterialToolbar faafsRepaidTransactionsToolbar) {
    this.rootView = rootView;
    this.faafsRepaidTransactionsEmptyStatePanel = faafsRepaidTransactionsEmptyStatePanel;
    this.faafsRepaidTransactionsLoading = faafsRepaidTransactionsLoading;
    this.faafsRepaidTransactionsRecyclerview = faafsRepaidTransactionsRecyclerview;
    this.faafsRepaidTransactionsTitle = faafsRepaidTransactionsTitle;
    this.faafsRepaidTransactionsToolbar = faafsRepaidTransactionsToolbar;
  }

  @NonNull
  public static FragmentFaafsRepaidTransactionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Because
    // id is set just before each lookup, it holds the ID that was missing when a break happens.
    missingId: {
      id = R.id.faafs_repaid_transactions_empty_state_panel;
      Panel faafsRepaidTransactionsEmptyStatePanel = ViewBindings.findChildViewById(rootView, id);
      if (faafsRepaidTransactionsEmptyStatePanel == null) {
        break missingId;
      }

      id = R.id.faafs_repaid_transactions_loading;
      ContentLoadingProgressBar faafsRepaidTransactionsLoading = ViewBindings.findChildViewById(rootView, id);
      if (faafsRepaidTransactionsLoading == null) {
        break missingId;
      }

      id = R.id.faafs_repaid_transactions_recyclerview;
      RecyclerView faafsRepaidTransactionsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (faafsRepaidTransactionsRecyclerview == null) {
        break missingId;
      }

      id = R.id.faafs_repaid_transactions_title;
      Callout faafsRepaidTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (faafsRepaidTransactionsTitle == null) {
        break missingId;
      }

      id = R.id.faafs_repaid_transactions_toolbar;
      MaterialToolbar faafsRepaidTransactionsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (faafsRepaidTransactionsToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view, so every argument here is non-null.
      return new FragmentFaafsRepaidTransactionsBinding((CoordinatorLayout) rootView,
          faafsRepaidTransactionsEmptyStatePanel, faafsRepaidTransactionsLoading,
          faafsRepaidTransactionsRecyclerview, faafsRepaidTransactionsTitle,
          faafsRepaidTransactionsToolbar);
    }
    // For example, if only the loading bar is absent, the panel lookup passes and the second
    // lookup breaks out with id set to the loading ID. The message then ends with that entry's
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

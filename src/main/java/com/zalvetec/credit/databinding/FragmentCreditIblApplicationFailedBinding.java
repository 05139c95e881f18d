/*
 * Binds the fragment_credit_ibl_application_failed layout, whose CoordinatorLayout root holds a
 * toolbar, a close button, a NestedScrollView, a CollectionView and a ButtonStack. inflate creates
 * the tree and passes its root to bind. bind resolves the five IDs in a fixed order, alphabetical
 * by field, and stops at the first one missing. A binding is returned only when all five are
 * found, and the caller reaches the whole tree through getRoot.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.zalvetec.credit.R;
import com.zalvetec.design.buttons.ButtonStack;
import com.zalvetec.design.collectionView.CollectionView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCreditIblApplicationFailedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonStack creditIblApplicationFailedButtonStack;

  @NonNull
  public final MaterialButton creditIblApplicationFailedClose;

  @NonNull
  public final CollectionView creditIblApplicationFailedCollectionView;

  @NonNull
  public final NestedScrollView creditIblApplicationFailedContent;

  @NonNull
  public final MaterialToolbar creditIblApplicationFailedToolbar;

  private FragmentCreditIblApplicationFailedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonStack creditIblApplicationFailedButtonStack,
      @NonNull MaterialButton creditIblApplicationFailedClose,
      @NonNull CollectionView creditIblApplicationFailedCollectionView,
      @NonNull NestedScrollView creditIblApplicationFailedContent,
      @NonNull MaterialToolbar creditIblApplicationFailedToolbar) {
    this.rootView = rootView;
    this.creditIblApplicationFailedButtonStack = creditIblApplicationFailedButtonStack;
    this.creditIblApplicationFailedClose = creditIblApplicationFailedClose;
    this.creditIblApplicationFailedCollectionView = creditIblApplicationFailedCollectionView;
    this.creditIblApplicationFailedContent = creditIblApplicationFailedContent;
    this.creditIblApplicationFailedToolbar = creditIblApplicationFailedToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditIblApplicationFailedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root carries no container layout
    // params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditIblApplicationFailedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so the call returns the new CoordinatorLayout root; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_credit_ibl_application_failed, parent, false);
    // Attachment goes through addView after inflation; a true flag needs a non-null parent, so
    // callers that attach must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditIblApplicationFailedBinding bind(@NonNull View rootView) {
    // id records each ID just before its lookup, letting the code after the labeled block report
    // exactly which view was not found.
    int id;
    missingId: {
      id = R.id.credit_ibl_application_failed_button_stack;
      ButtonStack creditIblApplicationFailedButtonStack = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationFailedButtonStack == null) {
        break missingId;
      }

      id = R.id.credit_ibl_application_failed_close;
      MaterialButton creditIblApplicationFailedClose = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationFailedClose == null) {
        break missingId;
      }

      id = R.id.credit_ibl_application_failed_collection_view;
      // findChildViewById returns whatever type the local asks for, so a view whose ID matches but
      // whose class differs throws ClassCastException at this assignment.
      CollectionView creditIblApplicationFailedCollectionView = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationFailedCollectionView == null) {
        break missingId;
      }

      id = R.id.credit_ibl_application_failed_content;
      NestedScrollView creditIblApplicationFailedContent = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationFailedContent == null) {
        break missingId;
      }

      id = R.id.credit_ibl_application_failed_toolbar;
      MaterialToolbar creditIblApplicationFailedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (creditIblApplicationFailedToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after all five lookups succeed.
      return new FragmentCreditIblApplicationFailedBinding((CoordinatorLayout) rootView,
          creditIblApplicationFailedButtonStack, creditIblApplicationFailedClose,
          creditIblApplicationFailedCollectionView, creditIblApplicationFailedContent,
          creditIblApplicationFailedToolbar);
    }
    // getResourceName yields the full package:type/entry name, which the exception message appends
    // after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

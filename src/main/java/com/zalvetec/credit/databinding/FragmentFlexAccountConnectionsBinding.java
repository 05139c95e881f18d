/*
 * Holds typed references to the views of the fragment_flex_account_connections layout, whose root
 * is a CoordinatorLayout. Either inflate overload inflates the layout and hands the root to bind.
 * bind finds each required child by id, stops at the first one absent, and otherwise passes all of
 * them to the private constructor. Callers then read the public final fields or getRoot; no lookup
 * is repeated after bind returns, so the references stay tied to that one inflated tree.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFlexAccountConnectionsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and to flexAccountConnections.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The layout root itself, not a child: findChildViewById only searches below the root, so bind
   * gets this by casting the root instead of looking it up by id.
   */
  @NonNull
  public final CoordinatorLayout flexAccountConnections;

  @NonNull
  public final ListItem flexAccountConnectionsAddAnotherAccount;

  @NonNull
  public final ProgressBar flexAccountConnectionsLoadView;

  @NonNull
  public final RecyclerView flexAccountConnectionsRecyclerView;

  @NonNull
  public final NestedScrollView flexAccountConnectionsScrollView;

  @NonNull
  public final MaterialToolbar flexAccountConnectionsToolbar;

  private FragmentFlexAccountConnectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout flexAccountConnections,
      @NonNull ListItem flexAccountConnectionsAddAnotherAccount,
      @NonNull ProgressBar flexAccountConnectionsLoadView,
      @NonNull RecyclerView flexAccountConnectionsRecyclerView,
      @NonNull NestedScrollView flexAccountConnectionsScrollView,
      @NonNull MaterialToolbar flexAccountConnectionsToolbar) {
    this.rootView = rootView;
    this.flexAccountConnections = flexAccountConnections;
    this.flexAccountConnectionsAddAnotherAccount = flexAccountConnectionsAddAnotherAccount;
    this.flexAccountConnectionsLoadView = flexAccountConnectionsLoadView;
    this.flexAccountConnectionsRecyclerView = flexAccountConnectionsRecyclerView;
    this.flexAccountConnectionsScrollView = flexAccountConnectionsScrollView;
    this.flexAccountConnectionsToolbar = flexAccountConnectionsToolbar;
  }

  /**
   * Passes a null parent, so the attach branch in the other overload never runs and the root's
   * layout_ attributes have no parent to build LayoutParams from.
   */
  @NonNull
  public static FragmentFlexAccountConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexAccountConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the new root rather than the parent; parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_flex_account_connections, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexAccountConnectionsBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a CoordinatorLayout fails with
    // ClassCastException ahead of the missing-view check.
    CoordinatorLayout flexAccountConnections = (CoordinatorLayout) rootView;

    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Lookups run in this fixed order; the first null breaks out of the block with id still naming
    // that view, and later views are not checked. A view found under an id but of another type
    // throws ClassCastException at its cast.
    missingId: {
      id = R.id.flex_account_connections_add_another_account;
      ListItem flexAccountConnectionsAddAnotherAccount = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexAccountConnectionsAddAnotherAccount == null) {
        break missingId;
      }

      id = R.id.flex_account_connections_load_view;
      ProgressBar flexAccountConnectionsLoadView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (flexAccountConnectionsLoadView == null) {
        break missingId;
      }

      id = R.id.flex_account_connections_recycler_view;
      RecyclerView flexAccountConnectionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flexAccountConnectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.flex_account_connections_scroll_view;
      NestedScrollView flexAccountConnectionsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (flexAccountConnectionsScrollView == null) {
        break missingId;
      }

      id = R.id.flex_account_connections_toolbar;
      MaterialToolbar flexAccountConnectionsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexAccountConnectionsToolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view.
      return new FragmentFlexAccountConnectionsBinding((CoordinatorLayout) rootView,
        flexAccountConnections,
        flexAccountConnectionsAddAnotherAccount,
        flexAccountConnectionsLoadView,
        flexAccountConnectionsRecyclerView,
        flexAccountConnectionsScrollView,
        flexAccountConnectionsToolbar);
    }
    // getResourceName turns the int id into its full name, so a missing toolbar is reported with
    // the name of flex_account_connections_toolbar instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

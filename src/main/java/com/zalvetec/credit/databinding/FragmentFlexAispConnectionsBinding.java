/*
 * Binds the fragment_flex_aisp_connections layout to typed fields: a CoordinatorLayout root plus
 * five children found by id. inflate builds the view tree and calls bind, which checks that each
 * child exists. bind throws on the first gap and otherwise builds the instance through the private
 * constructor. The fields are final and filled once, so the object reflects exactly the tree that
 * was passed to bind.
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

public final class FragmentFlexAispConnectionsBinding implements ViewBinding {
  /**
   * Backs getRoot; holds the same view as flexAispConnections.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Set from the root view rather than from a lookup, because the root's own id is outside what
   * findChildViewById searches.
   */
  @NonNull
  public final CoordinatorLayout flexAispConnections;

  @NonNull
  public final ListItem flexAispConnectionsAddAnotherAccount;

  @NonNull
  public final ProgressBar flexAispConnectionsLoadView;

  @NonNull
  public final RecyclerView flexAispConnectionsRecyclerView;

  @NonNull
  public final NestedScrollView flexAispConnectionsScrollView;

  @NonNull
  public final MaterialToolbar flexAispConnectionsToolbar;

  private FragmentFlexAispConnectionsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout flexAispConnections,
      @NonNull ListItem flexAispConnectionsAddAnotherAccount,
      @NonNull ProgressBar flexAispConnectionsLoadView,
      @NonNull RecyclerView flexAispConnectionsRecyclerView,
      @NonNull NestedScrollView flexAispConnectionsScrollView,
      @NonNull MaterialToolbar flexAispConnectionsToolbar) {
    this.rootView = rootView;
    this.flexAispConnections = flexAispConnections;
    this.flexAispConnectionsAddAnotherAccount = flexAispConnectionsAddAnotherAccount;
    this.flexAispConnectionsLoadView = flexAispConnectionsLoadView;
    this.flexAispConnectionsRecyclerView = flexAispConnectionsRecyclerView;
    this.flexAispConnectionsScrollView = flexAispConnectionsScrollView;
    this.flexAispConnectionsToolbar = flexAispConnectionsToolbar;
  }

  /**
   * Single-argument form for callers with no parent: it inflates detached, and the layout root
   * gets no LayoutParams from a container.
   */
  @NonNull
  public static FragmentFlexAispConnectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexAispConnectionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the inflated root. addView below
    // attaches it only when asked, and bind sees the same root either way.
    View root = inflater.inflate(R.layout.fragment_flex_aisp_connections, parent, false);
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
  public static FragmentFlexAispConnectionsBinding bind(@NonNull View rootView) {
    // Casting up front means a wrong root type throws ClassCastException before any child is
    // looked up.
    CoordinatorLayout flexAispConnections = (CoordinatorLayout) rootView;

    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Breaking out of this labelled block skips to the throw below with id left at the view that
    // was not found; views after it in the sequence are never looked up.
    missingId: {
      id = R.id.flex_aisp_connections_add_another_account;
      ListItem flexAispConnectionsAddAnotherAccount = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (flexAispConnectionsAddAnotherAccount == null) {
        break missingId;
      }

      id = R.id.flex_aisp_connections_load_view;
      ProgressBar flexAispConnectionsLoadView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (flexAispConnectionsLoadView == null) {
        break missingId;
      }

      id = R.id.flex_aisp_connections_recycler_view;
      RecyclerView flexAispConnectionsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (flexAispConnectionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.flex_aisp_connections_scroll_view;
      NestedScrollView flexAispConnectionsScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (flexAispConnectionsScrollView == null) {
        break missingId;
      }

      id = R.id.flex_aisp_connections_toolbar;
      MaterialToolbar flexAispConnectionsToolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (flexAispConnectionsToolbar == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail here, since the same cast already succeeded at the
      // top.
      return new FragmentFlexAispConnectionsBinding((CoordinatorLayout) rootView,
        flexAispConnections,
        flexAispConnectionsAddAnotherAccount,
        flexAispConnectionsLoadView,
        flexAispConnectionsRecyclerView,
        flexAispConnectionsScrollView,
        flexAispConnectionsToolbar);
    }
    // The message carries the resource name of the failing id, e.g. the name of
    // flex_aisp_connections_scroll_view when that view is absent, so the layout entry at fault can
    // be found.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}

/*
 * Wraps an inflated pagination-state row whose root is a LinearLayout, keeping typed references to
 * its error button, error message text and loading ProgressBar. Either inflate overload inflates
 * item_loading_network_pagination_state and hands the root to bind. bind resolves the three
 * children by id in a fixed order, then either builds the instance or throws naming the first id
 * it could not find.
 */
package com.zalvetec.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.rewards.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, through the private constructor, so each public field is non-null
 * once an instance exists.
 */
public final class ItemLoadingNetworkPaginationStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton paginationNetworkStateErrorAction;

  @NonNull
  public final MaterialTextView paginationNetworkStateErrorMessage;

  @NonNull
  public final ProgressBar paginationNetworkStateLoading;

  private ItemLoadingNetworkPaginationStateBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton paginationNetworkStateErrorAction,
      @NonNull MaterialTextView paginationNetworkStateErrorMessage,
      @NonNull ProgressBar paginationNetworkStateLoading) {
    this.rootView = rootView;
    this.paginationNetworkStateErrorAction = paginationNetworkStateErrorAction;
    this.paginationNetworkStateErrorMessage = paginationNetworkStateErrorMessage;
    this.paginationNetworkStateLoading = paginationNetworkStateLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadingNetworkPaginationStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater builds no parent layout params for the root's layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingNetworkPaginationStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the parent only supplies layout params here and
    // attachment happens below. A true flag with a null parent makes parent.addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_loading_network_pagination_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingNetworkPaginationStateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    missingId: {
      id = R.id.pagination_network_state_error_action;
      MaterialButton paginationNetworkStateErrorAction = ViewBindings.findChildViewById(rootView, id);
      if (paginationNetworkStateErrorAction == null) {
        break missingId;
      }

      id = R.id.pagination_network_state_error_message;
      MaterialTextView paginationNetworkStateErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (paginationNetworkStateErrorMessage == null) {
        break missingId;
      }

      id = R.id.pagination_network_state_loading;
      ProgressBar paginationNetworkStateLoading = ViewBindings.findChildViewById(rootView, id);
      if (paginationNetworkStateLoading == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the cast throws ClassCastException if the
      // inflated root is not a LinearLayout.
      return new ItemLoadingNetworkPaginationStateBinding((LinearLayout) rootView,
          paginationNetworkStateErrorAction, paginationNetworkStateErrorMessage,
          paginationNetworkStateLoading);
    }
    // getResourceName gives the full name, of the form package:id/entry; if only the ProgressBar
    // is missing, the message ends in id/pagination_network_state_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

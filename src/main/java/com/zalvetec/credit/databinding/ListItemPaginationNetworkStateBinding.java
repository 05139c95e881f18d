/*
 * Wraps the pagination network-state row: it inflates the layout, finds the error button, the
 * error message text and the loading spinner by id, and keeps them as final fields next to the
 * LinearLayout root. Both inflate overloads end in bind. bind either returns an instance with
 * every field set or throws before any instance exists.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ListItemPaginationNetworkStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton paginationNetworkStateErrorAction;

  @NonNull
  public final MaterialTextView paginationNetworkStateErrorMessage;

  @NonNull
  public final ProgressBar paginationNetworkStateLoading;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ListItemPaginationNetworkStateBinding(@NonNull LinearLayout rootView,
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
  public static ListItemPaginationNetworkStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout's own root rather than the
   * parent. A given parent still supplies layout params. When attachToParent is true the parent
   * must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ListItemPaginationNetworkStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_pagination_network_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaginationNetworkStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // throw. id still holds the failing id. If the message view is missing, the button lookup has
    // succeeded, but the exception names the message id.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ListItemPaginationNetworkStateBinding((LinearLayout) rootView,
          paginationNetworkStateErrorAction, paginationNetworkStateErrorMessage,
          paginationNetworkStateLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

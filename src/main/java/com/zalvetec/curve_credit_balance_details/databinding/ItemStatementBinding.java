/*
 * Binds one statement row, where the root is itself a ListItem and holds a single required
 * ListItemCurrency child. Both inflate overloads end in bind. bind stores the root twice, once as
 * the root and once as curveCreditStatementItem, and looks up only the currency view by id. It
 * throws with that view's resource name when the lookup fails.
 */
package com.zalvetec.curve_credit_balance_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.curve_credit_balance_details.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem curveCreditStatementItem;

  @NonNull
  public final ListItemCurrency curveCreditStatementItemCurrency;

  private ItemStatementBinding(@NonNull ListItem rootView,
      @NonNull ListItem curveCreditStatementItem,
      @NonNull ListItemCurrency curveCreditStatementItemCurrency) {
    this.rootView = rootView;
    this.curveCreditStatementItem = curveCreditStatementItem;
    this.curveCreditStatementItemCurrency = curveCreditStatementItemCurrency;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The row's root is the item itself, so it is taken by cast and not by a lookup; the cast
      // fails with a ClassCastException if the root has another type.
      ListItem curveCreditStatementItem = (ListItem) rootView;

      // This is the only id checked, so it is always the id named by the exception below.
      id = R.id.curve_credit_statement_item_currency;
      ListItemCurrency curveCreditStatementItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (curveCreditStatementItemCurrency == null) {
        break missingId;
      }

      return new ItemStatementBinding((ListItem) rootView, curveCreditStatementItem,
          curveCreditStatementItemCurrency);
    }
    // Reached only when the currency view is missing; getResourceName gives its package:type/name
    // text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

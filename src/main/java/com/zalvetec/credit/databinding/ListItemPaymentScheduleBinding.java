/*
 * Binds the payment schedule row, whose root is itself a ListItem. That root is exposed twice,
 * through getRoot() and as listItemPayment. Only the nested ListItemCurrency is looked up by id.
 * inflate builds the layout unattached and hands it to bind.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;

public final class ListItemPaymentScheduleBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItemPayment;

  @NonNull
  public final ListItemCurrency listItemPaymentCurrency;

  private ListItemPaymentScheduleBinding(@NonNull ListItem rootView,
      @NonNull ListItem listItemPayment, @NonNull ListItemCurrency listItemPaymentCurrency) {
    this.rootView = rootView;
    this.listItemPayment = listItemPayment;
    this.listItemPaymentCurrency = listItemPaymentCurrency;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the row itself. The optional addView afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_item_payment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentScheduleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than by id lookup, since it is the row itself. A root of
      // another type throws ClassCastException here, not the NullPointerException below.
      ListItem listItemPayment = (ListItem) rootView;

      // This is the only lookup that can fail. On null, the break skips the return, and the
      // exception reports this id by its resource name.
      id = R.id.list_item_payment_currency;
      ListItemCurrency listItemPaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listItemPaymentCurrency == null) {
        break missingId;
      }

      return new ListItemPaymentScheduleBinding((ListItem) rootView, listItemPayment, listItemPaymentCurrency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

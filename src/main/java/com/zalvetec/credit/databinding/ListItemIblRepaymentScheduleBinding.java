/*
 * Connects a repayment-schedule row, whose root is a ListItem, to typed references for that root
 * and a ListItemCurrency child. inflate builds the layout and calls bind. bind casts the root,
 * finds the currency child by id, and throws with that id's resource name if the child is absent.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemIblRepaymentScheduleBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ListItem iblRepaymentSchedule;

  @NonNull
  public final ListItemCurrency iblRepaymentScheduleCurrency;

  private ListItemIblRepaymentScheduleBinding(@NonNull ListItem rootView,
      @NonNull ListItem iblRepaymentSchedule,
      @NonNull ListItemCurrency iblRepaymentScheduleCurrency) {
    this.rootView = rootView;
    this.iblRepaymentSchedule = iblRepaymentSchedule;
    this.iblRepaymentScheduleCurrency = iblRepaymentScheduleCurrency;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemIblRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemIblRepaymentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; it is attached below, and then it must be non-null.
    View root = inflater.inflate(R.layout.list_item_ibl_repayment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemIblRepaymentScheduleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type throws ClassCastException
      // even when the currency child exists.
      ListItem iblRepaymentSchedule = (ListItem) rootView;

      // This is the only id lookup, so the currency id is the one id the exception can name.
      id = R.id.ibl_repayment_schedule_currency;
      ListItemCurrency iblRepaymentScheduleCurrency = ViewBindings.findChildViewById(rootView, id);
      if (iblRepaymentScheduleCurrency == null) {
        break missingId;
      }

      return new ListItemIblRepaymentScheduleBinding((ListItem) rootView, iblRepaymentSchedule,
          iblRepaymentScheduleCurrency);
    }
    // id was assigned just before the only break, so here it is always the currency id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

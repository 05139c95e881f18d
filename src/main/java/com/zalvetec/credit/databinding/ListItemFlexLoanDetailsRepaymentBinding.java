/*
 * Connects a loan-details repayment row, whose root is a design-library ListItem, to typed
 * references for a circled numbered item, a currency value and an icon. Both inflate overloads
 * feed the inflated root into bind. bind checks the three children by id in that order and throws
 * with the name of the first missing id. Only then does it cast the root and build the instance.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.credit.ibl.loandetails.ui.CircledNumberedListItem;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFlexLoanDetailsRepaymentBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final CircledNumberedListItem listItemFlexLoanDetailsRepaymentCircledNumbered;

  @NonNull
  public final ListItemCurrency listItemFlexLoanDetailsRepaymentCurrency;

  @NonNull
  public final ListItemIcon listItemFlexLoanDetailsRepaymentIcon;

  private ListItemFlexLoanDetailsRepaymentBinding(@NonNull ListItem rootView,
      @NonNull CircledNumberedListItem listItemFlexLoanDetailsRepaymentCircledNumbered,
      @NonNull ListItemCurrency listItemFlexLoanDetailsRepaymentCurrency,
      @NonNull ListItemIcon listItemFlexLoanDetailsRepaymentIcon) {
    this.rootView = rootView;
    this.listItemFlexLoanDetailsRepaymentCircledNumbered = listItemFlexLoanDetailsRepaymentCircledNumbered;
    this.listItemFlexLoanDetailsRepaymentCurrency = listItemFlexLoanDetailsRepaymentCurrency;
    this.listItemFlexLoanDetailsRepaymentIcon = listItemFlexLoanDetailsRepaymentIcon;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlexLoanDetailsRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlexLoanDetailsRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView below keeps inflate returning the root itself; with true,
    // LayoutInflater would return the parent instead, and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.list_item_flex_loan_details_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlexLoanDetailsRepaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so when several children are absent the error names this id.
      id = R.id.list_item_flex_loan_details_repayment_circled_numbered;
      CircledNumberedListItem listItemFlexLoanDetailsRepaymentCircledNumbered = ViewBindings.findChildViewById(rootView, id);
      if (listItemFlexLoanDetailsRepaymentCircledNumbered == null) {
        break missingId;
      }

      id = R.id.list_item_flex_loan_details_repayment_currency;
      ListItemCurrency listItemFlexLoanDetailsRepaymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listItemFlexLoanDetailsRepaymentCurrency == null) {
        break missingId;
      }

      // Third and last lookup; if it passes, every required child is non-null.
      id = R.id.list_item_flex_loan_details_repayment_icon;
      ListItemIcon listItemFlexLoanDetailsRepaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (listItemFlexLoanDetailsRepaymentIcon == null) {
        break missingId;
      }

      // The root is cast to ListItem only after the children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new ListItemFlexLoanDetailsRepaymentBinding((ListItem) rootView, listItemFlexLoanDetailsRepaymentCircledNumbered, listItemFlexLoanDetailsRepaymentCurrency, listItemFlexLoanDetailsRepaymentIcon);
    }
    // getResourceName gives the full name of the id that failed, so the message points at the
    // layout entry rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

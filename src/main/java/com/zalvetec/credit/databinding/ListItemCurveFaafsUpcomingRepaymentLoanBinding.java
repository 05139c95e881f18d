/*
 * Binds the upcoming repayment loan list item, whose root is itself a ListItem, to typed
 * references for a currency view and an icon view. Both inflate overloads end in bind, which
 * checks the two children by ID and throws, naming the first missing one. The root appears twice,
 * as rootView and as faafsUpcomingRepaymentLoanListItem, both holding the same object.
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
import com.zalvetec.credit.R.ViewIds;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;

public final class ListItemCurveFaafsUpcomingRepaymentLoanBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemCurrency faafsUpcomingRepaymentLoanAmount;

  /**
   * Same object as rootView; bind takes it from the root instead of from a lookup.
   */
  @NonNull
  public final ListItem faafsUpcomingRepaymentLoanListItem;

  @NonNull
  public final ListItemIcon faafsUpcomingRepaymentLoanLoanImage;

  private ListItemCurveFaafsUpcomingRepaymentLoanBinding(@NonNull ListItem rootView,
      @NonNull ListItemCurrency faafsUpcomingRepaymentLoanAmount,
      @NonNull ListItem faafsUpcomingRepaymentLoanListItem,
      @NonNull ListItemIcon faafsUpcomingRepaymentLoanLoanImage) {
    this.rootView = rootView;
    this.faafsUpcomingRepaymentLoanAmount = faafsUpcomingRepaymentLoanAmount;
    this.faafsUpcomingRepaymentLoanListItem = faafsUpcomingRepaymentLoanListItem;
    this.faafsUpcomingRepaymentLoanLoanImage = faafsUpcomingRepaymentLoanLoanImage;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFaafsUpcomingRepaymentLoanBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFaafsUpcomingRepaymentLoanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; false keeps the new root as the return value, and
    // attaching is done below.
    View root = inflater.inflate(R.layout.list_item_curve_faafs_upcoming_repayment_loan, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurveFaafsUpcomingRepaymentLoanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = ViewIds.faafs_upcoming_repayment_loan_amount;
      ListItemCurrency faafsUpcomingRepaymentLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentLoanAmount == null) {
        break missingId;
      }

      // The root is used by cast with no lookup, so this step cannot break and id keeps the amount
      // view's ID until the next assignment.
      ListItem faafsUpcomingRepaymentLoanListItem = (ListItem) rootView;

      id = ViewIds.faafs_upcoming_repayment_loan_loan_image;
      ListItemIcon faafsUpcomingRepaymentLoanLoanImage = ViewBindings.findChildViewById(rootView, id);
      if (faafsUpcomingRepaymentLoanLoanImage == null) {
        break missingId;
      }

      return new ListItemCurveFaafsUpcomingRepaymentLoanBinding((ListItem) rootView,
          faafsUpcomingRepaymentLoanAmount, faafsUpcomingRepaymentLoanListItem,
          faafsUpcomingRepaymentLoanLoanImage);
    }
    // Only reached through a break, so id names the amount or the image view, whichever was
    // missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the wallet loan list item, a LinearLayout root, to typed references for a currency view,
 * divider, icon, ListItem and a ComposeView used as a progress container. Both inflate overloads
 * end in bind, which looks up five children by ID in order and takes the panel reference from the
 * root itself. The binding is built only when every lookup succeeds; otherwise bind throws a
 * NullPointerException naming the first missing ID. Fields are final and set once, so binding a
 * different view needs a new instance.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.R.ViewIds;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;

public final class ListItemCurveFaafsWalletLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItemCurrency listItemCurveFlexLoanCurrency;

  @NonNull
  public final View listItemCurveFlexLoanDivider;

  @NonNull
  public final ListItemIcon listItemCurveFlexLoanImage;

  @NonNull
  public final ListItem listItemCurveFlexLoanListItem;

  /**
   * The same LinearLayout as rootView, exposed under a second name.
   */
  @NonNull
  public final LinearLayout listItemCurveFlexLoanPanel;

  /**
   * Looked up and null-checked like the other children, even though it is a ComposeView.
   */
  @NonNull
  public final ComposeView listItemCurveFlexLoanProgressContainer;

  private ListItemCurveFaafsWalletLoanBinding(@NonNull LinearLayout rootView,
      @NonNull ListItemCurrency listItemCurveFlexLoanCurrency,
      @NonNull View listItemCurveFlexLoanDivider, @NonNull ListItemIcon listItemCurveFlexLoanImage,
      @NonNull ListItem listItemCurveFlexLoanListItem,
      @NonNull LinearLayout listItemCurveFlexLoanPanel,
      @NonNull ComposeView listItemCurveFlexLoanProgressContainer) {
    this.rootView = rootView;
    this.listItemCurveFlexLoanCurrency = listItemCurveFlexLoanCurrency;
    this.listItemCurveFlexLoanDivider = listItemCurveFlexLoanDivider;
    this.listItemCurveFlexLoanImage = listItemCurveFlexLoanImage;
    this.listItemCurveFlexLoanListItem = listItemCurveFlexLoanListItem;
    this.listItemCurveFlexLoanPanel = listItemCurveFlexLoanPanel;
    this.listItemCurveFlexLoanProgressContainer = listItemCurveFlexLoanProgressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFaafsWalletLoanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFaafsWalletLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it shape layout params while the inflated root, not parent,
    // is returned.
    View root = inflater.inflate(R.layout.list_item_curve_faafs_wallet_loan, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurveFaafsWalletLoanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in field order; with both the divider and the progress container missing, the
    // break occurs at the divider and only its ID is reported.
    missingId: {
      id = ViewIds.list_item_curve_flex_loan_currency;
      ListItemCurrency listItemCurveFlexLoanCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanCurrency == null) {
        break missingId;
      }

      id = ViewIds.list_item_curve_flex_loan_divider;
      View listItemCurveFlexLoanDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanDivider == null) {
        break missingId;
      }

      id = ViewIds.list_item_curve_flex_loan_image;
      ListItemIcon listItemCurveFlexLoanImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanImage == null) {
        break missingId;
      }

      id = ViewIds.list_item_curve_flex_loan_list_item;
      ListItem listItemCurveFlexLoanListItem = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanListItem == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up; this cast and the one at the return both
      // require a LinearLayout root, otherwise a ClassCastException is thrown.
      LinearLayout listItemCurveFlexLoanPanel = (LinearLayout) rootView;

      id = ViewIds.list_item_curve_flex_loan_progress_container;
      ComposeView listItemCurveFlexLoanProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanProgressContainer == null) {
        break missingId;
      }

      return new ListItemCurveFaafsWalletLoanBinding((LinearLayout) rootView,
          listItemCurveFlexLoanCurrency, listItemCurveFlexLoanDivider, listItemCurveFlexLoanImage,
          listItemCurveFlexLoanListItem, listItemCurveFlexLoanPanel,
          listItemCurveFlexLoanProgressContainer);
    }
    // id still holds the failing lookup's ID, turned into its "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a scheduled-charge row whose root is a Panel and exposes four required children found by
 * id: a divider, an amount, a list item and an icon. inflate inflates the layout and defers to
 * bind, which builds the binding only when every child is present. The root also fills
 * listItemCurveFlexScheduledChargePanel, so that field and getRoot() refer to the same Panel.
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
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCurveFlexScheduledChargeBinding implements ViewBinding {
  /**
   * Same object as listItemCurveFlexScheduledChargePanel, since bind passes rootView for both.
   */
  @NonNull
  private final Panel rootView;

  /**
   * Looked up under the id list_item_curve_flex_loan_divider, which the loan row bindings also use
   * for their divider.
   */
  @NonNull
  public final View listItemCurveFlexLoanDivider;

  @NonNull
  public final ListItemCurrency listItemCurveFlexScheduledChargeAmount;

  @NonNull
  public final ListItem listItemCurveFlexScheduledChargeListItem;

  @NonNull
  public final ListItemIcon listItemCurveFlexScheduledChargeLoanImage;

  /**
   * Not looked up by id; bind sets it to the root Panel.
   */
  @NonNull
  public final Panel listItemCurveFlexScheduledChargePanel;

  private ListItemCurveFlexScheduledChargeBinding(@NonNull Panel rootView,
      @NonNull View listItemCurveFlexLoanDivider,
      @NonNull ListItemCurrency listItemCurveFlexScheduledChargeAmount,
      @NonNull ListItem listItemCurveFlexScheduledChargeListItem,
      @NonNull ListItemIcon listItemCurveFlexScheduledChargeLoanImage,
      @NonNull Panel listItemCurveFlexScheduledChargePanel) {
    this.rootView = rootView;
    this.listItemCurveFlexLoanDivider = listItemCurveFlexLoanDivider;
    this.listItemCurveFlexScheduledChargeAmount = listItemCurveFlexScheduledChargeAmount;
    this.listItemCurveFlexScheduledChargeListItem = listItemCurveFlexScheduledChargeListItem;
    this.listItemCurveFlexScheduledChargeLoanImage = listItemCurveFlexScheduledChargeLoanImage;
    this.listItemCurveFlexScheduledChargePanel = listItemCurveFlexScheduledChargePanel;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFlexScheduledChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFlexScheduledChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives layout params that fit parent; attaching
    // later keeps the returned view the row itself, so bind searches the right hierarchy.
    View root = inflater.inflate(R.layout.list_item_curve_flex_scheduled_charge, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order divider, amount, list item, image, and the first absent one is named;
   * if only the amount and image are absent, the message names the amount. The root is cast to
   * Panel only after all four are found.
   */
  @NonNull
  public static ListItemCurveFlexScheduledChargeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.list_item_curve_flex_loan_divider;
      View listItemCurveFlexLoanDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanDivider == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_scheduled_charge_amount;
      ListItemCurrency listItemCurveFlexScheduledChargeAmount = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexScheduledChargeAmount == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_scheduled_charge_list_item;
      ListItem listItemCurveFlexScheduledChargeListItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexScheduledChargeListItem == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_scheduled_charge_loan_image;
      ListItemIcon listItemCurveFlexScheduledChargeLoanImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexScheduledChargeLoanImage == null) {
        break missingId;
      }

      // The panel is the root itself, so no child lookup is needed.
      Panel listItemCurveFlexScheduledChargePanel = (Panel) rootView;

      return new ListItemCurveFlexScheduledChargeBinding((Panel) rootView,
          listItemCurveFlexLoanDivider, listItemCurveFlexScheduledChargeAmount,
          listItemCurveFlexScheduledChargeListItem, listItemCurveFlexScheduledChargeLoanImage,
          listItemCurveFlexScheduledChargePanel);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

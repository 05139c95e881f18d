/*
 * Binds the bottom_sheet_flex_repayment_breakdown_details layout: a LinearLayout root that is also
 * exposed as the sheet container, a callout, two panels, principal, interest and total list items,
 * the views for their values, and a pull view. inflate builds the tree and passes the root to
 * bind. bind casts the root, then resolves the ten child IDs one after another. Any absent ID
 * aborts binding with an exception, so a returned binding never has an unset field.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.design.text.Callout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetFlexRepaymentBreakdownDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind takes it by casting the root rather than by
   * a child lookup.
   */
  @NonNull
  public final LinearLayout flexRepaymentBreakdownBottomSheet;

  @NonNull
  public final ListItem flexRepaymentBreakdownInterest;

  @NonNull
  public final ListItemLabel flexRepaymentBreakdownInterestValue;

  @NonNull
  public final Panel flexRepaymentBreakdownPanel;

  @NonNull
  public final ListItem flexRepaymentBreakdownPrincipal;

  @NonNull
  public final ListItemLabel flexRepaymentBreakdownPrincipalValue;

  @NonNull
  public final Callout flexRepaymentBreakdownTitle;

  @NonNull
  public final ListItem flexRepaymentBreakdownTotal;

  @NonNull
  public final Panel flexRepaymentBreakdownTotalPanel;

  @NonNull
  public final ListItemCurrency flexRepaymentBreakdownTotalValue;

  @NonNull
  public final View pull;

  private BottomSheetFlexRepaymentBreakdownDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flexRepaymentBreakdownBottomSheet,
      @NonNull ListItem flexRepaymentBreakdownInterest,
      @NonNull ListItemLabel flexRepaymentBreakdownInterestValue,
      @NonNull Panel flexRepaymentBreakdownPanel,
      @NonNull ListItem flexRepaymentBreakdownPrincipal,
      @NonNull ListItemLabel flexRepaymentBreakdownPrincipalValue,
      @NonNull Callout flexRepaymentBreakdownTitle,
      @NonNull ListItem flexRepaymentBreakdownTotal,
      @NonNull Panel flexRepaymentBreakdownTotalPanel,
      @NonNull ListItemCurrency flexRepaymentBreakdownTotalValue, @NonNull View pull) {
    this.rootView = rootView;
    this.flexRepaymentBreakdownBottomSheet = flexRepaymentBreakdownBottomSheet;
    this.flexRepaymentBreakdownInterest = flexRepaymentBreakdownInterest;
    this.flexRepaymentBreakdownInterestValue = flexRepaymentBreakdownInterestValue;
    this.flexRepaymentBreakdownPanel = flexRepaymentBreakdownPanel;
    this.flexRepaymentBreakdownPrincipal = flexRepaymentBreakdownPrincipal;
    this.flexRepaymentBreakdownPrincipalValue = flexRepaymentBreakdownPrincipalValue;
    this.flexRepaymentBreakdownTitle = flexRepaymentBreakdownTitle;
    this.flexRepaymentBreakdownTotal = flexRepaymentBreakdownTotal;
    this.flexRepaymentBreakdownTotalPanel = flexRepaymentBreakdownTotalPanel;
    this.flexRepaymentBreakdownTotalValue = flexRepaymentBreakdownTotalValue;
    this.pull = pull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFlexRepaymentBreakdownDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFlexRepaymentBreakdownDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns the new root instead of the parent;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_flex_repayment_breakdown_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFlexRepaymentBreakdownDetailsBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block can name whichever view was
    // missing.
    int id;
    // Because the root is cast before any lookup, a root that is not a LinearLayout throws
    // ClassCastException rather than the missing-view exception.
    missingId: {
      // The root layout itself is the bottom sheet container.
      LinearLayout flexRepaymentBreakdownBottomSheet = (LinearLayout) rootView;
      id = R.id.flex_repayment_breakdown_interest;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, which is why the container field above comes from a cast.
      ListItem flexRepaymentBreakdownInterest = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownInterest == null) {
        break missingId;
      }

      // Each list item and its value view have separate IDs, so removing either from the layout
      // makes bind throw.
      id = R.id.flex_repayment_breakdown_interest_value;
      ListItemLabel flexRepaymentBreakdownInterestValue = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownInterestValue == null) {
        break missingId;
      }

      id = R.id.flex_repayment_breakdown_panel;
      Panel flexRepaymentBreakdownPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownPanel == null) {
        break missingId;
      }

      id = R.id.flex_repayment_breakdown_principal;
      ListItem flexRepaymentBreakdownPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownPrincipal == null) {
        break missingId;
      }

      id = R.id.flex_repayment_breakdown_principal_value;
      ListItemLabel flexRepaymentBreakdownPrincipalValue = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownPrincipalValue == null) {
        break missingId;
      }

      id = R.id.flex_repayment_breakdown_title;
      Callout flexRepaymentBreakdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownTitle == null) {
        break missingId;
      }

      id = R.id.flex_repayment_breakdown_total;
      ListItem flexRepaymentBreakdownTotal = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownTotal == null) {
        break missingId;
      }

      // This ID has two underscores after flex; the layout must declare exactly that name or this
      // lookup breaks out.
      id = R.id.flex__repayment_breakdown_total_panel;
      Panel flexRepaymentBreakdownTotalPanel = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownTotalPanel == null) {
        break missingId;
      }

      id = R.id.flex_repayment_breakdown_total_value;
      // The total's value is bound as a ListItemCurrency, while the principal and interest values
      // are ListItemLabel views.
      ListItemCurrency flexRepaymentBreakdownTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (flexRepaymentBreakdownTotalValue == null) {
        break missingId;
      }

      id = R.id.pull;
      View pull = ViewBindings.findChildViewById(rootView, id);
      if (pull == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as the container field, so both refer
      // to one view.
      return new BottomSheetFlexRepaymentBreakdownDetailsBinding((LinearLayout) rootView,
          flexRepaymentBreakdownBottomSheet, flexRepaymentBreakdownInterest,
          flexRepaymentBreakdownInterestValue, flexRepaymentBreakdownPanel,
          flexRepaymentBreakdownPrincipal, flexRepaymentBreakdownPrincipalValue,
          flexRepaymentBreakdownTitle, flexRepaymentBreakdownTotal,
          flexRepaymentBreakdownTotalPanel, flexRepaymentBreakdownTotalValue, pull);
    }
    // Reached only through a break; getResourceName turns the remembered ID into its
    // package:type/entry form for the message, so a missing interest item and a missing pull view
    // produce different texts.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

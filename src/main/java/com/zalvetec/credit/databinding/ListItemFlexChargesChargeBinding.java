/*
 * Connects a charge list row, whose root is a design-library Panel, to typed references for its
 * amount label and date list item. Both inflate overloads end in bind, which finds the two
 * children by id in order and throws naming the first one missing. Otherwise bind returns an
 * instance whose panel field is the root itself.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFlexChargesChargeBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItemLabel listItemCurveFlexRepaymentAmount;

  @NonNull
  public final ListItem listItemCurveFlexRepaymentDate;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final Panel listItemCurveFlexRepaymentPanel;

  private ListItemFlexChargesChargeBinding(@NonNull Panel rootView,
      @NonNull ListItemLabel listItemCurveFlexRepaymentAmount,
      @NonNull ListItem listItemCurveFlexRepaymentDate,
      @NonNull Panel listItemCurveFlexRepaymentPanel) {
    this.rootView = rootView;
    this.listItemCurveFlexRepaymentAmount = listItemCurveFlexRepaymentAmount;
    this.listItemCurveFlexRepaymentDate = listItemCurveFlexRepaymentDate;
    this.listItemCurveFlexRepaymentPanel = listItemCurveFlexRepaymentPanel;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlexChargesChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlexChargesChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout params from it; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_flex_charges_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlexChargesChargeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The amount lookup runs before the date lookup, so when both are absent the exception names
      // the amount id.
      id = R.id.list_item_curve_flex_repayment_amount;
      ListItemLabel listItemCurveFlexRepaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexRepaymentAmount == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_repayment_date;
      ListItem listItemCurveFlexRepaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexRepaymentDate == null) {
        break missingId;
      }

      // The panel is the root, not a child, so it needs no lookup and cannot be reported missing;
      // the cast throws ClassCastException if the root is not a Panel.
      Panel listItemCurveFlexRepaymentPanel = (Panel) rootView;

      return new ListItemFlexChargesChargeBinding((Panel) rootView, listItemCurveFlexRepaymentAmount, listItemCurveFlexRepaymentDate, listItemCurveFlexRepaymentPanel);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

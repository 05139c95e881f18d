/*
 * Ties the loan plan selector item layout to typed references for its six named child views, held
 * under a Panel root. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks each child
 * up by ID in a fixed order and builds the instance only when every lookup succeeds; otherwise it
 * throws, so a constructed binding holds no null child view. The fields are final and set once, so
 * the binding reflects the view tree as it was at bind time.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.credit.R;
import com.zalvetec.credit.R.ViewIds;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.design.panel.Panel;

public final class ItemLoanPlanSelectorBinding implements ViewBinding {
  /**
   * Root of the inflated item; getRoot hands it out typed as Panel so callers need no cast.
   */
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem itemLoanPlanSelectorTermDetailListItem;

  @NonNull
  public final ListItemLabel itemLoanPlanSelectorTermDetailListItemLabel;

  @NonNull
  public final View itemLoanPlanSelectorTermDivider;

  @NonNull
  public final TextView itemLoanPlanSelectorTermInterestFreeLabel;

  @NonNull
  public final ListItem itemLoanPlanSelectorTermListItem;

  @NonNull
  public final ListItemRadio itemLoanPlanSelectorTermRadio;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private ItemLoanPlanSelectorBinding(@NonNull Panel rootView,
      @NonNull ListItem itemLoanPlanSelectorTermDetailListItem,
      @NonNull ListItemLabel itemLoanPlanSelectorTermDetailListItemLabel,
      @NonNull View itemLoanPlanSelectorTermDivider,
      @NonNull TextView itemLoanPlanSelectorTermInterestFreeLabel,
      @NonNull ListItem itemLoanPlanSelectorTermListItem,
      @NonNull ListItemRadio itemLoanPlanSelectorTermRadio) {
    this.rootView = rootView;
    this.itemLoanPlanSelectorTermDetailListItem = itemLoanPlanSelectorTermDetailListItem;
    this.itemLoanPlanSelectorTermDetailListItemLabel = itemLoanPlanSelectorTermDetailListItemLabel;
    this.itemLoanPlanSelectorTermDivider = itemLoanPlanSelectorTermDivider;
    this.itemLoanPlanSelectorTermInterestFreeLabel = itemLoanPlanSelectorTermInterestFreeLabel;
    this.itemLoanPlanSelectorTermListItem = itemLoanPlanSelectorTermListItem;
    this.itemLoanPlanSelectorTermRadio = itemLoanPlanSelectorTermRadio;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoanPlanSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoanPlanSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is asked for, so the parent still
    // supplies layout params while the new root, not the parent, is returned; attaching happens
    // just below.
    View root = inflater.inflate(R.layout.item_loan_plan_selector, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoanPlanSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Each failed lookup breaks out of this block with id still naming that view, and the block
    // ends in a return, so the code after it runs only on a missing view. For example, if both the
    // divider and the radio are absent, the break happens at the divider check and only the
    // divider's ID is reported.
    missingId: {
      id = ViewIds.item_loan_plan_selector_term_detail_list_item;
      ListItem itemLoanPlanSelectorTermDetailListItem = ViewBindings.findChildViewById(rootView, id);
      if (itemLoanPlanSelectorTermDetailListItem == null) {
        break missingId;
      }

      id = ViewIds.item_loan_plan_selector_term_detail_list_item_label;
      ListItemLabel itemLoanPlanSelectorTermDetailListItemLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLoanPlanSelectorTermDetailListItemLabel == null) {
        break missingId;
      }

      id = ViewIds.item_loan_plan_selector_term_divider;
      View itemLoanPlanSelectorTermDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemLoanPlanSelectorTermDivider == null) {
        break missingId;
      }

      id = ViewIds.item_loan_plan_selector_term_interest_free_label;
      TextView itemLoanPlanSelectorTermInterestFreeLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemLoanPlanSelectorTermInterestFreeLabel == null) {
        break missingId;
      }

      id = ViewIds.item_loan_plan_selector_term_list_item;
      ListItem itemLoanPlanSelectorTermListItem = ViewBindings.findChildViewById(rootView, id);
      if (itemLoanPlanSelectorTermListItem == null) {
        break missingId;
      }

      id = ViewIds.item_loan_plan_selector_term_radio;
      ListItemRadio itemLoanPlanSelectorTermRadio = ViewBindings.findChildViewById(rootView, id);
      if (itemLoanPlanSelectorTermRadio == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a Panel; a different root type fails here with a
      // ClassCastException.
      return new ItemLoanPlanSelectorBinding((Panel) rootView,
          itemLoanPlanSelectorTermDetailListItem, itemLoanPlanSelectorTermDetailListItemLabel,
          itemLoanPlanSelectorTermDivider, itemLoanPlanSelectorTermInterestFreeLabel,
          itemLoanPlanSelectorTermListItem, itemLoanPlanSelectorTermRadio);
    }
    // getResourceName turns the numeric ID into its readable "package:type/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

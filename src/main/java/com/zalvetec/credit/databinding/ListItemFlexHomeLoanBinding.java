/*
 * Connects a home-loan list row laid out in a LinearLayout to typed references for its list item,
 * currency value, divider, icon and a ComposeView container. The inflate overloads build the
 * layout and hand its root to bind, which looks up the five children by id one after another. If
 * any lookup returns null, bind stops and throws with that id's resource name. Otherwise the
 * private constructor stores all five children plus the root.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFlexHomeLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListItem loanListItem;

  @NonNull
  public final ListItemCurrency loanListItemCurrency;

  @NonNull
  public final View loanListItemDivider;

  @NonNull
  public final ListItemIcon loanListItemIcon;

  /**
   * A ComposeView hosting Compose content inside this view-based row; bind only finds it and sets
   * no content on it.
   */
  @NonNull
  public final ComposeView loanListItemProgressContainer;

  private ListItemFlexHomeLoanBinding(@NonNull LinearLayout rootView,
      @NonNull ListItem loanListItem, @NonNull ListItemCurrency loanListItemCurrency,
      @NonNull View loanListItemDivider, @NonNull ListItemIcon loanListItemIcon,
      @NonNull ComposeView loanListItemProgressContainer) {
    this.rootView = rootView;
    this.loanListItem = loanListItem;
    this.loanListItemCurrency = loanListItemCurrency;
    this.loanListItemDivider = loanListItemDivider;
    this.loanListItemIcon = loanListItemIcon;
    this.loanListItemProgressContainer = loanListItemProgressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFlexHomeLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFlexHomeLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_flex_home_loan, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFlexHomeLoanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; the first null result ends the block,
      // and the later lookups are never tried.
      id = R.id.loan_list_item;
      ListItem loanListItem = ViewBindings.findChildViewById(rootView, id);
      if (loanListItem == null) {
        break missingId;
      }

      id = R.id.loan_list_item_currency;
      ListItemCurrency loanListItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (loanListItemCurrency == null) {
        break missingId;
      }

      // The divider is typed as a plain View, so a view of any class with this id satisfies the
      // lookup.
      id = R.id.loan_list_item_divider;
      View loanListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (loanListItemDivider == null) {
        break missingId;
      }

      id = R.id.loan_list_item_icon;
      ListItemIcon loanListItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (loanListItemIcon == null) {
        break missingId;
      }

      id = R.id.loan_list_item_progress_container;
      ComposeView loanListItemProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (loanListItemProgressContainer == null) {
        break missingId;
      }

      // The root cast runs only after all five children were found, and throws ClassCastException
      // when the root is not a LinearLayout.
      return new ListItemFlexHomeLoanBinding((LinearLayout) rootView, loanListItem,
          loanListItemCurrency, loanListItemDivider, loanListItemIcon,
          loanListItemProgressContainer);
    }
    // Reached only through a break, with id naming the missing child; for example, a layout
    // without the divider reports the loan_list_item_divider entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a page-style loan row whose root is a Panel and exposes its required children, including a
 * ComposeView used as a progress container. inflate inflates the layout and defers to bind, which
 * resolves the children by id and builds the binding only if all of them are present. The root
 * does double duty: getRoot() and listItemCurveFlexLoanPanel return the same Panel object.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemCurveFlexLoanPageBinding implements ViewBinding {
  /**
   * Same object as listItemCurveFlexLoanPanel, because bind takes both from the one rootView.
   */
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItemCurrency listItemCurveFlexLoanCurrency;

  @NonNull
  public final View listItemCurveFlexLoanDivider;

  @NonNull
  public final ListItemIcon listItemCurveFlexLoanImage;

  @NonNull
  public final ListItem listItemCurveFlexLoanListItem;

  /**
   * Not found by id; it is the root Panel itself, so changes made through this field also affect
   * getRoot().
   */
  @NonNull
  public final Panel listItemCurveFlexLoanPanel;

  @NonNull
  public final ComposeView listItemCurveFlexLoanProgressContainer;

  private ListItemCurveFlexLoanPageBinding(@NonNull Panel rootView,
      @NonNull ListItemCurrency listItemCurveFlexLoanCurrency,
      @NonNull View listItemCurveFlexLoanDivider, @NonNull ListItemIcon listItemCurveFlexLoanImage,
      @NonNull ListItem listItemCurveFlexLoanListItem, @NonNull Panel listItemCurveFlexLoanPanel,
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
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurveFlexLoanPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCurveFlexLoanPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so layout params fit parent while the row stays detached,
    // and bind receives the row's root rather than the parent.
    View root = inflater.inflate(R.layout.list_item_curve_flex_loan_page, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four children are found by id before the root is cast to Panel, and the progress container is
   * checked last. If the root is not a Panel, the cast throws ClassCastException before the
   * progress container lookup, so an absent container is never reported in that case.
   */
  @NonNull
  public static ListItemCurveFlexLoanPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.list_item_curve_flex_loan_currency;
      ListItemCurrency listItemCurveFlexLoanCurrency = (ListItemCurrency) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanCurrency == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_divider;
      View listItemCurveFlexLoanDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanDivider == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_image;
      ListItemIcon listItemCurveFlexLoanImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanImage == null) {
        break missingId;
      }

      id = R.id.list_item_curve_flex_loan_list_item;
      ListItem listItemCurveFlexLoanListItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanListItem == null) {
        break missingId;
      }

      // The panel is the root view itself, so it is taken by casting rootView instead of searching
      // among its children.
      Panel listItemCurveFlexLoanPanel = (Panel) rootView;

      id = R.id.list_item_curve_flex_loan_progress_container;
      ComposeView listItemCurveFlexLoanProgressContainer = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (listItemCurveFlexLoanProgressContainer == null) {
        break missingId;
      }

      return new ListItemCurveFlexLoanPageBinding((Panel) rootView, listItemCurveFlexLoanCurrency,
          listItemCurveFlexLoanDivider, listItemCurveFlexLoanImage, listItemCurveFlexLoanListItem,
          listItemCurveFlexLoanPanel, listItemCurveFlexLoanProgressContainer);
    }
    // The package:type/entry name of the first absent id goes into the message, for example the
    // progress container's name when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

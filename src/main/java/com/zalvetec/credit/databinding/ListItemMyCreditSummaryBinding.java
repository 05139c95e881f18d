/*
 * Connects a credit summary row laid out in a LinearLayout to typed references for a nested
 * payments layout, a list item with currency value and icon, a ContentLoadingProgressBar and a
 * progress text. The inflate overloads build the layout and pass its root to bind. bind looks up
 * the six children by id in a fixed order and stops at the first null, throwing with that id's
 * resource name. Otherwise it casts the root and builds the instance. Every field is final and
 * non-null once construction succeeds.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMyCreditSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found among the root's descendants, distinct from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout layoutPayments;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemCurrency listItemCurrency;

  @NonNull
  public final ListItemIcon listItemImage;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls apply minimum delay and display times
   * rather than switching at once.
   */
  @NonNull
  public final ContentLoadingProgressBar paymentProgress;

  @NonNull
  public final MaterialTextView txtProgressInfo;

  private ListItemMyCreditSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutPayments, @NonNull ListItem listItem,
      @NonNull ListItemCurrency listItemCurrency, @NonNull ListItemIcon listItemImage,
      @NonNull ContentLoadingProgressBar paymentProgress,
      @NonNull MaterialTextView txtProgressInfo) {
    this.rootView = rootView;
    this.layoutPayments = layoutPayments;
    this.listItem = listItem;
    this.listItemCurrency = listItemCurrency;
    this.listItemImage = listItemImage;
    this.paymentProgress = paymentProgress;
    this.txtProgressInfo = txtProgressInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMyCreditSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMyCreditSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.list_item_my_credit_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMyCreditSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first; if both this child and a later one were missing, this id is the one
      // reported.
      id = R.id.layout_payments;
      LinearLayout layoutPayments = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayments == null) {
        break missingId;
      }

      id = R.id.list_item;
      ListItem listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.list_item_currency;
      ListItemCurrency listItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurrency == null) {
        break missingId;
      }

      id = R.id.list_item_image;
      ListItemIcon listItemImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemImage == null) {
        break missingId;
      }

      id = R.id.payment_progress;
      ContentLoadingProgressBar paymentProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentProgress == null) {
        break missingId;
      }

      // Last lookup; getting past it means all six children were found.
      id = R.id.txt_progress_info;
      MaterialTextView txtProgressInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressInfo == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view message.
      return new ListItemMyCreditSummaryBinding((LinearLayout) rootView, layoutPayments, listItem,
          listItemCurrency, listItemImage, paymentProgress, txtProgressInfo);
    }
    // For example, a layout without the progress text breaks out after the sixth lookup, and the
    // message ends with the full resource name of txt_progress_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

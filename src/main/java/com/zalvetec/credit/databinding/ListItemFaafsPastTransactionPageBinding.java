/*
 * Binds a past-transaction row whose root is a Panel and exposes four required children found by
 * id plus the Panel itself. inflate inflates the layout and passes it to bind, which resolves the
 * children in order and throws on the first absent one. The currency field is typed ListItemLabel,
 * not ListItemCurrency as in the loan rows. listItemFaafsPastTransactionPanel and getRoot() return
 * the same object.
 */
package com.zalvetec.credit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.credit.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFaafsPastTransactionPageBinding implements ViewBinding {
  /**
   * Same object as listItemFaafsPastTransactionPanel; bind uses rootView for both.
   */
  @NonNull
  private final Panel rootView;

  /**
   * Cast to ListItemLabel, so a layout placing a different view class under this id fails in bind
   * with ClassCastException.
   */
  @NonNull
  public final ListItemLabel listItemFaafsPastTransactionCurrency;

  @NonNull
  public final View listItemFaafsPastTransactionDivider;

  @NonNull
  public final ListItemIcon listItemFaafsPastTransactionImage;

  @NonNull
  public final ListItem listItemFaafsPastTransactionListItem;

  /**
   * Set from the root Panel instead of a child lookup.
   */
  @NonNull
  public final Panel listItemFaafsPastTransactionPanel;

  private ListItemFaafsPastTransactionPageBinding(@NonNull Panel rootView,
      @NonNull ListItemLabel listItemFaafsPastTransactionCurrency,
      @NonNull View listItemFaafsPastTransactionDivider,
      @NonNull ListItemIcon listItemFaafsPastTransactionImage,
      @NonNull ListItem listItemFaafsPastTransactionListItem,
      @NonNull Panel listItemFaafsPastTransactionPanel) {
    this.rootView = rootView;
    this.listItemFaafsPastTransactionCurrency = listItemFaafsPastTransactionCurrency;
    this.listItemFaafsPastTransactionDivider = listItemFaafsPastTransactionDivider;
    this.listItemFaafsPastTransactionImage = listItemFaafsPastTransactionImage;
    this.listItemFaafsPastTransactionListItem = listItemFaafsPastTransactionListItem;
    this.listItemFaafsPastTransactionPanel = listItemFaafsPastTransactionPanel;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaafsPastTransactionPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaafsPastTransactionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed without attaching so layout params fit it, and bind receives the row
    // rather than parent.
    View root = inflater.inflate(R.layout.list_item_faafs_past_transaction_page, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of checks is currency, divider, image, list item; if the divider and list item are both
   * absent, the divider is the one reported. The root is cast to Panel only after all four lookups
   * succeed.
   */
  @NonNull
  public static ListItemFaafsPastTransactionPageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.list_item_faafs_past_transaction_currency;
      ListItemLabel listItemFaafsPastTransactionCurrency = (ListItemLabel) ViewBindings.findChildViewById(rootView, id);
      if (listItemFaafsPastTransactionCurrency == null) {
        break missingId;
      }

      id = R.id.list_item_faafs_past_transaction_divider;
      View listItemFaafsPastTransactionDivider = ViewBindings.findChildViewById(rootView, id);
      if (listItemFaafsPastTransactionDivider == null) {
        break missingId;
      }

      id = R.id.list_item_faafs_past_transaction_image;
      ListItemIcon listItemFaafsPastTransactionImage = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemFaafsPastTransactionImage == null) {
        break missingId;
      }

      id = R.id.list_item_faafs_past_transaction_list_item;
      ListItem listItemFaafsPastTransactionListItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemFaafsPastTransactionListItem == null) {
        break missingId;
      }

      // The panel is the root itself, so rootView is cast rather than searched.
      Panel listItemFaafsPastTransactionPanel = (Panel) rootView;

      return new ListItemFaafsPastTransactionPageBinding((Panel) rootView,
          listItemFaafsPastTransactionCurrency, listItemFaafsPastTransactionDivider,
          listItemFaafsPastTransactionImage, listItemFaafsPastTransactionListItem,
          listItemFaafsPastTransactionPanel);
    }
    // The resource name of the first absent id, not its integer value, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

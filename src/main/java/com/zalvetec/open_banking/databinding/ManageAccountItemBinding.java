/*
 * Holds typed references to the four list item views inside the manage_account_item layout, whose
 * root is a MaterialCardView. Both inflate overloads inflate the layout and pass its root to bind.
 * bind looks up each child by id in a fixed order and fails on the first one it cannot find. The
 * fields are final and set once in the private constructor, so callers read the views from them
 * instead of searching the tree again.
 */
package com.zalvetec.open_banking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemLabel;
import com.zalvetec.open_banking.R;
import com.google.android.material.card.MaterialCardView;

public final class ManageAccountItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListItem listItemAccountConnection;

  @NonNull
  public final ListItemCurrency listItemCurrencyAccountConnection;

  @NonNull
  public final ListItemLabel listItemLabelLinkedAccountName;

  @NonNull
  public final ListItem listItemLinkCard;

  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the card's layout params are built for it; attaching is done by
    // hand below, and a true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.manage_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAccountItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception names the first missing one.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, which skips the
    // constructor and reaches the error path. The method returns only when all four views are
    // found.
    missingId: {
      id = R.id.list_item_account_connection;
      ListItem listItemAccountConnection = ViewBindings.findChildViewById(rootView, id);
      if (listItemAccountConnection == null) {
        break missingId;
      }

      id = R.id.list_item_currency_account_connection;
      ListItemCurrency listItemCurrencyAccountConnection = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurrencyAccountConnection == null) {
        break missingId;
      }

      id = R.id.list_item_label_linked_account_name;
      ListItemLabel listItemLabelLinkedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (listItemLabelLinkedAccountName == null) {
        break missingId;
      }

      id = R.id.list_item_link_card;
      ListItem listItemLinkCard = ViewBindings.findChildViewById(rootView, id);
      if (listItemLinkCard == null) {
        break missingId;
      }

      // The root cast runs after the child lookups, so a missing child is reported before a root
      // of the wrong type can raise ClassCastException.
      return new ManageAccountItemBinding((MaterialCardView) rootView, listItemAccountConnection,
          listItemCurrencyAccountConnection, listItemLabelLinkedAccountName, listItemLinkCard);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing label view is reported by its list_item_label_linked_account_name entry, not by a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ManageAccountItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItem listItemAccountConnection,
      @NonNull ListItemCurrency listItemCurrencyAccountConnection,
      @NonNull ListItemLabel listItemLabelLinkedAccountName, @NonNull ListItem listItemLinkCard) {
    this.rootView = rootView;
    this.listItemAccountConnection = listItemAccountConnection;
    this.listItemCurrencyAccountConnection = listItemCurrencyAccountConnection;
    this.listItemLabelLinkedAccountName = listItemLabelLinkedAccountName;
    this.listItemLinkCard = listItemLinkCard;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }
}

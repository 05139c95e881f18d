/*
 * Binds the transactions row layout: the root ListItem plus a currency child and an icon child
 * found by id. inflate creates the view tree and hands it to bind. bind looks up each required
 * child in turn and either builds the binding or throws, naming the first id it could not find.
 */
package com.zalvetec.transactions.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCurrency;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.transactions.list.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransactionsItemViewBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemCurrency listItemCurrency;

  @NonNull
  public final ListItemIcon listItemImg;

  private TransactionsItemViewBinding(@NonNull ListItem rootView, @NonNull ListItem listItem,
      @NonNull ListItemCurrency listItemCurrency, @NonNull ListItemIcon listItemImg) {
    this.rootView = rootView;
    // listItem is the root view itself, the same object getRoot returns.
    this.listItem = listItem;
    this.listItemCurrency = listItemCurrency;
    this.listItemImg = listItemImg;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transactions_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast first and stored as listItem, so a root of another type fails here with
      // ClassCastException before any child lookup.
      ListItem rootView2 = (ListItem) rootView;
      id = R.id.list_item_currency;
      ListItemCurrency listItemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (listItemCurrency == null) {
        break missingId;
      }

      id = R.id.list_item_img;
      ListItemIcon listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      return new TransactionsItemViewBinding((ListItem) rootView, rootView2, listItemCurrency, listItemImg);
    }
    // Reached only through a break, when id holds the first missing child. For example, if the
    // currency child was found but the icon was not, the message carries the full resource name of
    // list_item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

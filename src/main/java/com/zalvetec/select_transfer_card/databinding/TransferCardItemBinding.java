/*
 * Binds the transfer_card_item layout, a MaterialCardView root whose ListItemIcon and ListItem
 * children must both be present. inflate creates the card from the layout, optionally adds it to a
 * parent, and passes it to bind. bind checks the icon first and then the item.
 */
package com.zalvetec.select_transfer_card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.select_transfer_card.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TransferCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListItemIcon listItemImageTransferCardItem;

  @NonNull
  public final ListItem listItemTransferCardItem;

  private TransferCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItemIcon listItemImageTransferCardItem,
      @NonNull ListItem listItemTransferCardItem) {
    this.rootView = rootView;
    this.listItemImageTransferCardItem = listItemImageTransferCardItem;
    this.listItemTransferCardItem = listItemTransferCardItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated card has no parent-derived layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_card_item, parent, false);
    // Only this branch adds the card to a parent. A true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferCardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_item_image_transfer_card_item;
      ListItemIcon listItemImageTransferCardItem = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemImageTransferCardItem == null) {
        break missingId;
      }

      id = R.id.list_item_transfer_card_item;
      ListItem listItemTransferCardItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemTransferCardItem == null) {
        break missingId;
      }

      // The root cast assumes a MaterialCardView. Any other root type throws ClassCastException
      // even when both children exist.
      return new TransferCardItemBinding((MaterialCardView) rootView, listItemImageTransferCardItem,
          listItemTransferCardItem);
    }
    // For example, a card without the icon leaves id at list_item_image_transfer_card_item, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

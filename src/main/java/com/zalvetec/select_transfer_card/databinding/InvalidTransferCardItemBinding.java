/*
 * Binds the invalid_transfer_card_item layout, a MaterialCardView root with a ListItemIcon and a
 * ListItem as required children. inflate creates the card, adding it to a parent only when asked.
 * bind finds both children in order and returns them with the root, or throws a
 * NullPointerException naming the first id it could not find.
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

public final class InvalidTransferCardItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListItemIcon listItemImageInvalidTransferCardItem;

  @NonNull
  public final ListItem listItemInvalidTransferCardItem;

  private InvalidTransferCardItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItemIcon listItemImageInvalidTransferCardItem,
      @NonNull ListItem listItemInvalidTransferCardItem) {
    this.rootView = rootView;
    this.listItemImageInvalidTransferCardItem = listItemImageInvalidTransferCardItem;
    this.listItemInvalidTransferCardItem = listItemInvalidTransferCardItem;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvalidTransferCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvalidTransferCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the parent serves only for layout params. Adding is done by
    // the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.invalid_transfer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvalidTransferCardItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_item_image_invalid_transfer_card_item;
      ListItemIcon listItemImageInvalidTransferCardItem = (ListItemIcon) ViewBindings.findChildViewById(rootView, id);
      if (listItemImageInvalidTransferCardItem == null) {
        break missingId;
      }

      // Reached only when the icon was found. If this lookup fails, id still holds this item's id
      // and the exception message names it.
      id = R.id.list_item_invalid_transfer_card_item;
      ListItem listItemInvalidTransferCardItem = (ListItem) ViewBindings.findChildViewById(rootView, id);
      if (listItemInvalidTransferCardItem == null) {
        break missingId;
      }

      return new InvalidTransferCardItemBinding((MaterialCardView) rootView,
          listItemImageInvalidTransferCardItem, listItemInvalidTransferCardItem);
    }
    // Turns the failing id back into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

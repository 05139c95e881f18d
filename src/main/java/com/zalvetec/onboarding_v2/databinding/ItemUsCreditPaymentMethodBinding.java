/*
 * Wraps the item_us_credit_payment_method layout: a MaterialCardView root holding a ListItem with
 * id list_item and a ListItemIcon with id list_item_card_image. inflate builds the tree and passes
 * it to bind, which looks up both children in turn, casts the root and stores all three. The first
 * child that cannot be found stops binding with an exception naming its id.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.onboarding_v2.R;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUsCreditPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemIcon listItemCardImage;

  @NonNull
  public static ItemUsCreditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsCreditPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_us_credit_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ItemUsCreditPaymentMethodBinding(@NonNull MaterialCardView rootView,
      @NonNull ListItem listItem, @NonNull ListItemIcon listItemCardImage) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listItemCardImage = listItemCardImage;
  }

  @NonNull
  public static ItemUsCreditPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is reassigned before each one so the throw below names
    // the one that failed. For example, if list_item is found but list_item_card_image is not, id
    // holds R.id.list_item_card_image when the block is left.
    missingId: {
      id = R.id.list_item;
      ListItem listItem = ViewBindings.findChildViewById(rootView, id);
      if (listItem == null) {
        break missingId;
      }

      id = R.id.list_item_card_image;
      ListItemIcon listItemCardImage = ViewBindings.findChildViewById(rootView, id);
      if (listItemCardImage == null) {
        break missingId;
      }

      return new ItemUsCreditPaymentMethodBinding((MaterialCardView) rootView, listItem,
          listItemCardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_funding_card layout, whose root is itself a ListItem containing an icon and a
 * radio. bind casts the root, then finds the icon and the radio by id in that order and throws,
 * naming the first one absent. inflate builds the tree, optionally attaches it, and passes it to
 * bind. The root is stored twice, as rootView for getRoot and as the public listItem field.
 */
package com.zalvetec.fundingcard.select.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.listItem.ListItemRadio;
import com.zalvetec.fundingcard.select.R;

public final class ItemFundingCardBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItem listItem;

  @NonNull
  public final ListItemIcon listItemImg;

  @NonNull
  public final ListItemRadio listItemRadio;

  @NonNull
  public static ItemFundingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root rather than parent; with attachToParent true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_funding_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundingCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any id check, so a root of another type fails with
      // ClassCastException instead of the missing-view error.
      ListItem listItem = (ListItem) rootView;

      id = R.id.listItemImg;
      ListItemIcon listItemImg = ViewBindings.findChildViewById(rootView, id);
      if (listItemImg == null) {
        break missingId;
      }

      // Reached only when the icon was found; a missing radio leaves id at listItemRadio for the
      // message below.
      id = R.id.listItemRadio;
      ListItemRadio listItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (listItemRadio == null) {
        break missingId;
      }

      // rootView and listItem receive the same object, so both fields refer to the one root
      // ListItem.
      return new ItemFundingCardBinding((ListItem) rootView, listItem, listItemImg, listItemRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private ItemFundingCardBinding(@NonNull ListItem rootView, @NonNull ListItem listItem,
      @NonNull ListItemIcon listItemImg, @NonNull ListItemRadio listItemRadio) {
    this.rootView = rootView;
    this.listItem = listItem;
    this.listItemImg = listItemImg;
    this.listItemRadio = listItemRadio;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }
}

/*
 * Binds the item_active_retailer layout, whose root is itself a ListItem, and exposes that root
 * twice: through getRoot and as retailerItem. bind requires the retailer_icon child and throws a
 * NullPointerException naming it when it is absent; both inflate overloads go through bind.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cashback.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemIcon;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActiveRetailerBinding implements ViewBinding {
  @NonNull
  private final ListItem rootView;

  @NonNull
  public final ListItemIcon retailerIcon;

  /**
   * This is the same object as rootView; no id lookup is made for it because the root itself plays
   * this role.
   */
  @NonNull
  public final ListItem retailerItem;

  private ItemActiveRetailerBinding(@NonNull ListItem rootView,
      @NonNull ListItemIcon retailerIcon, @NonNull ListItem retailerItem) {
    this.rootView = rootView;
    this.retailerIcon = retailerIcon;
    this.retailerItem = retailerItem;
  }

  @Override
  @NonNull
  public ListItem getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_active_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveRetailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.retailer_icon;
      ListItemIcon retailerIcon = ViewBindings.findChildViewById(rootView, id);
      if (retailerIcon == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById looks only among the
      // root's children and would not return the root itself.
      ListItem retailerItem = (ListItem) rootView;

      // If the root is not a ListItem, the cast throws ClassCastException even though
      // retailer_icon was found.
      return new ItemActiveRetailerBinding((ListItem) rootView, retailerIcon, retailerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_retailers_retailer layout, rooted in a Panel, to three design components: a
 * ListItemCheck, a ListItemIcon and a ListItem. bind looks these up in the order checkbox, icon,
 * item, each by id among the root's children, and throws a NullPointerException naming the first
 * one missing. The inflate overloads inflate the layout and pass the result to bind. The fields
 * are final and set once in the private constructor.
 */
package com.zalvetec.cashback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.cashback.R;
import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.listItem.ListItemCheck;
import com.zalvetec.design.listItem.ListItemIcon;
import com.zalvetec.design.panel.Panel;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRetailersRetailerBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItemCheck retailerCheckbox;

  @NonNull
  public final ListItemIcon retailerIcon;

  /**
   * Unlike in ItemActiveRetailerBinding, retailerItem here is a child found by id rather than the
   * root view.
   */
  @NonNull
  public final ListItem retailerItem;

  private ItemRetailersRetailerBinding(@NonNull Panel rootView,
      @NonNull ListItemCheck retailerCheckbox, @NonNull ListItemIcon retailerIcon,
      @NonNull ListItem retailerItem) {
    this.rootView = rootView;
    this.retailerCheckbox = retailerCheckbox;
    this.retailerIcon = retailerIcon;
    this.retailerItem = retailerItem;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRetailersRetailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRetailersRetailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the Panel root; when attaching is
    // requested, it is done by addView afterwards.
    View root = inflater.inflate(R.layout.item_retailers_retailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRetailersRetailerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both retailer_checkbox and retailer_icon are absent, id still equals retailer_checkbox
      // when the first break happens, so only that id is reported.
      id = R.id.retailer_checkbox;
      ListItemCheck retailerCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (retailerCheckbox == null) {
        break missingId;
      }

      id = R.id.retailer_icon;
      ListItemIcon retailerIcon = ViewBindings.findChildViewById(rootView, id);
      if (retailerIcon == null) {
        break missingId;
      }

      id = R.id.retailer_item;
      ListItem retailerItem = ViewBindings.findChildViewById(rootView, id);
      if (retailerItem == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a Panel, even after all three children were
      // found.
      return new ItemRetailersRetailerBinding((Panel) rootView, retailerCheckbox, retailerIcon,
          retailerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

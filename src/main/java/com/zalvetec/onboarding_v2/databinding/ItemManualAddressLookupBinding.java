/*
 * Wraps the item_manual_address_lookup layout: a Panel root holding a ListItem with id
 * update_address_manual_address_item. inflate builds the view tree and hands it to bind, which
 * finds the child, casts the root to Panel and keeps both. Here the root is not itself the exposed
 * view, so a layout lacking that id fails at bind time.
 */
package com.zalvetec.onboarding_v2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvetec.design.listItem.ListItem;
import com.zalvetec.design.panel.Panel;
import com.zalvetec.onboarding_v2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemManualAddressLookupBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem updateAddressManualAddressItem;

  @NonNull
  public static ItemManualAddressLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManualAddressLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_manual_address_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  private ItemManualAddressLookupBinding(@NonNull Panel rootView,
      @NonNull ListItem updateAddressManualAddressItem) {
    this.rootView = rootView;
    this.updateAddressManualAddressItem = updateAddressManualAddressItem;
  }

  @NonNull
  public static ItemManualAddressLookupBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw below, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.update_address_manual_address_item;
      ListItem updateAddressManualAddressItem = ViewBindings.findChildViewById(rootView, id);
      if (updateAddressManualAddressItem == null) {
        break missingId;
      }

      return new ItemManualAddressLookupBinding((Panel) rootView, updateAddressManualAddressItem);
    }
    // getResourceName turns the int id into its readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

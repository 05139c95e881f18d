/*
 * Binds one row of the address lookup list: a Panel root holding a single ListItem. inflate loads
 * R.layout.item_address_lookup, and bind either returns the holder or throws with the resource
 * name of list_item_address.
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

public final class ItemAddressLookupBinding implements ViewBinding {
  @NonNull
  private final Panel rootView;

  @NonNull
  public final ListItem listItemAddress;

  private ItemAddressLookupBinding(@NonNull Panel rootView, @NonNull ListItem listItemAddress) {
    this.rootView = rootView;
    this.listItemAddress = listItemAddress;
  }

  @Override
  @NonNull
  public Panel getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressLookupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressLookupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row layout params from that parent
    // without adding it; adding is left to the caller. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_address_lookup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressLookupBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the only way out of this block without returning is a missing
    // list_item_address.
    missingId: {
      id = R.ViewId.list_item_address;
      ListItem listItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (listItemAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a Panel.
      return new ItemAddressLookupBinding((Panel) rootView, listItemAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
